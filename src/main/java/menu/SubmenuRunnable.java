package menu;

import app.dispatch.ActionDispatcher;

/**
 * Opens a hovered item's submenu: the menu shown after the hovered one is closed first, then the
 * item's action is performed on its menu.
 */
public final class SubmenuRunnable implements Runnable {
    public final int kind;
    public final ActionDispatcher dispatcher;
    public final MenuInfo nextInfo;
    public final MenuItemImpl item;
    public final MenuImpl menu;

    public SubmenuRunnable(ActionDispatcher dispatcher, MenuInfo nextInfo, MenuItemImpl item, MenuImpl menu, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public final void run() {
        MenuPopup popup = (MenuPopup) this.dispatcher.online;
        if (this.nextInfo != null) {
            popup.shouldCloseImmediately = true;
            this.nextInfo.menu.close(false);
            popup.shouldCloseImmediately = false;
        }
        if (this.item.item.isEnabled() && this.item.item.hasSubMenu()) {
            // 4 is MenuBuilder's keep-open-on-submenu flag, so the menu stays open for the submenu.
            this.menu.performItemAction(this.item.item, 4);
        }
    }
}

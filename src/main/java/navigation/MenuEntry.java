package navigation;

import menu.MenuItemModel;

/**
 * A menu item row; needsEmptyIcon reserves icon space so the text lines up with icon rows.
 */
public final class MenuEntry implements ListEntry {
    public final MenuItemModel menuItem;
    public boolean needsEmptyIcon;

    public MenuEntry(MenuItemModel menuItem) {
        this.menuItem = menuItem;
    }
}

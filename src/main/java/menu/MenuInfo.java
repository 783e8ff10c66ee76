package menu;

/** One menu a cascading popup is showing: menu is its content. */
public final class MenuInfo {
    public final MenuImpl menu;

    public MenuInfo(MenuImpl menu) {
        this.menu = menu;
    }
}

package menu;

/** Renamed form of AppCompat's MenuPresenter.Callback: a menu closed, or a sub-menu opens. */
public interface SearchWatcher {
    void onCloseMenu(MenuImpl menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuImpl menu);
}

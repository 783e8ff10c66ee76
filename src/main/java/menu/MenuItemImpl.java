package menu;

import android.view.MenuItem;

/** A menu item as the hover listener sees it: item is the real item. */
public final class MenuItemImpl {
    public final MenuItem item;

    public MenuItemImpl(MenuItem item) {
        this.item = item;
    }
}

package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuImpl;
import menu.MenuItemImpl;

/**
 * Renamed form of AppCompat's menu item hover listener: b when the pointer enters an item, g when
 * it leaves the menu's items.
 */
public interface g1_2 {
    void b(MenuImpl menu, MenuItemImpl item);

    void g(MenuImpl menu, MenuItem item);
}

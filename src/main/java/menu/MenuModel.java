package menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

/**
 * AppCompat's MenuBuilder under the name the navigation menu adapter uses: hands each call on to
 * the real menu and gives its items as MenuItemModel.
 */
public final class MenuModel {
    public final MenuBuilder menu;

    public MenuModel(MenuBuilder menu) {
        this.menu = menu;
    }

    public ArrayList getVisibleItems() {
        ArrayList items = new ArrayList();
        for (MenuItemImpl item : menu.getVisibleItems()) {
            items.add(MenuItemModel.of(item));
        }
        return items;
    }

    public boolean hasVisibleItems() {
        return menu.hasVisibleItems();
    }

    public int size() {
        return menu.size();
    }

    public MenuItemModel getItem(int index) {
        return MenuItemModel.of((MenuItemImpl) menu.getItem(index));
    }
}

package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * A toolbar's expanded-action-view presenter in its renamed form: f is the menu item whose action
 * view is expanded now, or null.
 */
public final class d4_2 {
    public final MenuItemImpl f;

    public d4_2(Toolbar toolbar) {
        this.f = ((MenuBuilder) toolbar.getMenu()).getExpandedItem();
    }
}

/*
 * Gives the navigation menu adapter one wrapper per AppCompat item: the factory method looks the
 * item up in a weak cache and builds a wrapper only when none is still alive. Title, group id and
 * submenu are captured once at construction. The check, visibility and icon methods read the live
 * item on each call.
 */
package menu;

import android.graphics.drawable.Drawable;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * AppCompat's MenuItemImpl under the name the navigation menu adapter uses: hands each call on to
 * the real item and carries its title, group and submenu as fields. One wrapper per item.
 */
public final class MenuItemModel {
    /**
     * Keys and values are both weak, so an unreferenced item drops out of the cache, and a wrapper
     * that was collected is rebuilt on the next lookup.
     */
    private static final WeakHashMap<MenuItemImpl, WeakReference<MenuItemModel>> WRAPPERS = new WeakHashMap<>();

    public final MenuItemImpl impl;
    public final CharSequence title;
    public final int groupId;
    public final MenuModel subMenu;

    private MenuItemModel(MenuItemImpl impl) {
        this.impl = impl;
        this.title = impl.getTitle();
        this.groupId = impl.getGroupId();
        // Each new wrapper gets a fresh MenuModel for its submenu, whose items come back through
        // this same cache.
        this.subMenu = impl.hasSubMenu() ? new MenuModel((MenuBuilder) impl.getSubMenu()) : null;
    }

    /**
     * Synchronized because WeakHashMap is not thread-safe.
     */
    public static synchronized MenuItemModel of(MenuItemImpl impl) {
        WeakReference<MenuItemModel> ref = WRAPPERS.get(impl);
        MenuItemModel model = ref != null ? ref.get() : null;
        if (model == null) {
            model = new MenuItemModel(impl);
            WRAPPERS.put(impl, new WeakReference<>(model));
        }
        return model;
    }

    public boolean isCheckable() {
        return impl.isCheckable();
    }

    public boolean isChecked() {
        return impl.isChecked();
    }

    public void setChecked(boolean checked) {
        impl.setChecked(checked);
    }

    public void setExclusiveCheckable(boolean exclusive) {
        impl.setExclusiveCheckable(exclusive);
    }

    public boolean hasSubMenu() {
        return impl.hasSubMenu();
    }

    public boolean isVisible() {
        return impl.isVisible();
    }

    public Drawable getIcon() {
        return impl.getIcon();
    }
}

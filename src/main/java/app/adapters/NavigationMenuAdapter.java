package app.adapters;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.internal.NavigationMenuPresenter;

/**
 * The navigation menu's adapter as its presenter's click handling sees it: updateSuspended holds
 * off list rebuilds, and the checked item is handed on to Material's presenter.
 */
public class NavigationMenuAdapter {
    public final NavigationMenuPresenter presenter;
    public boolean updateSuspended;

    public NavigationMenuAdapter(NavigationMenuPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCheckedItem(MenuItemImpl item) {
        presenter.setCheckedItem(item);
    }
}

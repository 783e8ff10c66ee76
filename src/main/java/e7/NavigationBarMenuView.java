package e7;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationBarPresenter;

/**
 * Material's NavigationBarMenuView under its renamed package, with its menu and presenter open to
 * the item click handling.
 */
public abstract class NavigationBarMenuView extends com.google.android.material.navigation.NavigationBarMenuView {
    public MenuBuilder menu;
    public NavigationBarPresenter presenter;

    public NavigationBarMenuView(Context context) {
        super(context);
    }

    @Override
    public void initialize(MenuBuilder menu) {
        super.initialize(menu);
        this.menu = menu;
    }

    @Override
    public void setPresenter(NavigationBarPresenter presenter) {
        super.setPresenter(presenter);
        this.presenter = presenter;
    }
}

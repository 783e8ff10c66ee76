package c7;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

import app.adapters.NavigationMenuAdapter;

/**
 * Material's NavigationMenuPresenter under its renamed package, with the menu it was set up for
 * and its adapter open to the click handling.
 */
public class NavigationMenuPresenter extends com.google.android.material.internal.NavigationMenuPresenter {
    public MenuBuilder menu;
    public NavigationMenuAdapter adapter;

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        super.initForMenu(context, menu);
        this.menu = menu;
        this.adapter = new NavigationMenuAdapter(this);
    }
}

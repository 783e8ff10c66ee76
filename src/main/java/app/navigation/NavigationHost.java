package app.navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import app.callbacks.CallbackDispatcher;

/**
 * The drawer's item listener (BottomNavActivity sets an ActivityEventListener): a picked item is
 * handled by CallbackDispatcher's drawer menu, with this listener as its target.
 */
public interface NavigationHost extends NavigationView.OnNavigationItemSelectedListener {

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return new CallbackDispatcher(0, this).onMenuItemSelected(null, item);
    }
}

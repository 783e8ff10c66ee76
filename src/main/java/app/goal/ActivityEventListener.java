/*
 * Pairs a BottomNavActivity with the NavigationHost and z1.l_2 interfaces; its r callback takes a
 * z1.o_2 error and only calls toString on it.
 */
package app.goal;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;

import app.navigation.NavigationHost;

public final class ActivityEventListener implements NavigationHost, z1.l_2 {
    public final BottomNavActivity activity;

    public ActivityEventListener(BottomNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void r(z1.o_2 error) {
        error.toString();
    }
}

package app.goal;

import android.view.MenuItem;

import androidx.fragment.app.a_2;
import androidx.fragment.app.r;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

/**
 * The bottom tabs of BottomNavActivity: home, goals, recipes and workout plans. The chosen tab's
 * fragment is added to the fragment holder the first time, the current one is hidden and the chosen
 * one shown, and it becomes the activity's currentFragment, the one the food and workout screens
 * hand back to when they close.
 */
public final class BottomNavTabListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavActivity activity;

    public BottomNavTabListener(BottomNavActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        r target;
        String tag;
        if (itemId == R.id.nav_home) {
            target = activity.homeFragment;
            tag = "1";
        } else if (itemId == R.id.nav_goal) {
            target = activity.getFood;
            tag = "2";
        } else if (itemId == R.id.nav_cook) {
            target = activity.getWorkout;
            tag = "3";
        } else if (itemId == R.id.nav_workout) {
            target = activity.profileFragment;
            tag = "4";
        } else {
            return false;
        }
        if (target != activity.currentFragment) {
            a_2 transaction = new a_2(activity.fragmentManager);
            if (!target.y()) {
                transaction.f(R.id.fm_nav_fastMenu, target, tag, 1);
            }
            transaction.j(activity.currentFragment);
            transaction.n(target);
            transaction.e(false);
            activity.currentFragment = target;
        }
        return true;
    }
}

/*
 * Runs on a BottomNavActivity and works on either its food or its workout fragment, using a new
 * androidx.fragment.app.a_2 built on the activity's fragmentManager. Only when that fragment's y()
 * check is false does it also call f with the fm_nav_fastMenu container and tag "5" or "6". Both
 * branches then hand currentFragment to j and the target to n before calling e(false). Afterwards
 * it calls setFabVisible(false) and removes this runnable from activity.handler. fragmentManager,
 * currentFragment and the target fragment must be set on the activity before it runs.
 */
package app.goal;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

/**
 * mode 0 works on the food fragment; any other mode works on the workout fragment.
 */
public final class FastMenuSwapRunnable implements Runnable {
    public final int mode;
    public final BottomNavActivity activity;

    public FastMenuSwapRunnable(BottomNavActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The two branches differ only in the f call with the container id and tag "5".
                if (!activity.food.y()) {
                    activity.fragmentManager.getClass();
                    androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(activity.fragmentManager);
                    tx.f(R.id.fm_nav_fastMenu, activity.food, "5", 1);
                    tx.j(activity.currentFragment);
                    tx.n(activity.food);
                    tx.e(false);
                } else {
                    activity.fragmentManager.getClass();
                    androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(activity.fragmentManager);
                    tx.j(activity.currentFragment);
                    tx.n(activity.food);
                    tx.e(false);
                }
                // removeCallbacks drops any posts of this same instance still waiting on
                // activity.handler, so an earlier repost does not run it a second time.
                activity.setFabVisible(false);
                activity.handler.removeCallbacks(this);
                break;
            default:
                // Mirrors the food branch, with workout and tag "6".
                if (!activity.workout.y()) {
                    activity.fragmentManager.getClass();
                    androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(activity.fragmentManager);
                    tx.f(R.id.fm_nav_fastMenu, activity.workout, "6", 1);
                    tx.j(activity.currentFragment);
                    tx.n(activity.workout);
                    tx.e(false);
                } else {
                    activity.fragmentManager.getClass();
                    androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(activity.fragmentManager);
                    tx.j(activity.currentFragment);
                    tx.n(activity.workout);
                    tx.e(false);
                }
                activity.setFabVisible(false);
                activity.handler.removeCallbacks(this);
                break;
        }
    }
}

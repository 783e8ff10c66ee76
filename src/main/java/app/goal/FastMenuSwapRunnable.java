package app.goal;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

/**
 * mode 0 works on foodFragment; any other mode works on workoutFragment.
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
                // When y() returns false, the transaction gets an extra f call that places the
                // fragment in fm_nav_fastMenu under tag "5". Otherwise the same transaction is
                // built without it.
                if (!activity.foodFragment.y()) {
                    activity.fragmentManager.getClass();
                    androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(activity.fragmentManager);
                    tx.f(R.id.fm_nav_fastMenu, activity.foodFragment, "5", 1);
                    tx.j(activity.currentFragment);
                    tx.n(activity.foodFragment);
                    tx.e(false);
                } else {
                    activity.fragmentManager.getClass();
                    androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(activity.fragmentManager);
                    tx.j(activity.currentFragment);
                    tx.n(activity.foodFragment);
                    tx.e(false);
                }
                activity.setFabVisible(false);
                // Drops any copies of this runnable still queued on the handler, so one swap is
                // not applied twice.
                activity.handler.removeCallbacks(this);
                break;
            default:
                if (!activity.workoutFragment.y()) {
                    activity.fragmentManager.getClass();
                    androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(activity.fragmentManager);
                    // Tag "6" keeps the workout fragment apart from the food fragment's "5" in the
                    // same container.
                    tx.f(R.id.fm_nav_fastMenu, activity.workoutFragment, "6", 1);
                    tx.j(activity.currentFragment);
                    tx.n(activity.workoutFragment);
                    tx.e(false);
                } else {
                    activity.fragmentManager.getClass();
                    androidx.fragment.app.a_2 tx = new androidx.fragment.app.a_2(activity.fragmentManager);
                    tx.j(activity.currentFragment);
                    tx.n(activity.workoutFragment);
                    tx.e(false);
                }
                activity.setFabVisible(false);
                activity.handler.removeCallbacks(this);
                break;
        }
    }
}

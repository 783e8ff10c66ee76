package app.workout;

import android.view.View;

/**
 * For kind 0, target must be a WorkoutFragment. For any other kind, it must be a HostInterface
 * whose owner is a WorkoutFirstShowFragment, or the casts throw ClassCastException.
 */
public final class VisibilityRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public VisibilityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WorkoutFragment fragment = (WorkoutFragment) this.target;
                fragment.workoutList.setVisibility(View.VISIBLE);
                fragment.loadingLayout.setVisibility(View.GONE);
                return;
            default:
                HostInterface host = (HostInterface) this.target;
                ((WorkoutFirstShowFragment) host.owner).addFoodLayout.setVisibility(View.VISIBLE);
                ((WorkoutFirstShowFragment) host.owner).loadingBar.setVisibility(View.GONE);
                return;
        }
    }
}

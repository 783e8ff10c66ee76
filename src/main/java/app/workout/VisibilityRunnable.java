package app.workout;

import android.view.View;

/**
 * For kind 0, target must be a WorkoutFragment. For any other kind, it must be an ActionClickListener
 * whose target is a WorkoutFirstShowFragment, or the casts throw ClassCastException.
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
                ActionClickListener host = (ActionClickListener) this.target;
                ((WorkoutFirstShowFragment) host.target).addFoodLayout.setVisibility(View.VISIBLE);
                ((WorkoutFirstShowFragment) host.target).loadingBar.setVisibility(View.GONE);
                return;
        }
    }
}

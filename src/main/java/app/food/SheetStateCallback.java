/*
 * Handles state values passed to c, chosen by kind, with state 5 as the common trigger: kind 0
 * calls e0 on a FoodEntryDialog, kind 1 logs states 3, 4 and 5 on a WorkoutFragment and calls e0
 * on 5, kind 2 cancels an r6.e_2, and other kinds call Z(false, false) on an r6.f_2.
 */
package app.food;

import android.util.Log;
import android.view.View;

import app.workout.WorkoutFragment;

public final class SheetStateCallback extends r6.b_2 {

    public final int kind;
    public final Object target;

    @Override
    public final void b( View bottomSheet) {
    }

    // State 5 is the hidden state
    @Override
    public final void c( View bottomSheet, int newState) {
        switch(this.kind) {
            case 1:
                // States 3 and 4 only log with the fragment's tag and change nothing.
                if (3 == newState) {
                    Log.i(((WorkoutFragment) target).logTag, "onStateChanged: ");
                }
                if (4 == newState) {
                    Log.i(((WorkoutFragment) target).logTag, "onStateChanged: ");
                }
                if (5 == newState) {
                    WorkoutFragment workoutFragment = (WorkoutFragment) target;
                    Log.i(workoutFragment.logTag, "onStateChanged: ");
                    workoutFragment.e0();
                }
                break;
            case 0:
                if (5 == newState) {
                    ((FoodEntryDialog) target).e0();
                }
                break;
            case 2:
                if (newState == 5) {
                    r6.e_2 dialog = (r6.e_2) target;
                    dialog.cancel();
                }
                break;
            default:
                if (newState == 5) {
                    // In the default branch target must be an r6.f_2, or the cast throws
                    // ClassCastException.
                    androidx.fragment.app.n_2 dialogFragment = (r6.f_2) target;
                    int stateFlag = r6.f_2.n0;
                    dialogFragment.Z(false,false);
                }
                break;
        }
    }

    public SheetStateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

/*
 * Turns one click into one BottomNavActivity action, picked by the code given at construction, so
 * one class serves every button of the bottom navigation screen. onClick reads and writes the
 * activity's public fields directly: the overlay flag and buttons, the handler, the helper and the
 * shared preferences. Meal and workout codes forward to onExerciseSelected with the source tag
 * "bottomNav". The last codes act on the update bar.
 */
package app.goal;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.ScreenUpdateRunnable;

import com.bumptech.glide.e_2;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;

/**
 * Click handler for the buttons of BottomNavActivity; the action code decides
 * what a click does.
 */
public final class BottomNavClickListener implements View.OnClickListener {

    /** Closes the app and kills its process. */
    static final int EXIT = 0;
    /** Expands or collapses the shortcut buttons. */
    static final int TOGGLE_FAB = 1;
    /**
     * Codes 2 to 6 only forward to onExerciseSelected. Each meal code passes its meal key as
     * written, and WORKOUT passes an empty one.
     */
    static final int BREAKFAST = 2;
    static final int LUNCH = 3;
    static final int MIDDAY = 4;
    static final int DINNER = 5;
    static final int WORKOUT = 6;
    /**
     * Codes 7 and 8 act on the overlay and the update bar. Any other code reaches the default
     * branch, which postpones the update reminder.
     */
    static final int OVERLAY_SEE = 7;
    static final int CANCEL_UPDATE = 8;

    public final BottomNavActivity activity;
    public final int action;

    public BottomNavClickListener(BottomNavActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case EXIT:
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity. killProcess then ends the process, so no in-memory state survives the
                // click.
                activity.finishAffinity();
                android.os.Process.killProcess(android.os.Process.myPid());
                break;

            case TOGGLE_FAB:
                // The flag is flipped before anything else, so e_2.A and the branch below both see
                // the new state.
                activity.isOverlayVisible = !activity.isOverlayVisible;
                e_2.A(v, activity.isOverlayVisible);
                if (activity.isOverlayVisible) {
                    // When opening, layoutBelowCover is shown before the six buttons get e_2.F.
                    // When closing, the buttons go to e_2.G first and the layout is hidden last,
                    // so the layout stays visible while the buttons are handled.
                    activity.layoutBelowCover.setVisibility(View.VISIBLE);
                    e_2.F(activity.btnBreakfast);
                    e_2.F(activity.btnLunch);
                    e_2.F(activity.btnMidday);
                    e_2.F(activity.btnDinner);
                    e_2.F(activity.btnActivity);
                    e_2.F(activity.fartGas);
                } else {
                    e_2.G(activity.btnBreakfast);
                    e_2.G(activity.btnLunch);
                    e_2.G(activity.btnMidday);
                    e_2.G(activity.btnDinner);
                    e_2.G(activity.btnActivity);
                    e_2.G(activity.fartGas);
                    activity.layoutBelowCover.setVisibility(View.GONE);
                }
                break;

            case BREAKFAST:
                activity.onExerciseSelected("food", "breakfast", "bottomNav");
                break;

            case LUNCH:
                activity.onExerciseSelected("food", "nahar", "bottomNav");
                break;

            case MIDDAY:
                activity.onExerciseSelected("food", "miyanvade", "bottomNav");
                break;

            case DINNER:
                activity.onExerciseSelected("food", "sham", "bottomNav");
                break;

            case WORKOUT:
                activity.onExerciseSelected("workout", "", "bottomNav");
                break;

            case OVERLAY_SEE:
                String mFood = BottomNavActivity.mealType;
                activity.toggleOverlay();
                // The runnable is built with code 14 and this listener and posted to
                // activity.handler. It runs 190 ms later, after toggleOverlay has returned.
                ScreenUpdateRunnable runnable = new ScreenUpdateRunnable(14, this);
                activity.handler.postDelayed(runnable, 190);
                break;

            case CANCEL_UPDATE:
                // Opens the store first, then closes the update bar with an empty second argument.
                // Unlike the default branch, no reminder time is written.
                activity.bottomNavHelper.openStore();
                activity.showUpdateBar("close", "");
                break;

            default:
                // Postpone the update reminder by a week.
                activity.sharedPreferences = activity.getSharedPreferences("update", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = activity.sharedPreferences.edit();
                // 604,800,000 ms is 7 days (7 × 24 × 3,600 × 1,000). activity.sharedPreferences now
                // points at the "update" file.
                editor2.putLong("rememberTime", System.currentTimeMillis() + 604800000L);
                // apply saves asynchronously, so the bar closes without waiting for the disk
                // write.
                editor2.apply();
                activity.showUpdateBar("close", "");
                break;
        }
    }
}

/*
 * Handles the two buttons of the back-confirmation dialog that ExerciseClickListener2 action 3
 * builds on the exercise page. Action 0 clears the paused styling, steps exerciseIndex back by one
 * and shows that exercise. Action 1 leaves the index alone and closes the dialog, restarting the
 * countdown only in timer mode when the page was not already paused. All state it reads and writes
 * belongs to the page held by owner.exercise.
 */
package app.workout2;

import android.app.Dialog;
import android.view.View;

import com.zenvatro.zenvatroApp.Exercises.Page5_DoExercise;
import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

import compat.ColorHelper;

public final class BackConfirmDialogClickListener implements View.OnClickListener {
    /**
     * 0 is the "no" button and any other value is the "yes" button, as wired in
     * ExerciseClickListener2.
     */
    public final int action;
    public final ExerciseClickListener2 owner;
    public final Dialog dialog;

    public BackConfirmDialogClickListener(ExerciseClickListener2 ctx, Dialog dlg, int i) {
        this.action = i;
        this.owner = ctx;
        this.dialog = dlg;
    }

    @Override
    public final void onClick(final View v) {
        switch(this.action) {
            case 0: {
                owner.exercise.finishShown = false;
                owner.exercise.finishCard.setCardBackgroundColor(ColorHelper.getColor(owner.exercise,R.color.mygreen));
                owner.exercise.exerciseNameLabel.setTextColor(ColorHelper.getColor(owner.exercise,R.color.black));
                owner.exercise.amountLabel.setTextColor(ColorHelper.getColor(owner.exercise,R.color.black));
                owner.exercise.finishText.setText("توقف");

                // At index 0 nothing moves, and dismiss is never reached, so the dialog stays open
                // with only the styling reset.
                if(this.owner.exercise.exerciseIndex>0) {
                    owner.exercise.exerciseIndex--;
                    ArrayList<ExerciseItem> list2 = owner.exercise.exerciseSteps;
                    if (owner.exercise.exerciseIndex < list2.size()) {
                        // Drops any pending countdown tick so the old step's timer does not keep
                        // firing after the previous exercise is shown.
                        owner.exercise.uiHandler.removeCallbacks(owner.exercise.timerRunnable);
                        Page5_DoExercise.showExercise(owner.exercise, list2.get(owner.exercise.exerciseIndex));
                        dialog.dismiss();
                    }
                }
                break;
            }
            default:{
                // Here the countdown restarts in timer mode unless the page was paused before
                // the dialog opened.
                if(owner.exercise.timerMode.equals("timer")){
                    if(!owner.exercise.finishShown) {
                        owner.exercise.startTimer();
                    }
                    dialog.dismiss();
                }

                else if(owner.exercise.timerMode.equals("count")) {
                    dialog.dismiss();
                }
            }
            break;
        }
    }
}

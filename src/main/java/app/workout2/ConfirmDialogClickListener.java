/*
 * Handles the two buttons of the skip-forward confirmation dialog that ExerciseClickListener2
 * action 2 builds. Action 0 clears the pause styling and advances exerciseIndex. It then shows the
 * next exercise, or on the last one records completion in storage and opens Page6_FinishExercise
 * with the run's totals. Any other action closes the dialog and restarts the countdown only in
 * timer mode when the page was not paused beforehand. The skipped step's ratio times amount is
 * never added to progress here, unlike the normal completion paths.
 */
package app.workout2;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.zenvatro.zenvatroApp.Exercises.Page5_DoExercise;
import com.zenvatro.zenvatroApp.Exercises.Page6_FinishExercise;
import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

import compat.ColorHelper;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final ExerciseClickListener2 owner;

    public ConfirmDialogClickListener (ExerciseClickListener2 ctx, Dialog dlg, int i) {
        this.action = i;
        this.owner = ctx;
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View v) {
        switch(this.action ) {
            case 0: {
                owner.exercise.finishShown = false;
                owner.exercise.finishCard.setCardBackgroundColor(ColorHelper.getColor(owner.exercise,R.color.mygreen));
                owner.exercise.exerciseNameLabel.setTextColor(ColorHelper.getColor(owner.exercise,R.color.black));
                owner.exercise.amountLabel.setTextColor(ColorHelper.getColor(owner.exercise,R.color.black));
                owner.exercise.finishText.setText("توقف");

                // The pre-increment writes the new index back to the page even when it runs past
                // the end. Example: with 5 steps at index 4 it becomes 5, which is not below 5, so
                // the finish branch runs and sends lastId 5.
                int targetExerciseIndex = ++ owner.exercise.exerciseIndex;
                ArrayList<ExerciseItem> newList=owner.exercise.exerciseSteps;
                if (targetExerciseIndex < newList.size())
                {
                    // Removes the pending tick before the next exercise is shown, so no stale
                    // countdown runs into it.
                    owner.exercise.uiHandler.removeCallbacks(owner.exercise.timerRunnable);
                    Page5_DoExercise page = owner.exercise;
                    Page5_DoExercise.showExercise(page, newList.get(owner.exercise.exerciseIndex));
                    dialog.dismiss();
                }

               else {
                    // time is the elapsed-time label's current text, calory is the accumulated
                    // progress, and lastId with maxSize give the finish page the final index and
                    // the step count.
                    Intent next = new Intent(owner.exercise, Page6_FinishExercise.class);
                    next.putExtra("time", owner.exercise.timeShowText.getText().toString());
                    next.putExtra("calory", owner.exercise.progress);
                    next.putExtra("lastId", owner.exercise.exerciseIndex);
                    next.putExtra("maxSize", newList.size());
                    // How completion is stored depends on exerciseType. For "man" it uses the id
                    // of the first fitnessRows entry. A "woman" day is marked only when levelWoman
                    // is 5, and womanDayId must parse as an int or parseInt throws.
                    if (owner.exercise.exerciseType.equals("man")) {
                        if (owner.exercise.levelMan < 14) {
                            // Lower levels mark the fitness row complete directly in the table
                            SQLiteOpenHelper helper = owner.exercise.databaseHelper;
                            int rowId = ((model.FitnessDay) owner.exercise.fitnessRows.get(0)).id;
                            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            // Writes 100 into complete for that row.
                            values.put("complete", Integer.valueOf(100));
                            writableDatabase.update("fitness_table", values, "id =? ", new String[]{String.valueOf(rowId)});
                        }
                        else if (owner.exercise.levelMan >= 14)
                            owner.exercise.databaseHelper.markFitnessComplete(((model.FitnessDay) owner.exercise.fitnessRows.get(0)).id);

                    } else if (owner.exercise.exerciseType.equals("woman") && owner.exercise.levelWoman == 5) {
                        owner.exercise.exerciseDao.markDayComplete(Integer.parseInt(owner.exercise.womanDayId));
                    }
                    // The dialog is closed before the page starts the finish activity and finishes
                    // itself, so no dialog window is still open on a finished activity.
                    dialog.dismiss();

                    owner.exercise.startActivity(next);
                    owner.exercise.finish();
                }
                break;
            }
            default:{
                // timerMode is compared by equals, so a null mode would throw here. A mode other
                // than "timer" or "count" leaves the dialog open.
                if(owner.exercise.timerMode.equals("timer")){
                    if(!owner.exercise.finishShown) {
                        owner.exercise.startTimer();
                    }dialog.dismiss();
                }else if(owner.exercise.timerMode.equals("count")) {
                    dialog.dismiss();
                }
            }
        }
    }
}

/*
 * Routes clicks on the exercise page's controls by the action code given at construction, reading
 * and mutating the shared Page5_DoExercise fields. Action 1 completes a step in count mode,
 * advancing exerciseIndex, adding ratio times amount to progress and finishing the workout after
 * the last step. In timer mode it toggles between paused and running, with finishShown as the
 * paused flag and uiHandler/timerRunnable as the countdown. Actions 2 and 3 stop the countdown and
 * open confirmation dialogs whose buttons are handled by ConfirmDialogClickListener and
 * BackConfirmDialogClickListener, which receive this instance and reach the page through its
 * exercise field. Action 5 extends timerSeconds, and the default starts showing the current
 * exercise.
 */
package app.workout2;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.Exercises.Page5_DoExercise;
import com.zenvatro.zenvatroApp.Exercises.Page6_FinishExercise;
import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

import compat.ColorHelper;

public final class ExerciseClickListener2 implements View.OnClickListener {
    public final int action;
    /**
     * The page these listeners act on; the dialog listeners read it through this field as
     * owner.exercise.
     */
    public final Page5_DoExercise exercise;

    public ExerciseClickListener2 (Page5_DoExercise ctx, int i) {
        this.action = i;
        this.exercise = ctx;
    }

    @Override
    public final void onClick(final View view) {
        switch(this.action) {
            case 0: {
                Page5_DoExercise page = this.exercise;
                // An exerciseType other than "man" or "woman" falls through to the break, so the
                // click does nothing.
                if(page.exerciseType.equals("man")) {
                    Page5_DoExercise.returnToPrevious(page);
                    return;
                }

                if(page.exerciseType.equals("woman")) {
                    Page5_DoExercise.closeScreen(page);
                    return;
                }
                break;
            }
            case 1: {
                Page5_DoExercise page = this.exercise;
                // Any mode other than "timer" treats the click as finishing the current step. Its
                // energy is ratio times amount. For example ratio 0.5 and amount 12 add 6.0 to
                // progress before the index moves.
                if(!page.timerMode.equals("timer")) {
                    ArrayList<ExerciseItem> items=page.exerciseSteps;
                    Log.i("robin", "Calorie:" + items.get(page.exerciseIndex).ratio + "\nAmont:" + items.get(page.exerciseIndex).amount + "\nEnergy:" + items.get(page.exerciseIndex).ratio * items.get(page.exerciseIndex).amount + "\n---------------------");
                    Page5_DoExercise energyPage = this.exercise;
                    energyPage.progress = energyPage.progress + items.get(page.exerciseIndex).ratio * items.get(page.exerciseIndex).amount;
                    Log.i("robin", "energy1: " + this.exercise.progress);
                    // The pre-increment stores the advanced index on the page. After the last step
                    // it equals items.size(), and that value is sent as lastId.
                    int targetExerciseIndex = ++page.exerciseIndex;

                    if(targetExerciseIndex<items.size()) {
                        Log.i("robin", page.exerciseIndex + "onClick: " + items.size());
                        Page5_DoExercise stepPage = this.exercise;
                        stepPage.showStep(items.get(page.exerciseIndex));
                        return;
                    }

                    // Finish path when no steps remain, with the same extras as the dialog path.
                    // Here every "man" workout goes through markFitnessComplete regardless of
                    // levelMan, and a "woman" day is marked only at levelWoman 5.
                    Intent next = new Intent(this.exercise, Page6_FinishExercise.class);
                    next.putExtra("time", this.exercise.timeShowText.getText().toString());
                    next.putExtra("calory", this.exercise.progress);
                    next.putExtra("lastId", this.exercise.exerciseIndex);
                    next.putExtra("maxSize", items.size());
                    if(this.exercise.exerciseType.equals("man")) {
                        this.exercise.databaseHelper.markFitnessComplete(((model.FitnessDay) this.exercise.fitnessRows.get(0)).id);
                    }
                    else if(this.exercise.exerciseType.equals("woman") && this.exercise.levelWoman == 5) {
                        this.exercise.exerciseDao.markDayComplete(Integer.parseInt(this.exercise.womanDayId));
                    }

                    this.exercise.startActivity(next);
                    // Finishing removes the exercise page, so going back from the finish page does
                    // not return to a completed run.
                    this.exercise.finish();
                    return;
                }

                // In timer mode finishShown means paused. A click while paused restores the green
                // card and black labels and restarts the countdown via startTimer.
                if(page.finishShown) {
                    Page5_DoExercise resumedPage = this.exercise;
                    resumedPage.finishShown = false;
                    resumedPage.finishCard.setCardBackgroundColor(ColorHelper.getColor(this.exercise, R.color.mygreen));
                    Page5_DoExercise nameLabelPage = this.exercise;
                    nameLabelPage.exerciseNameLabel.setTextColor(ColorHelper.getColor(this.exercise, R.color.black));
                    Page5_DoExercise amountLabelPage = this.exercise;
                    amountLabelPage.amountLabel.setTextColor(ColorHelper.getColor(this.exercise, R.color.black));
                    this.exercise.finishText.setText("توقف");
                    this.exercise.startTimer();
                    break;
                }

                // Pausing marks the page paused, turns card and labels amber and removes the
                // pending tick. timerSeconds is not changed here, so the remaining count is kept.
                page.finishShown = true;
                page.finishCard.setCardBackgroundColor(ColorHelper.getColor(this.exercise, R.color.amber_color_exercise_backVectorColor));
                Page5_DoExercise pausedPage = this.exercise;
                pausedPage.exerciseNameLabel.setTextColor(ColorHelper.getColor(this.exercise, R.color.amber_color_exercise_backVectorColor));
                Page5_DoExercise pausedAmountPage = this.exercise;
                pausedAmountPage.amountLabel.setTextColor(ColorHelper.getColor(this.exercise, R.color.amber_color_exercise_backVectorColor));
                this.exercise.finishText.setText("ادامه دهید");
                this.exercise.uiHandler.removeCallbacks(this.exercise.timerRunnable);
                break;
            }
            case 2: {
                // The countdown is stopped while the dialog is up. Its "yes" handler restarts it
                // only if finishShown is false, so a page paused before the dialog stays paused.
                this.exercise.uiHandler.removeCallbacks(this.exercise.timerRunnable);
                Dialog dialog_exit = new Dialog(this.exercise);
                // requestWindowFeature has to come before setContentView, or the framework throws.
                dialog_exit.requestWindowFeature(1);
                Window dialog_window = dialog_exit.getWindow();
                // Not cancelable, so the dialog closes only through its buttons, the only places
                // that restart or move past the stopped timer.
                dialog_exit.setCancelable(false);
                dialog_window.setLayout(-2, -2);
                dialog_exit.setContentView(R.layout.dialog_confirm);
                dialog_exit.getWindow().setBackgroundDrawableResource(0x106000D);
                RelativeLayout parent_layout=dialog_exit.findViewById(R.id.ln_dialog_confirm_parent);
                TextView textDialog = dialog_exit.findViewById(R.id.txt_dialog_confirm);
                TextView txtenseraf = dialog_exit.findViewById(R.id.txt_dialog_confirm_enseraf);
                final Button btnYes = dialog_exit.findViewById(R.id.btn_dialog_confirm_yes);
                final Button btnNo = dialog_exit.findViewById(R.id.btn_dialog_confirm_no);
                final CheckBox cbShowDialog = dialog_exit.findViewById(R.id.cb_dialog_confirm_checkbox);
                txtenseraf.setVisibility(View.GONE);
                textDialog.setText("انرژی این ورزش حساب نمیشود");
                btnYes.setText("ادامه میدهم");
                btnNo.setText("برو بعدی");
                // "No" (action 0) skips forward without counting the current step's energy, and
                // "yes" (action 1) resumes.
                btnNo.setOnClickListener(new ConfirmDialogClickListener(this, dialog_exit, 0));
                btnYes.setOnClickListener(new ConfirmDialogClickListener(this, dialog_exit, 1));
                // SignupCheckChangeListener returns at once for modes 0 to 2, so this checkbox's
                // state changes nothing.
                cbShowDialog.setOnCheckedChangeListener(new SignupCheckChangeListener(1, this));
                dialog_exit.show();
                break;
            }
            case 3: {
                this.exercise.uiHandler.removeCallbacks(this.exercise.timerRunnable);
                Dialog dialog_exit = new Dialog(this.exercise);
                dialog_exit.requestWindowFeature(1);
                Window dialog_window = dialog_exit.getWindow();
                dialog_exit.setCancelable(false);
                dialog_window.setLayout(-2, -2);
                dialog_exit.setContentView(R.layout.dialog_confirm);
                dialog_exit.getWindow().setBackgroundDrawableResource(0x106000D);
                RelativeLayout parent_layout = dialog_exit.findViewById(R.id.ln_dialog_confirm_parent);
                TextView textDialog = dialog_exit.findViewById(R.id.txt_dialog_confirm);
                TextView txtenseraf = dialog_exit.findViewById(R.id.txt_dialog_confirm_enseraf);
                final Button btnYes = dialog_exit.findViewById(R.id.btn_dialog_confirm_yes);
                final Button btnNo = dialog_exit.findViewById(R.id.btn_dialog_confirm_no);
                final CheckBox cbShowDialog = dialog_exit.findViewById(R.id.cb_dialog_confirm_checkbox);
                txtenseraf.setVisibility(View.GONE);
                // At the first exercise only the wording differs; BackConfirmDialogClickListener
                // action 0 does not move the index when it is 0.
                if (exercise.exerciseIndex > 0) {
                    textDialog.setText("در صورت برگشت انرژی این تمرین حساب نمیشود");
                    btnYes.setText("ادامه میدم");
                    btnNo.setText("برو قبلی");
                } else {
                    textDialog.setText("این تمرین اوله !");
                    btnYes.setText("ادامه میدم");
                    btnNo.setText("برو بعدی");
                }
                btnNo.setOnClickListener(new BackConfirmDialogClickListener(this, dialog_exit, 0));
                btnYes.setOnClickListener(new BackConfirmDialogClickListener(this, dialog_exit, 1));
                cbShowDialog.setOnCheckedChangeListener(new SignupCheckChangeListener(2, this));
                dialog_exit.show();
                break;
            }
            case 4: {
                this.exercise.showConfirmDialog();
                break;
            }
            case 5: {
                // Adds 20 seconds only while the result stays at most 60. For example, 35 becomes
                // 55, but 45 would give 65, so timerSeconds is left unchanged and a toast is
                // shown.
                int newTimerSeconds=exercise.timerSeconds + 20;

                if (newTimerSeconds <= 60) {
                    exercise.timerSeconds = newTimerSeconds;
                } else {
                    // When the 60-second cap would be exceeded, a custom deny layout is inflated
                    // into a Toast and FormHelper.showToast displays the message in it.
                    LayoutInflater inflater = (LayoutInflater) exercise.getSystemService("layout_inflater");
                    View layout= inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toastView = new Toast(exercise);
                    toastView.setView(layout);
                    TextView textToShow = toastView.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(textToShow, "حداکثر می تواند 60 ثانیه باشد", toastView, Toast.LENGTH_SHORT);
                }
                break;
            }
            // Any action code not listed, used to start the current exercise. It stops a pending
            // tick when a handler exists, clears the pause flag in timer mode, resets the styling
            // and swaps layer1 for layer2. It then shows the step at the current exerciseIndex.
            default: {
                if(this.exercise.uiHandler != null) {
                    this.exercise.uiHandler.removeCallbacks(this.exercise.timerRunnable);
                }
                if(this.exercise.timerMode.equals("timer")) {
                    this.exercise.finishShown = false;
                }

                this.exercise.finishCard.setCardBackgroundColor(ColorHelper.getColor(this.exercise, R.color.mygreen));
                this.exercise.exerciseNameLabel.setTextColor(ColorHelper.getColor(this.exercise, R.color.black));
                this.exercise.amountLabel.setTextColor(ColorHelper.getColor(this.exercise, R.color.black));
                this.exercise.layer1Layout.setVisibility(View.GONE);
                this.exercise.layer2Layout.setVisibility(View.VISIBLE);
                Page5_DoExercise.showExercise(this.exercise, (ExerciseItem) this.exercise.exerciseSteps.get(this.exercise.exerciseIndex));
                break;
            }
        }
    }
}

/*
 * Runs once per second on a handler and reposts itself before doing its work, so it keeps ticking
 * until a caller removes the callback. Action 0 is the step countdown: it decrements timerSeconds
 * and shows it. At zero it adds the step's ratio times amount to progress and advances
 * exerciseIndex, then shows the next step or records completion and opens Page6_FinishExercise.
 * Any other action is the elapsed-time clock: it counts restCounter up and splits it into hour,
 * minute and second strings for timeShowText.
 */
package app.workout2;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Exercises.Page5_DoExercise;
import com.zenvatro.zenvatroApp.Exercises.Page6_FinishExercise;

import java.util.ArrayList;

import com.google.android.material.datepicker.FormHelper;

public final class ExerciseTickRunnable implements Runnable {
    public final int action;
    public final Page5_DoExercise exercise;

    public ExerciseTickRunnable(Page5_DoExercise ctx, int i) {
        this.action = i;
        this.exercise = ctx;
    }

    @Override
    public final void run() {

        int minuteValue;
        String minuteStr;
        Page5_DoExercise pageRef = this.exercise;
        switch(this.action) {
            case 0: {

               // Reposting first keeps the one-second cadence. Callers stop the countdown only by
               // removing timerRunnable from uiHandler.
               pageRef.uiHandler.postDelayed(this.exercise.timerRunnable, 1000L);
                TextView amountLabel=this.exercise.amountLabel;
                int currentSeconds=this.exercise.timerSeconds;
               // Example: timerSeconds 10 becomes 9 and shows "09 : 00". When it is already 0, the
               // step is complete and the code below runs.
               if (currentSeconds >= 1) {
                   this.exercise.timerSeconds = --currentSeconds;
                   minuteStr = currentSeconds < 10 ? "0" + this.exercise.timerSeconds : this.exercise.timerSeconds + "";
                   amountLabel.setText(minuteStr + " : 00");
                   break;
               }

                ArrayList<ExerciseItem> steps1=this.exercise.exerciseSteps;
                this.exercise.progress += ((ExerciseItem)steps1.get(pageRef.exerciseIndex)).ratio * ((ExerciseItem)steps1.get(this.exercise.exerciseIndex)).amount;
                Log.i("robin", "energy2: " + this.exercise.progress);
                // The double negation means ratio equals 0.0f, in which case a toast reports that
                // the step adds no energy.
                if(!(((ExerciseItem)steps1.get(this.exercise.exerciseIndex)).ratio!=0.0f)) {
                    Toast.makeText(this.exercise, ((ExerciseItem)steps1.get(pageRef.exerciseIndex)).ratio + "کالری 0 است", 0).show();
                }
               Log.i("casey", "caleri " + ((ExerciseItem)steps1.get(pageRef.exerciseIndex)).ratio + "amount" + ((ExerciseItem)steps1.get(pageRef.exerciseIndex)).amount);
               // Same advance as the count-mode click: the index is written back and, after the
               // last step, equals steps1.size() when sent as lastId.
               int newIndex = ++this.exercise.exerciseIndex;
               if(newIndex < steps1.size()) {
                   Page5_DoExercise stepPage = this.exercise;
                   stepPage.showStep(steps1.get(this.exercise.exerciseIndex));
                   break;
               }
               Intent next = new Intent(this.exercise, Page6_FinishExercise.class);
               next.putExtra("time", this.exercise.timeShowText.getText().toString());
               next.putExtra("calory", this.exercise.progress);
               next.putExtra("lastId", this.exercise.exerciseIndex);
               next.putExtra("maxSize", steps1.size());
               // Every "man" workout is marked through markFitnessComplete, and a "woman" day only
               // at levelWoman 5, with womanDayId parsed as an int.
               if(this.exercise.exerciseType.equals("man")) {
                   this.exercise.databaseHelper.markFitnessComplete(((model.FitnessDay) this.exercise.fitnessRows.get(0)).id);
               }
               else if(this.exercise.exerciseType.equals("woman") && this.exercise.levelWoman == 5) {
                   this.exercise.exerciseDao.markDayComplete(Integer.parseInt(this.exercise.womanDayId));
               }

               this.exercise.startActivity(next);
               this.exercise.finish();
               break;
            }
            default: {
                // Elapsed-time clock, rescheduled on resumeHandler every second.
                pageRef.resumeHandler.postDelayed(this.exercise.resumeTask, 1000L);
                // restCounter holds total seconds. elapsedTicks is a working copy reduced to the
                // leftover seconds as hours and minutes are taken out.
                ++this.exercise.restCounter;
                this.exercise.elapsedTicks = this.exercise.restCounter;
                // Example: 3725 seconds gives 1 hour as "01", leaving 125, which gives 2 minutes
                // as "02" and 5 seconds as "05".
                if(this.exercise.elapsedTicks >= 3600) {
                    minuteValue = this.exercise.elapsedTicks / 3600;
                    this.exercise.hoursText = minuteValue<10?new StringBuilder().append("0").append(minuteValue).toString():new StringBuilder().append(minuteValue).append("").toString();
                    this.exercise.elapsedTicks = this.exercise.elapsedTicks - minuteValue * 3600;
                    if(this.exercise.elapsedTicks >= 60) {
                        int time2 = this.exercise.elapsedTicks / 60;
                        this.exercise.elapsedTicks = this.exercise.elapsedTicks - time2 * 60;
                        if(time2 < 10) {
                            Page5_DoExercise paddedPage = this.exercise;
                            paddedPage.minutesText = FormHelper.textWithNumber("0", time2);
                        }
                        else {
                            this.exercise.minutesText = "" + time2;
                        }
                    }
                    else {
                        this.exercise.minutesText = "00";
                    }

                    if(this.exercise.elapsedTicks >= 10) {
                        this.exercise.secondsText = this.exercise.elapsedTicks + "";
                    }
                    else {
                        this.exercise.secondsText = "0" + this.exercise.elapsedTicks;
                    }
                }
                else if(this.exercise.elapsedTicks >= 60) {
                    minuteValue = this.exercise.elapsedTicks / 60;
                    this.exercise.elapsedTicks = this.exercise.elapsedTicks - minuteValue * 60;
                    this.exercise.hoursText = "00";
                    if(minuteValue < 10) {
                        this.exercise.minutesText = "0" + minuteValue;
                    }
                    else {
                        this.exercise.minutesText = new StringBuilder().append(minuteValue).append("").toString();
                    }

                    if(this.exercise.elapsedTicks >= 10) {
                        this.exercise.secondsText = this.exercise.elapsedTicks + "";
                    }
                    else {
                        this.exercise.secondsText = "0" + this.exercise.elapsedTicks;
                    }
                }
                else if(this.exercise.elapsedTicks < 60) {
                    this.exercise.hoursText = "00";
                    this.exercise.minutesText = "00";
                    if(this.exercise.elapsedTicks >= 10) {
                        this.exercise.secondsText = this.exercise.elapsedTicks + "";
                    }
                    else {
                        this.exercise.secondsText = "0" + this.exercise.elapsedTicks;
                    }
                }
                // Shown in the order seconds : minutes : hours, so 3725 seconds displays "05 : 02
                // : 01".
                this.exercise.timeShowText.setText(this.exercise.secondsText + " : " + this.exercise.minutesText + " : " + this.exercise.hoursText);
            }
        }

    }
}

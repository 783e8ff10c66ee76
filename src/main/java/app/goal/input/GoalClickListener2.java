/*
 * Confirms a goal form: depending on mode, it reads a target from one of two text fields and
 * checks it. It then closes any active goal of the same kind in the host's list and stores a new
 * active WeightRecord, both through goal.goalRepository and in goal.goalItems. All shared state
 * lives on the Type_Hadaf host. The first entry of selectedGoals supplies the user id and the
 * current weight or body sizes, goalItems is the in-memory list that is closed and appended to,
 * and pendingGoal holds the newest record. The weight modes also write a new calorie target
 * through goal.db and set the host's weight-goal flags. Each outcome is reported with a custom
 * toast built from either a success layout or a rejection layout, and each success hands over to a
 * GoalDismissRunnable posted one second later.
 */
package app.goal.input;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Hadaf.Type_Hadaf;
import com.zenvatro.zenvatroApp.R;

import java.util.Date;

import app.workout2.ToastHelper;

import com.google.android.material.datepicker.FormHelper;

import model.WeightRecord;

import state.DateUtil;

/**
 * GoalClickListener2: checks the entered value and saves a new goal.
 *
 * mode 0 — weight maintenance goal
 * mode 1 — weight loss goal
 * mode 2 — weight gain goal
 * mode 4 — belly size goal
 * mode 5 — hip size goal
 * mode 6 — arm size goal
 * mode 7 — thigh size goal
 * mode 8 — chest size goal
 */
public final class GoalClickListener2 implements View.OnClickListener {

    /**
     * Picks the switch branch in onClick. The handled values are 0 to 2 and 4 to 8; any other
     * value makes a click do nothing except leave the sportGoalSet gate closed.
     */
    public final int mode;
    /**
     * Host screen that every read and write goes through. It is also the Context used for
     * getSystemService, for inflating toast layouts and for building each Toast, so it must be a
     * live Context whenever a click arrives.
     */
    public final Type_Hadaf goal;
    /**
     * Read only by modes 0 to 2. It holds a number of weeks in mode 0 and a target weight in modes
     * 1 and 2, always read as a whole number through FormHelper.
     */
    public final EditText firstInput;
    /**
     * Read only by modes 4 to 8. There it holds the target body size, which is parsed as a float
     * so fractional values survive.
     */
    public final EditText secondInput;

    /**
     * Only stores the references as given. Nothing is checked here, and the host's lists and flags
     * are read when a click arrives, not when the listener is built, so later changes to the host
     * are seen by the next click.
     */
    public GoalClickListener2(Type_Hadaf goal, int mode, EditText firstInput, EditText secondInput) {
        this.goal = goal;
        this.mode = mode;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    /**
     * Validates the input for this listener's mode, closes any active goal of the same kind, then
     * inserts a new active record as goal.pendingGoal and shows a toast. goal.sportGoalSet works
     * as a gate for the whole click. Paths that end in break reopen it at the bottom of the
     * method. Success paths return with it still closed, and the GoalDismissRunnable posted one
     * second later carries on from there.
     */
    @Override
    public final void onClick(View view) {
        // Ignore clicks while an earlier one is still being handled
        if (!goal.sportGoalSet) {
            // Because success paths leave the flag false, a second tap during the one-second wait
            // before GoalDismissRunnable runs ends here. A click after a mode that reached default
            // also ends here, since that path never sets the flag back.
            return;
        }
        // Closed before any validation. The empty-field returns in modes 4 to 8 set it back
        // themselves, because a return skips the reset that sits after the switch.
        goal.sportGoalSet = false;
        // Default text for an empty field, used unchanged by modes 0, 1 and 4 to 8. Mode 0
        // replaces it with its 48-week limit text once the field is numeric. Mode 2 replaces it
        // both for its own empty-field toast and for its success toast.
        String message = "هیچ مقداری وارد نکرده اید";

        // In every case, each path ends in break or return, so no case falls through into the
        // next.
        switch (mode) {
            case 0:
                if (FormHelper.trimmedTextEquals(firstInput, "")) {
                    // This rejection builds a plain Toast and attaches the inflated deny layout
                    // with setView, where other branches use ToastHelper.create. Both styles write
                    // the text into txt_customToastDeny and show it through FormHelper.showToast.
                    View layout_gerimeBarname3view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname3view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), message, ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    break;
                } else if (Type_Hadaf.isNumeric(goal, firstInput.getText().toString().trim())) {
                    // Set before the range test, so the over-limit branch further down shows this
                    // text through the shared variable instead of a literal.
                    message = "نهایتا تا 48 هفته میتوانید هدف نگهداری وزن ثبت کنید";
                    // The weeks are read as an int through FormHelper.intOf and compared with 48.
                    // This upper bound is the only range check on this path, and 48 itself is
                    // accepted.
                    if (FormHelper.intOf(firstInput) <= 48) {
                        // Before the new maintenance goal is added, this walks every item the host
                        // already lists. It closes any active weight goal and restarts any active
                        // record of the other type. The new record is appended only after the
                        // loop, so the loop never visits it.
                        for (int i = 0; i < goal.goalItems.size(); i++) {
                            // Records are matched by the exact type string that the new record is
                            // given below, so a record whose type is spelled differently is left
                            // open.
                            if (goal.goalItems.get(i).getType().equals("وزن")) {
                                // Status 1 marks an active record. Records already closed (status
                                // 0) are skipped, so no record is closed twice.
                                if (goal.goalItems.get(i).getStatus()==1) {
                                    // Target of the goal being closed. The current weight comes
                                    // from the first entry of selectedGoals, so that list must
                                    // hold at least one element on this path.
                                    float lastWeight=goal.goalItems.get(i).getTargetValue();
                                    float currentWeight = goal.selectedGoals.get(0).getWeight();// Latest weight
                                    // This local mode is the old record's direction. It shadows
                                    // the listener's mode field only inside this block; the switch
                                    // was already decided by the field.
                                    int mode=goal.goalItems.get(i).getDirection();
                                    boolean result = false;

                                    // A positive direction counts as achieved once the current
                                    // weight has reached or passed the target. For example, target
                                    // 75 with current 75.0 gives true, while 74.8 gives false.
                                    if (mode > 0) {
                                        result = (lastWeight <= currentWeight);

                                    } else
                                    if (mode == 0) {
                                        // Direction 0 accepts a band from one unit below the
                                        // target up to, but not including, one unit above it. With
                                        // target 70, the values 69.0 and 70.9 count as achieved,
                                        // but 71.0 does not.
                                        result = (currentWeight >= (lastWeight - 1) && currentWeight < (lastWeight + 1));

                                    }
                                    else  if (mode < 0) {
                                        // A negative direction is achieved when the current weight
                                        // is at or below the target; target 70 with current 69.5
                                        // gives true.
                                        result = (lastWeight >= currentWeight);

                                    }

                                    // Turned into 0 or 1 because the same int is passed both to
                                    // finishHadaf and to the cached item's setAchieved.
                                    int achived = result ? 1 : 0;

                                    // 2. ذخیره در تاریخچه با فیلدهای جدید
                                    goal.goalRepository.finishHadaf(
                                            goal.goalItems.get(i).getId(),
                                            achived,
                                            currentWeight,
                                            Type_Hadaf.getDate(goal),
                                            Type_Hadaf.getCurrentTime(goal),
                                            System.currentTimeMillis()
                                    );

                                    // 3. آپدیت هدف با مقادیر جدید
                                    goal.goalItems.get(i).setStatus(0);
                                    // The in-memory item gets the same values that finishHadaf
                                    // received, so the host's list matches the stored row without
                                    // a reload. Weight goals are closed by getId here, whereas the
                                    // size modes close theirs by getRecordId.
                                    goal.goalItems.get(i).setAchieved(achived);
                                    // The value becomes the weight measured at closing time rather
                                    // than the target, so a closed item keeps what was actually
                                    // reached.
                                    goal.goalItems.get(i).setValue(currentWeight);
                                    goal.goalItems.get(i).setDate(Type_Hadaf.getDate(goal));
                                    goal.goalItems.get(i).setTime(Type_Hadaf.getCurrentTime(goal));
                                    goal.goalItems.get(i).setUpdatedAt(System.currentTimeMillis());

                                }
                            } else if (goal.goalItems.get(i).getType().equals("ورزش")) {
                                // Active records of the other type are reset rather than closed.
                                // resetHadaf gets the record id and 1, and the cached item is
                                // brought in line with that.
                                if (goal.goalItems.get(i).getStatus()==1) {
                                    goal.goalRepository.resetHadaf(
                                            goal.goalItems.get(i).getId(),
                                            1
                                    );
                                    // Status is written as 1 again, so the item stays active after
                                    // its reset; only its date and time are cleared.
                                    goal.goalItems.get(i).setStatus(1);
                                    goal.goalItems.get(i).setDate("");
                                    goal.goalItems.get(i).setTime("");
                                    // Runs after the date and time are blanked, so whatever
                                    // computeDerived derives reflects the cleared fields.
                                    goal.goalItems.get(i).computeDerived();
                                }
                            }
                        }
                        // The end time starts from now and has the entered weeks added in
                        // milliseconds. One week is 7*24*60*60*1000 = 604,800,000 ms, so 4 weeks
                        // adds 2,419,200,000.
                        long jsonDate = System.currentTimeMillis();
                        // Evaluated left to right, the product stays in the operand's type until
                        // 1000L widens it to long. At the 48-week maximum the intermediate
                        // 48*604,800 = 29,030,400 is far below the int limit, and the final value
                        // is 29,030,400,000 ms.
                        jsonDate += FormHelper.integerOf(firstInput) * 7 * 24 * 60 * 60 * 1000L;
                        // pendingGoal is overwritten with a fresh record on each successful path,
                        // so afterwards it refers to the record just created and added to
                        // goalItems.
                        goal.pendingGoal = new WeightRecord();
                        goal.pendingGoal.setUserId(goal.selectedGoals.get(0).getUserId());
                        // For maintenance, the start and target values are both the current
                        // weight; this mode takes no weight from the user, only a duration.
                        goal.pendingGoal.setStartValue(goal.selectedGoals.get(0).getWeight());
                        // Value starts at 0 and is filled with the measured weight only when the
                        // goal is closed, as the loop above does for older goals.
                        goal.pendingGoal.setValue(0);
                        goal.pendingGoal.setTargetValue(goal.selectedGoals.get(0).getWeight());
                        // Maintenance carries 0 points, so the calorie target written below is
                        // dailyCalories() with nothing added.
                        goal.pendingGoal.setPoints(0);
                        goal.pendingGoal.setStartDate(Type_Hadaf.getDate(goal));
                        // The closing date, closing time and display date stay empty until the
                        // record is finished. Unlike the loss and gain paths, no formatted end
                        // date is stored for maintenance.
                        goal.pendingGoal.setDate("");
                        goal.pendingGoal.setDisplayDate("");
                        goal.pendingGoal.setCreatedAt(System.currentTimeMillis());
                        goal.pendingGoal.setUpdatedAt(0);
                        // Holds the absolute epoch milliseconds computed above, not a week count.
                        goal.pendingGoal.setEndTime(jsonDate);
                        goal.pendingGoal.setStartTime(Type_Hadaf.getCurrentTime(goal));
                        goal.pendingGoal.setTime("");
                        goal.pendingGoal.setType("وزن");
                        // Status 1 is the same active marker that the closing loop tests, so the
                        // next successful weight goal click will close this record.
                        goal.pendingGoal.setStatus(1);
                        goal.pendingGoal.setAchieved(0);
                        // The derived computations run in this fixed sequence only after every
                        // field above is set. They are all done before insertHadaf receives the
                        // record.
                        goal.pendingGoal.computeDerived();
                        goal.pendingGoal.computeProgress();
                        goal.pendingGoal.computeRemaining();
                        goal.pendingGoal.computeScore();
                        goal.pendingGoal.computeStreak();
                        goal.pendingGoal.computeRate();
                        goal.pendingGoal.computeTrend();
                        goal.pendingGoal.computeBonus();
                        goal.pendingGoal.computeFinal();
                        // Stored first and then appended, so goalItems holds the same object the
                        // repository was given.
                        goal.goalRepository.insertHadaf(goal.pendingGoal);
                        goal.goalItems.add(goal.pendingGoal);

                        // Update user points
                        goal.db.updateCalorieTarget(goal.selectedGoals.get(0).getUserId(), goal.goalAdapter.dailyCalories());

                        // Success messages use the toast_custom layout with its txt_customToast
                        // view, while rejections use toast_custom_deny with txt_customToastDeny.
                        LayoutInflater inflater2 = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout_gerimeBarname3view2 = inflater2.inflate(R.layout.toast_custom, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToast);
                        FormHelper.showToast(textToastGerimeBarname3, "هدف نگهداری وزن با موفقیت ثبت شد", ToastGerimeBarname3, Toast.LENGTH_SHORT);
                        // Only the three weight paths set these two host flags; the size modes
                        // leave them untouched.
                        goal.weightGoalSet = true;
                        goal.hasWeightGoal = true;

                        // Hides llVarzeshiTire after a weight goal is saved; the size goals never
                        // change its visibility.
                        goal.llVarzeshiTire.setVisibility(View.GONE);

                        // A Handler built with no arguments binds to the looper of the calling
                        // thread. Here that is the UI thread that delivered the click, so the
                        // runnable runs there too. The return that follows skips the gate reset
                        // after the switch.
                        new Handler().postDelayed(new GoalDismissRunnable(this, 0), 1000);
                        return;
                    } else {
                        // Reached when the week count is above 48; the text comes from the message
                        // variable set just above.
                        View layout_gerimeBarname3view2 = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(textToastGerimeBarname3, message, ToastGerimeBarname3, Toast.LENGTH_SHORT);
                        break;
                    }
                } else {
                    // Non-numeric input ends here with the fixed invalid-value text, independent
                    // of message.
                    View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    break;
                }

            // Weight loss goal. The target must be below the current weight and above 10, and
            // after the pace's negative points are added the daily calories must stay above 400.
            case 1:
                if (FormHelper.trimmedTextEquals(firstInput, "")) {
                    View layout_gerimeBarname3view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname3view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), message, ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    break;
                } else if (Type_Hadaf.isNumeric(goal, firstInput.getText().toString().trim())) {
                    // Compares the int target with the float weight. A target of 70 passes against
                    // a weight of 70.4 but fails against exactly 70.0.
                    if (FormHelper.intOf(firstInput) < goal.selectedGoals.get(0).getWeight()) {
                        // A target of 10 or less is rejected, so 11 is the lowest value accepted.
                        if (FormHelper.intOf(firstInput) > 10) {
                            // Only weight records are visited here. Unlike modes 0 and 2, this
                            // loop has no branch for the other record type, so those records keep
                            // their state.
                            for (int i = 0; i < goal.goalItems.size(); i++) {
                                if (goal.goalItems.get(i).getType().equals("وزن")) {
                                    if (goal.goalItems.get(i).getStatus()==1) {
                                        float lastWeight=goal.goalItems.get(i).getTargetValue();
                                        float currentWeight = goal.selectedGoals.get(0).getWeight();// Latest weight
                                        int mode=goal.goalItems.get(i).getDirection();
                                        boolean result = false;

                                        // Same rule as the maintenance branch. A positive
                                        // direction needs current >= target, zero needs a band
                                        // from target-1 up to but not including target+1, and a
                                        // negative direction needs current <= target.
                                        if (mode > 0) {
                                            result = (lastWeight <= currentWeight);

                                        } else
                                        if (mode == 0) {
                                            result = (currentWeight >= (lastWeight - 1) && currentWeight < (lastWeight + 1));

                                        }
                                        else  if (mode < 0) {
                                            result = (lastWeight >= currentWeight);

                                        }

                                        // The 0 or 1 result feeds both the repository call and the
                                        // cached item.
                                        int achived = result ? 1 : 0;

                                        // 2. ذخیره در تاریخچه با فیلدهای جدید
                                        goal.goalRepository.finishHadaf(
                                                goal.goalItems.get(i).getId(),
                                                achived,
                                                currentWeight,
                                                Type_Hadaf.getDate(goal),
                                                Type_Hadaf.getCurrentTime(goal),
                                                System.currentTimeMillis()
                                        );

                                        // 3. آپدیت هدف با مقادیر جدید
                                        goal.goalItems.get(i).setStatus(0);
                                        // Mirrors the finishHadaf arguments on the cached item, so
                                        // the list needs no reload.
                                        goal.goalItems.get(i).setAchieved(achived);
                                        goal.goalItems.get(i).setValue(currentWeight);
                                        goal.goalItems.get(i).setDate(Type_Hadaf.getDate(goal));
                                        goal.goalItems.get(i).setTime(Type_Hadaf.getCurrentTime(goal));
                                        goal.goalItems.get(i).setUpdatedAt(System.currentTimeMillis());

                                    }
                                }
                            }
                            // Read from the field again; the same int drives the duration, the
                            // stored target and the checks above.
                            int targetWeight = FormHelper.intOf(firstInput);
                            // Duration in weeks and points depend on the chosen pace
                            long jsonDate;
                            int calculatedPoints; // منفی برای کاهش وزن
                            // defaultGoalType sets the pace. Type 0 allows 2 weeks per unit of
                            // weight lost and carries -500 points, type 1 allows 1.5 weeks and
                            // -750, and type 2 allows one week and -1000.
                            if (goal.defaultGoalType == 0) {
                                // The week count is cut to an int before the conversion. Weight
                                // 80.5 with target 70 gives 10.5*2 = 21 weeks, which adds
                                // 12,700,800,000 ms to now.
                                jsonDate = (int) ((goal.selectedGoals.get(0).getWeight() - targetWeight) * 2.0F) * 7 * 24 * 60 * 60 * 1000L
                                        + System.currentTimeMillis();
                                calculatedPoints = -500;
                            } else if (goal.defaultGoalType == 1) {
                                // Worked in double here. A difference of 10 gives 15 weeks, while
                                // a difference of 10.5 gives 15.75, which is cut to 15.
                                double weightDifference = goal.selectedGoals.get(0).getWeight() - targetWeight;
                                jsonDate = (int) (weightDifference * 1.5) * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                calculatedPoints = -750;
                            } else if (goal.defaultGoalType == 2) {
                                // One week per unit: a difference of 10 gives 10 weeks, or
                                // 6,048,000,000 ms after now.
                                jsonDate = (int) ((goal.selectedGoals.get(0).getWeight() - targetWeight) * 1.0F) * 7 * 24 * 60 * 60 * 1000L
                                        + System.currentTimeMillis();
                                calculatedPoints = -1000;
                            } else {
                                // Any other pace value keeps -750 points but leaves the end time
                                // at 0. The Date below is then the epoch start, and the display
                                // date is formatted from it.
                                calculatedPoints = -750;
                                jsonDate = 0;
                            }

                            // Wraps the absolute end time so that DateUtil.format can turn it into
                            // the display string stored on the record.
                            Date date = new Date(jsonDate);
                            String persianDate = DateUtil.format(date);

                            // The total must stay above 400 after the reduction
                            float currentWeeklyGain = goal.goalAdapter.dailyCalories();
                            // The negative points are added to dailyCalories(). With 1800 and pace
                            // type 2 the sum is 800 and the goal is saved; with 1200 it is 200 and
                            // the calorie rejection below is shown.
                            float potentialGain = calculatedPoints;

                            // The comparison is strict, so a sum of exactly 400 is rejected; for
                            // example, 1400 with -1000 fails.
                            if (currentWeeklyGain + potentialGain > 400) {
                                goal.pendingGoal = new WeightRecord();
                                goal.pendingGoal.setUserId(goal.selectedGoals.get(0).getUserId());
                                goal.pendingGoal.setStartValue(goal.selectedGoals.get(0).getWeight());
                                goal.pendingGoal.setValue(0);
                                // Unlike maintenance, the target is the entered value and the
                                // points carry the pace's negative adjustment.
                                goal.pendingGoal.setTargetValue(targetWeight);
                                goal.pendingGoal.setPoints(calculatedPoints);
                                goal.pendingGoal.setStartDate(Type_Hadaf.getDate(goal));
                                goal.pendingGoal.setDate("");
                                // Loss and gain store the formatted end date; maintenance and the
                                // size goals leave it empty.
                                goal.pendingGoal.setDisplayDate(persianDate);
                                goal.pendingGoal.setCreatedAt(System.currentTimeMillis());
                                goal.pendingGoal.setUpdatedAt(0);
                                // The same absolute time that was formatted for the display date,
                                // or 0 for an unknown pace.
                                goal.pendingGoal.setEndTime(jsonDate);
                                goal.pendingGoal.setStartTime(Type_Hadaf.getCurrentTime(goal));
                                goal.pendingGoal.setTime("");
                                goal.pendingGoal.setType("وزن");
                                goal.pendingGoal.setStatus(1);
                                goal.pendingGoal.setAchieved(0);
                                goal.pendingGoal.computeDerived();
                                goal.pendingGoal.computeProgress();
                                goal.pendingGoal.computeRemaining();
                                goal.pendingGoal.computeScore();
                                goal.pendingGoal.computeStreak();
                                goal.pendingGoal.computeRate();
                                goal.pendingGoal.computeTrend();
                                goal.pendingGoal.computeBonus();
                                goal.pendingGoal.computeFinal();
                                // Inserted before being appended, the same order as the other
                                // weight paths.
                                goal.goalRepository.insertHadaf(goal.pendingGoal);
                                goal.goalItems.add(goal.pendingGoal);

                                // Update user points
                                goal.db.updateCalorieTarget(goal.selectedGoals.get(0).getUserId(), goal.goalAdapter.dailyCalories() + calculatedPoints);

                                // The stored calorie target above is dailyCalories() read again
                                // after the record was inserted and added, plus calculatedPoints.
                                // The success toast then uses the success layout.
                                LayoutInflater inflater2 = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View layout_gerimeBarname3view2 = inflater2.inflate(R.layout.toast_custom, null);
                                Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                                TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToast);
                                FormHelper.showToast(textToastGerimeBarname3, "هدف با موفقیت ثبت شد", ToastGerimeBarname3, Toast.LENGTH_SHORT);
                                // Same host flag updates as the maintenance and gain paths.
                                goal.weightGoalSet = true;
                                goal.hasWeightGoal = true;

                                goal.llVarzeshiTire.setVisibility(View.GONE);

                                // Passes 1, the code this listener uses for the loss path. The
                                // return that follows skips the gate reset.
                                new Handler().postDelayed(new GoalDismissRunnable(this, 1), 1000);

                                return;
                            }
                        } else {
                            // Reached when the target is 10 or less.
                            View layout_gerimeBarname3view2 = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                            Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                            TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(textToastGerimeBarname3, "در کاهش وزن نمیتوانید هدف کمتر از 10 کیلو گرم مقداری ثبت کنید", ToastGerimeBarname3, Toast.LENGTH_SHORT);
                            break;
                        }
                        // Reached only when the target is in range but the calorie sum is 400 or
                        // less, because the success branch returns before this point.
                        View layout_gerimeBarname3view2 = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(textToastGerimeBarname3, "کالری روزانه شما بیش از حد پایین میشود و این سرعت برای شما مناسب نیست", ToastGerimeBarname3, Toast.LENGTH_SHORT);
                        break;
                    } else {
                        // Reached when the target is not below the current weight.
                        View layout_gerimeBarname3view2 = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(textToastGerimeBarname3, "در کاهش وزن نمیتوانید بیشتر از وزن خودتان مقداری وارد کنید", ToastGerimeBarname3, Toast.LENGTH_SHORT);
                        break;
                    }

                } else {
                    // Non-numeric input gets the fixed invalid-value text.
                    View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    break;
                }
            // Weight gain goal. The target must be above the current weight and below 200. No
            // calorie check is made on this path, and the points added are positive.
            case 2:
                if (FormHelper.trimmedTextEquals(firstInput, "")) {
                    View layout_gerimeBarname3view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    // This empty-field rejection goes through ToastHelper.create instead of new
                    // Toast, and it sets message to its own text first.
                    Toast ToastGerimeBarname1 = ToastHelper.create(goal, layout_gerimeBarname3view);
                    TextView textToastGerimeBarname1 = (TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny);
                    message = "هیچ وزنی وارد نکرده اید";
                    FormHelper.showToast(textToastGerimeBarname1, message, ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    break;
                } else if (Type_Hadaf.isNumeric(goal, firstInput.getText().toString().trim())) {
                    // Compares the int target with the float weight: with a weight of 70.0, a
                    // target of 70 is rejected and 71 is accepted.
                    if (FormHelper.intOf(firstInput) > goal.selectedGoals.get(0).getWeight()) {
                        // A target of 200 is rejected, so 199 is the highest value accepted.
                        if (FormHelper.intOf(firstInput) < 200) {
                            // Closes active weight goals and resets active records of the other
                            // type, using the same two branches as maintenance.
                            for (int i = 0; i < goal.goalItems.size(); i++) {
                                if (goal.goalItems.get(i).getType().equals("وزن")) {
                                    if (goal.goalItems.get(i).getStatus()==1) {
                                        float lastWeight=goal.goalItems.get(i).getTargetValue();
                                        float currentWeight = goal.selectedGoals.get(0).getWeight();// Latest weight
                                        int mode=goal.goalItems.get(i).getDirection();
                                        boolean result = false;

                                        // Same direction rules as the other weight paths: a
                                        // positive direction needs current >= target, zero needs
                                        // the band from target-1 up to target+1, and a negative
                                        // direction needs current <= target.
                                        if (mode > 0) {
                                            result = (lastWeight <= currentWeight);

                                        } else
                                        if (mode == 0) {
                                            result = (currentWeight >= (lastWeight - 1) && currentWeight < (lastWeight + 1));

                                        }else  if (mode < 0) {
                                            result = (lastWeight >= currentWeight);

                                        }

                                        int achived = result ? 1 : 0;

                                        // 2. ذخیره در تاریخچه با فیلدهای جدید
                                        goal.goalRepository.finishHadaf(
                                                goal.goalItems.get(i).getId(),
                                                achived,
                                                currentWeight,
                                                Type_Hadaf.getDate(goal),
                                                Type_Hadaf.getCurrentTime(goal),
                                                System.currentTimeMillis()
                                        );

                                        // 3. آپدیت هدف با مقادیر جدید
                                        goal.goalItems.get(i).setStatus(0);
                                        // The cached item takes the same achieved flag, weight and
                                        // timestamps that were passed to finishHadaf.
                                        goal.goalItems.get(i).setAchieved(achived);
                                        goal.goalItems.get(i).setValue(currentWeight);
                                        goal.goalItems.get(i).setDate(Type_Hadaf.getDate(goal));
                                        goal.goalItems.get(i).setTime(Type_Hadaf.getCurrentTime(goal));
                                        goal.goalItems.get(i).setUpdatedAt(System.currentTimeMillis());

                                    }
                                } else if (goal.goalItems.get(i).getType().equals("ورزش")) {
                                    if (goal.goalItems.get(i).getStatus()==1) {
                                        goal.goalRepository.resetHadaf(
                                                goal.goalItems.get(i).getId(),
                                                1
                                        );
                                        // Written as 1 again, so the reset record stays active
                                        // with its date and time cleared.
                                        goal.goalItems.get(i).setStatus(1);
                                        goal.goalItems.get(i).setDate("");
                                        goal.goalItems.get(i).setTime("");
                                        goal.goalItems.get(i).computeDerived();
                                    }
                                }

                            }
                            // The same int target that passed both range checks above.
                            int targetWeight = FormHelper.intOf(firstInput);
                            // Duration in weeks and points depend on the chosen pace
                            long jsonDate;
                            int calculatedPoints; // مثبت برای افزایش وزن
                            // Mirrors the loss path with the difference reversed and positive
                            // points. Type 0 gives 2 weeks per unit and +500, type 1 gives 1.5
                            // weeks and +750, and type 2 gives one week and +1000.
                            if (goal.defaultGoalType == 0) {
                                // Weight 60 with target 65 gives (65-60)*2 = 10 weeks,
                                // 6,048,000,000 ms after now; a difference of 5.5 gives 11 weeks.
                                jsonDate = (int) ((targetWeight - goal.selectedGoals.get(0).getWeight()) * 2.0F) * 7 * 24 * 60 * 60 * 1000L
                                        + System.currentTimeMillis();
                                calculatedPoints = 500;
                            } else if (goal.defaultGoalType == 1) {
                                double weightDifference = targetWeight - goal.selectedGoals.get(0).getWeight();
                                // A difference of 5 gives 7.5, which is cut to 7 weeks, or
                                // 4,233,600,000 ms.
                                jsonDate = (int) (weightDifference * 1.5) * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                calculatedPoints = 750;
                            } else if (goal.defaultGoalType == 2) {
                                jsonDate = (int) ((targetWeight - goal.selectedGoals.get(0).getWeight()) * 1.0F) * 7 * 24 * 60 * 60 * 1000L
                                        + System.currentTimeMillis();
                                calculatedPoints = 1000;
                            } else {
                                // An unknown pace gives +750 points and an end time of 0, so the
                                // display date is formatted from the epoch start.
                                calculatedPoints = 750;
                                jsonDate = 0;
                            }


                            // Built from the absolute end time so that DateUtil.format can render
                            // it as the display date.
                            Date date = new Date(jsonDate);

                            // Replaces message so that the success toast below reads its text from
                            // the variable.
                            message = "هدف با موفقیت ثبت شد";

                            String persianDate = DateUtil.format(date);
                            // Fields are set the same way as on the loss path, with the positive
                            // points and the formatted end date.
                            goal.pendingGoal = new WeightRecord();
                            goal.pendingGoal.setUserId(goal.selectedGoals.get(0).getUserId());
                            goal.pendingGoal.setStartValue(goal.selectedGoals.get(0).getWeight());
                            goal.pendingGoal.setValue(0);
                            goal.pendingGoal.setTargetValue(targetWeight);
                            goal.pendingGoal.setPoints(calculatedPoints);
                            goal.pendingGoal.setStartDate(Type_Hadaf.getDate(goal));
                            goal.pendingGoal.setDate("");
                            goal.pendingGoal.setDisplayDate(persianDate);
                            goal.pendingGoal.setCreatedAt(System.currentTimeMillis());
                            goal.pendingGoal.setUpdatedAt(0);
                            goal.pendingGoal.setEndTime(jsonDate);
                            goal.pendingGoal.setStartTime(Type_Hadaf.getCurrentTime(goal));
                            goal.pendingGoal.setTime("");
                            goal.pendingGoal.setType("وزن");
                            goal.pendingGoal.setStatus(1);
                            goal.pendingGoal.setAchieved(0);
                            goal.pendingGoal.computeDerived();
                            goal.pendingGoal.computeProgress();
                            goal.pendingGoal.computeRemaining();
                            goal.pendingGoal.computeScore();
                            goal.pendingGoal.computeStreak();
                            goal.pendingGoal.computeRate();
                            goal.pendingGoal.computeTrend();
                            goal.pendingGoal.computeBonus();
                            goal.pendingGoal.computeFinal();
                            // Inserted and then appended, as on the other weight paths.
                            goal.goalRepository.insertHadaf(goal.pendingGoal);
                            goal.goalItems.add(goal.pendingGoal);

                            // Update user points
                            goal.db.updateCalorieTarget(goal.selectedGoals.get(0).getUserId(), goal.goalAdapter.dailyCalories() + calculatedPoints);

                            LayoutInflater inflater2 = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout_gerimeBarname3view2 = inflater2.inflate(R.layout.toast_custom, null);
                            Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                            TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToast);
                            FormHelper.showToast(textToastGerimeBarname3, message, ToastGerimeBarname3, Toast.LENGTH_SHORT);
                            // Same flag updates and layout change as the other weight paths.
                            goal.weightGoalSet = true;
                            goal.hasWeightGoal = true;

                            goal.llVarzeshiTire.setVisibility(View.GONE);

                            // Passes 2, the code this listener uses for the gain path.
                            new Handler().postDelayed(new GoalDismissRunnable(this, 2), 1000);

                            return;
                        }
                        // Reached when the target is 200 or more.
                        View layout_gerimeBarname3view2 = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(textToastGerimeBarname3, "در افزایش وزن نمیتوانید هدف بیشتر از 200 کیلو گرم ثبت کنید", ToastGerimeBarname3, Toast.LENGTH_SHORT);
                        break;
                    } else {
                        // Reached when the target is at or below the current weight.
                        View layout_gerimeBarname3view2 = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(textToastGerimeBarname3, "در افزایش وزن نمیتوانید کمتر از وزن خودتان مقداری وارد کنید", ToastGerimeBarname3, Toast.LENGTH_SHORT);
                        break;
                    }
                } else {
                    // Non-numeric input gets the fixed invalid-value text.
                    View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    break;
                }

            // Belly size goal. It reads secondInput, requires goal.canProceed, closes any active
            // record with the belly type string and adds a new one with no end time, no points and
            // no calorie change.
            case 4:
                if (FormHelper.trimmedTextEquals(secondInput, "")) {
                    // An empty field reopens the gate here, because this path returns instead of
                    // breaking.
                    goal.sportGoalSet = true;
                    View layout_gerimeBarname3view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname3view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), message, ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    // Ends the click without reaching the reset after the switch; the flag was
                    // already set just above.
                    return;
                } else if (goal.canProceed) {
                    // goal.canProceed is tested before the numeric check, so when it is false the
                    // first-size prompt is shown even for non-numeric input.
                    if (Type_Hadaf.isNumeric(goal, secondInput.getText().toString().trim())) {
                        // Only records that carry exactly this size type string and have status 1
                        // are closed.
                        for (int i = 0; i < goal.goalItems.size(); i++) {
                            if (goal.goalItems.get(i).getType().equals("سایز/شکم")) {
                                if (goal.goalItems.get(i).getStatus()==1) {
                                    // targetValue is the old goal's target and sportValue is
                                    // whatever getSportValue returns. The current measure is the
                                    // first selectedGoals entry's belly size, held in a variable
                                    // named currentWeight.
                                    float targetValue=goal.goalItems.get(i).getTargetValue();
                                    float sportValue=goal.goalItems.get(i).getSportValue();
                                    float currentWeight = goal.selectedGoals.get(0).getBellySize();

                                    boolean result = false;

                                    // When sportValue is below the target, the goal rises toward
                                    // it and is achieved at current >= target. For example,
                                    // sportValue 80, target 85 and current 86 gives true.
                                    if (sportValue < targetValue) {
                                        result = currentWeight >= targetValue;
                                    } else if (sportValue == targetValue) {
                                        // When the two are equal, the result is true whatever the
                                        // current size is, because the comparison repeats the
                                        // branch's own condition.
                                        result = sportValue == targetValue;
                                    } else if (sportValue > targetValue) {
                                        // A falling goal such as sportValue 95 and target 90 is
                                        // achieved once the current size is 90 or less.
                                        result = currentWeight <= targetValue;
                                    }
                                    int achived = result? 1:0;

                                    // Size goals are closed by getRecordId, where the weight paths
                                    // use getId. The measured size is stored as the closing value.
                                    goal.goalRepository.finishHadaf(
                                            goal.goalItems.get(i).getRecordId(),
                                            achived,
                                            currentWeight,
                                            Type_Hadaf.getDate(goal),
                                            Type_Hadaf.getCurrentTime(goal),
                                            System.currentTimeMillis()
                                    );

                                    // 3. آپدیت هدف با مقادیر جدید
                                    goal.goalItems.get(i).setStatus(0);
                                    // The cached item gets the same achieved flag, size and
                                    // timestamps as the stored row.
                                    goal.goalItems.get(i).setAchieved(achived);
                                    goal.goalItems.get(i).setValue(currentWeight);
                                    goal.goalItems.get(i).setDate(Type_Hadaf.getDate(goal));
                                    goal.goalItems.get(i).setTime(Type_Hadaf.getCurrentTime(goal));
                                    goal.goalItems.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            }
                        }
                        // Parsed with Float.parseFloat, so a fractional size such as 85.5 is kept,
                        // unlike the int reading in the weight modes.
                        float targetShekam = Float.parseFloat(secondInput.getText().toString().trim());
                        goal.pendingGoal = new WeightRecord();
                        goal.pendingGoal.setUserId(goal.selectedGoals.get(0).getUserId());
                        // The start value is the current belly size of the first selectedGoals
                        // entry, which the closing test later compares against.
                        goal.pendingGoal.setStartValue(goal.selectedGoals.get(0).getBellySize());
                        goal.pendingGoal.setValue(0);
                        goal.pendingGoal.setTargetValue(targetShekam);
                        // Size goals carry 0 points, and this path writes no calorie target.
                        goal.pendingGoal.setPoints(0);
                        goal.pendingGoal.setStartDate(Type_Hadaf.getDate(goal));
                        goal.pendingGoal.setDate("");
                        goal.pendingGoal.setDisplayDate("");
                        goal.pendingGoal.setCreatedAt(System.currentTimeMillis());
                        goal.pendingGoal.setUpdatedAt(0);
                        // An end time of 0 and an empty display date: size goals get no deadline.
                        goal.pendingGoal.setEndTime(0);
                        goal.pendingGoal.setStartTime(Type_Hadaf.getCurrentTime(goal));
                        goal.pendingGoal.setTime("");
                        goal.pendingGoal.setType("سایز/شکم");
                        goal.pendingGoal.setStatus(1);
                        goal.pendingGoal.setAchieved(0);
                        goal.pendingGoal.computeDerived();
                        goal.pendingGoal.computeProgress();
                        goal.pendingGoal.computeRemaining();
                        goal.pendingGoal.computeScore();
                        goal.pendingGoal.computeStreak();
                        goal.pendingGoal.computeRate();
                        goal.pendingGoal.computeTrend();
                        goal.pendingGoal.computeBonus();
                        goal.pendingGoal.computeFinal();
                        // Appended before insertHadaf, the reverse of the order used on the weight
                        // paths.
                        goal.goalItems.add(goal.pendingGoal);
                        goal.goalRepository.insertHadaf(goal.pendingGoal);


                        LayoutInflater inflater2 = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout_gerimeBarname3view2 = inflater2.inflate(R.layout.toast_custom, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToast);
                        // Sets the text and duration and calls show directly on the toast, where
                        // other branches pass these to FormHelper.showToast.
                        textToastGerimeBarname3.setText("هدف با موفقیت ثبت شد");
                        ToastGerimeBarname3.setDuration(Toast.LENGTH_SHORT);
                        ToastGerimeBarname3.show();

                        // For cases 4–8 the code passed is mode minus one, so GoalDismissRunnable
                        // receives 0–7 with no gap where case 3 would be.
                        new Handler().postDelayed(new GoalDismissRunnable(this, 3), 1000);
                        return;
                    } else {
                        // Non-numeric size input, reached only after canProceed was true.
                        View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast ToastGerimeBarname1 = new Toast(goal);
                        ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                        FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                        break;
                    }
                } else {
                    View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "ابتدا باید سایز اولیه خود را وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    // Besides showing the prompt, this path dismisses goal.bottomSheetDialog. The
                    // break then reaches the gate reset after the switch.
                    goal.bottomSheetDialog.dismiss();
                    break;
                }

            // Hip size goal: same flow as the belly goal, using the hip type string and
            // getHipSize.
            case 5:
                if (FormHelper.trimmedTextEquals(secondInput, "")) {
                    // Reopens the gate before returning, since the reset after the switch is
                    // skipped.
                    goal.sportGoalSet = true;
                    View layout_gerimeBarname3view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname3view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), message, ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    return;
                } else if (goal.canProceed) {
                    // Runs only when canProceed is true; otherwise the first-size prompt below is
                    // shown.
                    if (Type_Hadaf.isNumeric(goal, secondInput.getText().toString().trim())) {
                        for (int i = 0; i < goal.goalItems.size(); i++) {
                            // Only active records with exactly the hip type string are closed.
                            if (goal.goalItems.get(i).getType().equals("سایز/باسن")) {
                                if (goal.goalItems.get(i).getStatus()==1) {
                                    float targetValue=goal.goalItems.get(i).getTargetValue();
                                    float sportValue=goal.goalItems.get(i).getSportValue();
                                    // Current hip size of the first selectedGoals entry, used both
                                    // for the closing test and as the new start value.
                                    float currentWeight = goal.selectedGoals.get(0).getHipSize();

                                    boolean result = false;

                                    if (sportValue < targetValue) {
                                        // A rising goal, sportValue 95 and target 100, is achieved
                                        // once the current size is 100 or more.
                                        result = currentWeight >= targetValue;
                                    } else if (sportValue == targetValue) {
                                        // Equal sportValue and target give true regardless of the
                                        // current size.
                                        result = sportValue == targetValue;
                                    } else if (sportValue > targetValue) {
                                        // A falling goal, sportValue 110 and target 100, is
                                        // achieved at a current size of 100 or less.
                                        result = currentWeight <= targetValue;
                                    }
                                    int achived = result? 1:0;

                                    // Closed by record id, like the other size goals.
                                    goal.goalRepository.finishHadaf(
                                            goal.goalItems.get(i).getRecordId(),
                                            achived,
                                            currentWeight,
                                            Type_Hadaf.getDate(goal),
                                            Type_Hadaf.getCurrentTime(goal),
                                            System.currentTimeMillis()
                                    );

                                    // 3. آپدیت هدف با مقادیر جدید
                                    goal.goalItems.get(i).setStatus(0);
                                    goal.goalItems.get(i).setAchieved(achived);
                                    goal.goalItems.get(i).setValue(currentWeight);
                                    goal.goalItems.get(i).setDate(Type_Hadaf.getDate(goal));
                                    goal.goalItems.get(i).setTime(Type_Hadaf.getCurrentTime(goal));
                                    goal.goalItems.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            }
                        }

                        // Kept as a float, so "102.5" becomes 102.5.
                        float targetBasan = Float.parseFloat(secondInput.getText().toString().trim());
                        goal.pendingGoal = new WeightRecord();
                        goal.pendingGoal.setUserId(goal.selectedGoals.get(0).getUserId());
                        goal.pendingGoal.setStartValue(goal.selectedGoals.get(0).getHipSize());
                        goal.pendingGoal.setValue(0);
                        goal.pendingGoal.setTargetValue(targetBasan);
                        goal.pendingGoal.setPoints(0);
                        goal.pendingGoal.setStartDate(Type_Hadaf.getDate(goal));
                        goal.pendingGoal.setDate("");
                        goal.pendingGoal.setDisplayDate("");
                        goal.pendingGoal.setCreatedAt(System.currentTimeMillis());
                        goal.pendingGoal.setUpdatedAt(0);
                        // Size goals get no deadline and no formatted end date.
                        goal.pendingGoal.setEndTime(0);
                        goal.pendingGoal.setStartTime(Type_Hadaf.getCurrentTime(goal));
                        goal.pendingGoal.setTime("");
                        goal.pendingGoal.setType("سایز/باسن");
                        goal.pendingGoal.setStatus(1);
                        goal.pendingGoal.setAchieved(0);
                        goal.pendingGoal.computeDerived();
                        goal.pendingGoal.computeProgress();
                        goal.pendingGoal.computeRemaining();
                        goal.pendingGoal.computeScore();
                        goal.pendingGoal.computeStreak();
                        goal.pendingGoal.computeRate();
                        goal.pendingGoal.computeTrend();
                        goal.pendingGoal.computeBonus();
                        goal.pendingGoal.computeFinal();
                        // Appended and then inserted, as on every size path.
                        goal.goalItems.add(goal.pendingGoal);
                        goal.goalRepository.insertHadaf(goal.pendingGoal);


                        LayoutInflater inflater2 = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout_gerimeBarname3view2 = inflater2.inflate(R.layout.toast_custom, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToast);
                        // Shown directly on the toast rather than through FormHelper.showToast.
                        textToastGerimeBarname3.setText("هدف با موفقیت ثبت شد");
                        ToastGerimeBarname3.setDuration(Toast.LENGTH_SHORT);
                        ToastGerimeBarname3.show();

                        // Passes 4 for the hip path and returns with the gate still closed.
                        new Handler().postDelayed(new GoalDismissRunnable(this, 4), 1000);
                        return;
                    } else {
                        View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast ToastGerimeBarname1 = new Toast(goal);
                        ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                        FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                        // Non-numeric size input; the break leads to the gate reset.
                        break;
                    }
                } else {
                    View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "ابتدا باید سایز اولیه خود را وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    // Dismisses the bottom sheet along with the prompt when canProceed is false.
                    goal.bottomSheetDialog.dismiss();
                    break;
                }

            // Arm size goal: same flow as the other size goals, using the arm type string and
            // getArmSize.
            case 6:
                if (FormHelper.trimmedTextEquals(secondInput, "")) {
                    // Empty field: the gate is reopened here because the return skips the reset
                    // after the switch.
                    goal.sportGoalSet = true;
                    View layout_gerimeBarname3view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname3view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), message, ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    return;
                } else if (goal.canProceed) {
                    // Only reached with canProceed true, so a non-numeric value gets the
                    // invalid-value text rather than the first-size prompt.
                    if (Type_Hadaf.isNumeric(goal, secondInput.getText().toString().trim())) {
                        for (int i = 0; i < goal.goalItems.size(); i++) {
                            // Closes active records that carry exactly the arm type string.
                            if (goal.goalItems.get(i).getType().equals("سایز/بازو")) {
                                if (goal.goalItems.get(i).getStatus()==1) {
                                    float targetValue=goal.goalItems.get(i).getTargetValue();
                                    float sportValue=goal.goalItems.get(i).getSportValue();
                                    // Current arm size of the first selectedGoals entry, which
                                    // also becomes the new record's start value.
                                    float currentWeight = goal.selectedGoals.get(0).getArmSize();

                                    boolean result = false;

                                    // A rising goal such as sportValue 30 and target 33 counts as
                                    // achieved once the current arm size reaches 33.
                                    if (sportValue < targetValue) {
                                        result = currentWeight >= targetValue;
                                    } else if (sportValue == targetValue) {
                                        // Equal values always count as achieved.
                                        result = sportValue == targetValue;
                                    } else if (sportValue > targetValue) {
                                        // A falling goal is achieved when the current size is at
                                        // or below the target.
                                        result = currentWeight <= targetValue;
                                    }
                                    int achived = result? 1:0;

                                    // Closed by record id, like the other size goals.
                                    goal.goalRepository.finishHadaf(
                                            goal.goalItems.get(i).getRecordId(),
                                            achived,
                                            currentWeight,
                                            Type_Hadaf.getDate(goal),
                                            Type_Hadaf.getCurrentTime(goal),
                                            System.currentTimeMillis()
                                    );

                                    // 3. آپدیت هدف با مقادیر جدید
                                    goal.goalItems.get(i).setStatus(0);
                                    goal.goalItems.get(i).setAchieved(achived);
                                    goal.goalItems.get(i).setValue(currentWeight);
                                    goal.goalItems.get(i).setDate(Type_Hadaf.getDate(goal));
                                    goal.goalItems.get(i).setTime(Type_Hadaf.getCurrentTime(goal));
                                    goal.goalItems.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            }
                        }

                        // Parsed as a float, keeping fractional sizes.
                        float targetBazooo = Float.parseFloat(secondInput.getText().toString().trim());
                        goal.pendingGoal = new WeightRecord();
                        goal.pendingGoal.setUserId(goal.selectedGoals.get(0).getUserId());
                        goal.pendingGoal.setStartValue(goal.selectedGoals.get(0).getArmSize());
                        goal.pendingGoal.setValue(0);
                        goal.pendingGoal.setTargetValue(targetBazooo);
                        goal.pendingGoal.setPoints(0);
                        goal.pendingGoal.setStartDate(Type_Hadaf.getDate(goal));
                        goal.pendingGoal.setDate("");
                        goal.pendingGoal.setDisplayDate("");
                        goal.pendingGoal.setCreatedAt(System.currentTimeMillis());
                        goal.pendingGoal.setUpdatedAt(0);
                        // No deadline is stored for size goals.
                        goal.pendingGoal.setEndTime(0);
                        goal.pendingGoal.setStartTime(Type_Hadaf.getCurrentTime(goal));
                        goal.pendingGoal.setTime("");
                        goal.pendingGoal.setType("سایز/بازو");
                        goal.pendingGoal.setStatus(1);
                        goal.pendingGoal.setAchieved(0);
                        goal.pendingGoal.computeDerived();
                        goal.pendingGoal.computeProgress();
                        goal.pendingGoal.computeRemaining();
                        goal.pendingGoal.computeScore();
                        goal.pendingGoal.computeStreak();
                        goal.pendingGoal.computeRate();
                        goal.pendingGoal.computeTrend();
                        goal.pendingGoal.computeBonus();
                        goal.pendingGoal.computeFinal();
                        // Appended and then inserted, as on every size path.
                        goal.goalItems.add(goal.pendingGoal);
                        goal.goalRepository.insertHadaf(goal.pendingGoal);


                        LayoutInflater inflater2 = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout_gerimeBarname3view2 = inflater2.inflate(R.layout.toast_custom, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToast);
                        textToastGerimeBarname3.setText("هدف با موفقیت ثبت شد");
                        ToastGerimeBarname3.setDuration(Toast.LENGTH_SHORT);
                        ToastGerimeBarname3.show();

                        // Passes 5 for the arm path and returns before the gate reset.
                        new Handler().postDelayed(new GoalDismissRunnable(this, 5), 1000);
                        return;
                    } else {
                        View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast ToastGerimeBarname1 = new Toast(goal);
                        ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                        FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                        // Non-numeric size input; the break leads to the gate reset.
                        break;
                    }
                } else {
                    View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "ابتدا باید سایز اولیه خود را وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    // The first-size prompt also dismisses goal.bottomSheetDialog.
                    goal.bottomSheetDialog.dismiss();
                    break;
                }

            // Thigh size goal: same flow as the other size goals, using the thigh type string and
            // getThighSize.
            case 7:
                if (FormHelper.trimmedTextEquals(secondInput, "")) {
                    // Reopens the gate before the early return on an empty field.
                    goal.sportGoalSet = true;
                    View layout_gerimeBarname3view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname3view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), message, ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    return;
                } else if (goal.canProceed) {
                    // Numeric check, reached only with canProceed true.
                    if (Type_Hadaf.isNumeric(goal, secondInput.getText().toString().trim())) {
                        for (int i = 0; i < goal.goalItems.size(); i++) {
                            // Closes active records that carry exactly the thigh type string.
                            if (goal.goalItems.get(i).getType().equals("سایز/ران")) {
                                if (goal.goalItems.get(i).getStatus()==1) {
                                    float targetValue=goal.goalItems.get(i).getTargetValue();
                                    float sportValue=goal.goalItems.get(i).getSportValue();
                                    // Current thigh size of the first selectedGoals entry.
                                    float currentWeight = goal.selectedGoals.get(0).getThighSize();

                                    boolean result = false;

                                    if (sportValue < targetValue) {
                                        // A rising goal is achieved at current >= target.
                                        result = currentWeight >= targetValue;
                                    } else if (sportValue == targetValue) {
                                        result = sportValue == targetValue;
                                    } else if (sportValue > targetValue) {
                                        // A falling goal with sportValue 60 and target 55 is
                                        // achieved at a current size of 55, but not at 55.5.
                                        result = currentWeight <= targetValue;
                                    }
                                    int achived = result? 1:0;

                                    // Closed by record id, like the other size goals.
                                    goal.goalRepository.finishHadaf(
                                            goal.goalItems.get(i).getRecordId(),
                                            achived,
                                            currentWeight,
                                            Type_Hadaf.getDate(goal),
                                            Type_Hadaf.getCurrentTime(goal),
                                            System.currentTimeMillis()
                                    );

                                    // 3. آپدیت هدف با مقادیر جدید
                                    goal.goalItems.get(i).setStatus(0);
                                    goal.goalItems.get(i).setAchieved(achived);
                                    goal.goalItems.get(i).setValue(currentWeight);
                                    goal.goalItems.get(i).setDate(Type_Hadaf.getDate(goal));
                                    goal.goalItems.get(i).setTime(Type_Hadaf.getCurrentTime(goal));
                                    goal.goalItems.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            }
                        }
                        // Parsed as a float; this value becomes the new thigh target.
                        float targetRon = Float.parseFloat(secondInput.getText().toString().trim());
                        goal.pendingGoal = new WeightRecord();
                        goal.pendingGoal.setUserId(goal.selectedGoals.get(0).getUserId());
                        goal.pendingGoal.setStartValue(goal.selectedGoals.get(0).getThighSize());
                        goal.pendingGoal.setValue(0);
                        goal.pendingGoal.setTargetValue(targetRon);
                        goal.pendingGoal.setPoints(0);
                        goal.pendingGoal.setStartDate(Type_Hadaf.getDate(goal));
                        goal.pendingGoal.setDate("");
                        goal.pendingGoal.setDisplayDate("");
                        goal.pendingGoal.setCreatedAt(System.currentTimeMillis());
                        goal.pendingGoal.setUpdatedAt(0);
                        // End time 0 and an empty display date, as for every size goal.
                        goal.pendingGoal.setEndTime(0);
                        goal.pendingGoal.setStartTime(Type_Hadaf.getCurrentTime(goal));
                        goal.pendingGoal.setTime("");
                        goal.pendingGoal.setType("سایز/ران");
                        goal.pendingGoal.setStatus(1);
                        goal.pendingGoal.setAchieved(0);
                        goal.pendingGoal.computeDerived();
                        goal.pendingGoal.computeProgress();
                        goal.pendingGoal.computeRemaining();
                        goal.pendingGoal.computeScore();
                        goal.pendingGoal.computeStreak();
                        goal.pendingGoal.computeRate();
                        goal.pendingGoal.computeTrend();
                        goal.pendingGoal.computeBonus();
                        goal.pendingGoal.computeFinal();
                        // Appended and then inserted, as on every size path.
                        goal.goalItems.add(goal.pendingGoal);
                        goal.goalRepository.insertHadaf(goal.pendingGoal);


                        LayoutInflater inflater2 = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout_gerimeBarname3view2 = inflater2.inflate(R.layout.toast_custom, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToast);
                        textToastGerimeBarname3.setText("هدف با موفقیت ثبت شد");
                        ToastGerimeBarname3.setDuration(Toast.LENGTH_SHORT);
                        ToastGerimeBarname3.show();

                        // Passes 6 for the thigh path and returns with the gate closed.
                        new Handler().postDelayed(new GoalDismissRunnable(this, 6), 1000);
                        return;
                    } else {
                        View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast ToastGerimeBarname1 = new Toast(goal);
                        ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                        FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                        // Non-numeric size input; the break leads to the gate reset.
                        break;
                    }
                } else {
                    View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "ابتدا باید سایز اولیه خود را وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    // The first-size prompt also dismisses the bottom sheet.
                    goal.bottomSheetDialog.dismiss();
                    break;
                }

            // Chest size goal: same flow as the other size goals, using the chest type string and
            // getChestSize.
            case 8:
                if (FormHelper.trimmedTextEquals(secondInput, "")) {
                    // Empty field: the gate is reopened here because the return skips the reset
                    // after the switch.
                    goal.sportGoalSet = true;
                    View layout_gerimeBarname3view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname3view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), message, ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    return;
                } else if (goal.canProceed) {
                    // Numeric check, reached only after canProceed was true.
                    if (Type_Hadaf.isNumeric(goal, secondInput.getText().toString().trim())) {
                        for (int i = 0; i < goal.goalItems.size(); i++) {
                            // Closes active records that carry exactly the chest type string.
                            if (goal.goalItems.get(i).getType().equals("سایز/سینه")) {
                                if (goal.goalItems.get(i).getStatus()==1) {
                                    float targetValue=goal.goalItems.get(i).getTargetValue();
                                    float sportValue=goal.goalItems.get(i).getSportValue();
                                    // Current chest size of the first selectedGoals entry, also
                                    // used as the new start value.
                                    float currentWeight = goal.selectedGoals.get(0).getChestSize();

                                    boolean result = false;

                                    if (sportValue < targetValue) {
                                        // A rising goal, sportValue 90 and target 95, is achieved
                                        // at a current size of 95 or more.
                                        result = currentWeight >= targetValue;
                                    } else if (sportValue == targetValue) {
                                        // Equal values give true whatever the current size is.
                                        result = sportValue == targetValue;
                                    } else if (sportValue > targetValue) {
                                        // A falling goal is achieved when the current size is at
                                        // or below the target.
                                        result = currentWeight <= targetValue;
                                    }
                                    int achived = result? 1:0;

                                    // Closed by record id, like the other size goals.
                                    goal.goalRepository.finishHadaf(
                                            goal.goalItems.get(i).getRecordId(),
                                            achived,
                                            currentWeight,
                                            Type_Hadaf.getDate(goal),
                                            Type_Hadaf.getCurrentTime(goal),
                                            System.currentTimeMillis()
                                    );

                                    // 3. آپدیت هدف با مقادیر جدید
                                    goal.goalItems.get(i).setStatus(0);
                                    goal.goalItems.get(i).setAchieved(achived);
                                    goal.goalItems.get(i).setValue(currentWeight);
                                    goal.goalItems.get(i).setDate(Type_Hadaf.getDate(goal));
                                    goal.goalItems.get(i).setTime(Type_Hadaf.getCurrentTime(goal));
                                    goal.goalItems.get(i).setUpdatedAt(System.currentTimeMillis());
                                }
                            }
                        }
                        // Parsed as a float, keeping a value such as 98.5 as entered.
                        float targetSine = Float.parseFloat(secondInput.getText().toString().trim());
                        goal.pendingGoal = new WeightRecord();
                        goal.pendingGoal.setUserId(goal.selectedGoals.get(0).getUserId());
                        goal.pendingGoal.setStartValue(goal.selectedGoals.get(0).getChestSize());
                        goal.pendingGoal.setValue(0);
                        goal.pendingGoal.setTargetValue(targetSine);
                        goal.pendingGoal.setPoints(0);
                        goal.pendingGoal.setStartDate(Type_Hadaf.getDate(goal));
                        goal.pendingGoal.setDate("");
                        goal.pendingGoal.setDisplayDate("");
                        goal.pendingGoal.setCreatedAt(System.currentTimeMillis());
                        goal.pendingGoal.setUpdatedAt(0);
                        // No deadline is stored for size goals.
                        goal.pendingGoal.setEndTime(0);
                        goal.pendingGoal.setStartTime(Type_Hadaf.getCurrentTime(goal));
                        goal.pendingGoal.setTime("");
                        goal.pendingGoal.setType("سایز/سینه");
                        goal.pendingGoal.setStatus(1);
                        goal.pendingGoal.setAchieved(0);
                        goal.pendingGoal.computeDerived();
                        goal.pendingGoal.computeProgress();
                        goal.pendingGoal.computeRemaining();
                        goal.pendingGoal.computeScore();
                        goal.pendingGoal.computeStreak();
                        goal.pendingGoal.computeRate();
                        goal.pendingGoal.computeTrend();
                        goal.pendingGoal.computeBonus();
                        goal.pendingGoal.computeFinal();
                        // In this case the record is appended to goalItems and then inserted into
                        // the repository.
                        goal.goalItems.add(goal.pendingGoal);
                        goal.goalRepository.insertHadaf(goal.pendingGoal);


                        LayoutInflater inflater2 = (LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout_gerimeBarname3view2 = inflater2.inflate(R.layout.toast_custom, null);
                        Toast ToastGerimeBarname3 = ToastHelper.create(goal, layout_gerimeBarname3view2);
                        TextView textToastGerimeBarname3 = (TextView) ToastGerimeBarname3.getView().findViewById(R.id.txt_customToast);
                        textToastGerimeBarname3.setText("هدف با موفقیت ثبت شد");
                        ToastGerimeBarname3.setDuration(Toast.LENGTH_SHORT);
                        ToastGerimeBarname3.show();

                        // Passes 7 for the chest path and returns before the gate reset.
                        new Handler().postDelayed(new GoalDismissRunnable(this, 7), 1000);
                        return;
                    } else {
                        View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast ToastGerimeBarname1 = new Toast(goal);
                        ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                        FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقادیر صحیح وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                        // Non-numeric size input; the break leads to the gate reset.
                        break;
                    }
                } else {
                    View layout_gerimeBarname1view = ((LayoutInflater) goal.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast ToastGerimeBarname1 = new Toast(goal);
                    ToastGerimeBarname1.setView(layout_gerimeBarname1view);
                    FormHelper.showToast((TextView) ToastGerimeBarname1.getView().findViewById(R.id.txt_customToastDeny), "ابتدا باید سایز اولیه خود را وارد کنید", ToastGerimeBarname1, Toast.LENGTH_SHORT);
                    // The first-size prompt also dismisses goal.bottomSheetDialog.
                    goal.bottomSheetDialog.dismiss();
                    break;
                }
            default:
                // Mode 3 and any unlisted value return with sportGoalSet still false, so this
                // listener ignores every later click until the flag is set true again.
                return;
        }

        // Reached only through a break, which every case uses after a rejection toast. Successes
        // and the empty-size returns leave the method earlier.
        goal.sportGoalSet = true;
    }
}

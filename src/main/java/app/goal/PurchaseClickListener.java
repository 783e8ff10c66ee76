/*
 * Handles the confirm tap on a goal sheet by first reading the lock flag from the buyInfo shared
 * preferences. When the flag is set, it closes the owner's pending entries of the first typeTarget
 * and re-activates those of the second. It then builds a new WeightRecord aimed at maxValue with a
 * target date and a ±500 calorie offset, stores and lists it, writes the offset target and shows a
 * success toast. When the flag is unset, it shows a deny toast, closes pending entries of both
 * kinds and writes the plain daily calories as intake. Either way the sheet is dismissed last.
 */
package app.goal;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.diet.UserDatabase;
import app.dispatch.CalorieCalculator;
import model.UserProfile;
import model.WeightRecord;
import sheet.BottomSheetDialog;
import state.DateUtil;

import java.util.Date;

public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * The fragment whose dayEntries list, entryDao and currentEntry this click reads and changes.
     */
    public final MainFragment owner;

    public final Context context;
    /**
     * The sheet's current weight: the settle value for pending first-kind entries and the new
     * record's startValue.
     */
    public final float weight;
    public final String title;
    /**
     * Becomes endHour of settled entries and startHour of the new record.
     */
    public final String note;
    /**
     * The goal value; together with weight it fixes the calorie sign and the number of weeks to
     * the goal.
     */
    public final float maxValue;
    public final DateUtil dateFormatter;
    public final UserProfile userProfile;
    /**
     * Stored as the new record's startDay.
     */
    public final String code;
    public final UserDatabase tracker;
    public final CalorieCalculator counter;
    /**
     * Only the value main triggers the totals refresh after a goal is saved; it must not be null,
     * since equals is called on it.
     */
    public final String type;
    public final BottomSheetDialog dialog;

    public PurchaseClickListener(
            MainFragment owner,
            Context context,
            float weight,
            String title,
            String note,
            float maxValue,
            DateUtil dateFormatter,
            UserProfile userProfile,
            String code,
            UserDatabase tracker,
            CalorieCalculator counter,
            String type,
            BottomSheetDialog dialog
    ) {
        this.owner = owner;
        this.context = context;
        this.weight = weight;
        this.title = title;
        this.note = note;
        this.maxValue = maxValue;
        this.dateFormatter = dateFormatter;
        this.userProfile = userProfile;
        this.code = code;
        this.tracker = tracker;
        this.counter = counter;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        SharedPreferences buyPrefs = context.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        // If the key was never written, the flag reads false and the else branch runs.
        boolean purchased = buyPrefs.getBoolean("lock", false);

        if (purchased) {

            // Each pending weight entry is written to the DAO with this sheet's weight, title and
            // note. Its in-memory copy is then set to match, with active 0 and success 0.
            for (int i = 0; i < owner.dayEntries.size(); i++) {
                // typeTarget must be non-null for every entry, since equals is called on it.
                if (owner.dayEntries.get(i).typeTarget.equals("وزن")) {
                    if (owner.dayEntries.get(i).active == 1) {
                        owner.dayEntries.get(i).endValue = 0;
                        owner.dayEntries.get(i).endDay = "";
                        owner.dayEntries.get(i).endHour = "";
                        owner.entryDao.finishHadaf(
                                owner.dayEntries.get(i).id,
                                0,
                                weight,
                                title,
                                note,
                                System.currentTimeMillis()
                        );
                        owner.dayEntries.get(i).active = 0;
                        owner.dayEntries.get(i).success = 0;
                        owner.dayEntries.get(i).endValue = weight;
                        owner.dayEntries.get(i).endDay = title;
                        owner.dayEntries.get(i).endHour = note;
                        owner.dayEntries.get(i).endDayMillis = System.currentTimeMillis();
                    }
                } else if (owner.dayEntries.get(i).typeTarget.equals("ورزش")) {
                    // Entries of the second typeTarget are not closed on this path: resetHadaf is
                    // called with 1 and they stay active, with endDay, endHour and itemString1
                    // cleared in memory.
                    if (owner.dayEntries.get(i).active == 1) {
                        owner.entryDao.resetHadaf(owner.dayEntries.get(i).id, 1);
                        owner.dayEntries.get(i).active = 1;
                        owner.dayEntries.get(i).endDay = "";
                        owner.dayEntries.get(i).endHour = "";
                        owner.dayEntries.get(i).itemString1 = "";
                    }
                }
            }


            // Each unit of difference counts as two weeks. With weight 80 and maxValue 75, the
            // difference is -5 and weeksToGoal is -10, so -500 is chosen and 10 weeks recomputed.
            // With weight 70 and maxValue 73, it gives 6 weeks and +500.
            float weightDiff = maxValue - weight;
            int weeksToGoal = (int) (weightDiff * 2.0f);
            int calorieChange;
            if (weeksToGoal < 0) {
                calorieChange = -500;
                weeksToGoal = (int) (weightDiff * -1.0f * 2.0f);
            } else {
                calorieChange = 500;
            }
            long nowTime = System.currentTimeMillis();
            // Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
            long secsPerDay = 24L * 60L * 60L * 1000L;
            // weeksToGoal * 7L widens to long before multiplying, so the product cannot overflow
            // int; 10 weeks adds 6,048,000,000 ms.
            long targetDate = nowTime + (weeksToGoal * 7L * secsPerDay);
            Date targetDateObj = new Date(targetDate);
            // The text from dateFormatter becomes targetDay, while targetDayMillis keeps the raw
            // millis.
            String jalaliDate = dateFormatter.formatDate(targetDateObj);

            WeightRecord entry = new WeightRecord();
            // currentEntry is assigned before its fields are filled, so the entry and
            // owner.currentEntry writes below all set the same record.
            owner.currentEntry = entry;
            entry.userId = userProfile.id;
            entry.startValue = weight;
            entry.endValue = 0f;
            entry.targetValue = maxValue;
            entry.targetCalorie = calorieChange;
            entry.startDay = code;
            entry.endDay = "";
            entry.targetDay = jalaliDate;
            entry.startDayMillis = System.currentTimeMillis();
            owner.currentEntry.endDayMillis = 0L;
            owner.currentEntry.targetDayMillis = targetDate;
            owner.currentEntry.startHour = note;
            owner.currentEntry.endHour = "";
            owner.currentEntry.typeTarget = "وزن";
            // The new record starts pending and unsynced, so a later confirm, reset or purchase
            // click settles it in its loop. targetDayMillis holds the target date.
            owner.currentEntry.active = 1;
            owner.currentEntry.success = 0;
            owner.currentEntry.itemString1 = "";
            owner.currentEntry.itemString2 = "";
            owner.currentEntry.itemString3 = "";
            owner.currentEntry.itemInt1 = 0;
            owner.currentEntry.itemInt2 = 0;
            owner.currentEntry.itemInt3 = 0;
            owner.currentEntry.itemFloat1 = 0f;
            owner.currentEntry.itemFloat2 = 0f;
            owner.currentEntry.itemFloat3 = 0f;
            // Inserted through the DAO, then appended to dayEntries after the settle loop has
            // finished, so this click never closes the record it just made.
            owner.entryDao.insertHadaf(owner.currentEntry);
            owner.dayEntries.add(owner.currentEntry);
            // The stored target is dailyCalories plus ±500. The same value is mirrored into
            // userProfile.calorieInDay below by calling dailyCalories again.
            tracker.updateCalorieTarget(
                    userProfile.id,
                    counter.dailyCalories() + (float) calorieChange
            );

            {
                LayoutInflater inflater =
                        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(
                        R.layout.toast_custom,
                        null
                ); // Creating the Layout
                Toast toast = FormHelper.customToast(context, layout);
                // The text view is looked up inside the inflated toast_custom layout by
                // txt_customToast, so that id must be in it.
                TextView toastMessage = toast.getView().findViewById(R.id.txt_customToast);
                toastMessage.setText("هدف با موفقیت ثبت شد");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }

            userProfile.calorieInDay = counter.dailyCalories() + (float) calorieChange;

            if (type.equals("main")) {
                // Refreshes totals for the first date in weekDates and the owner's userId, so the
                // new target shows at once.
                owner.updateNutritionTotals(owner.weekDates.get(0), owner.userId);
            }
        } else {

            {
                LayoutInflater inflater =
                        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(
                        R.layout.toast_custom_deny,
                        null
                ); // Creating the Layout
                Toast toast = FormHelper.customToast(context, layout);
                // The deny toast uses its own layout and text id, txt_customToastDeny.
                TextView toastMessage = toast.getView().findViewById(R.id.txt_customToastDeny);
                FormHelper.showToast(
                        toastMessage,
                        "شما اشتراک فعال ندارید",
                        toast,
                        Toast.LENGTH_SHORT
                );
            }

            // Without the flag, both kinds are closed as in ResetClickListener: first-kind entries
            // with weight as the value and second-kind ones with 0, each with title, note and the
            // current time.
            for (int i = 0; i < owner.dayEntries.size(); i++) {
                if (owner.dayEntries.get(i).typeTarget.equals("وزن")) {
                    if (owner.dayEntries.get(i).active == 1) {
                        owner.dayEntries.get(i).endValue = 0;
                        owner.dayEntries.get(i).endDay = "";
                        owner.dayEntries.get(i).endHour = "";
                        owner.entryDao.finishHadaf(
                                owner.dayEntries.get(i).id,
                                0,
                                weight,
                                title,
                                note,
                                System.currentTimeMillis()
                        );
                        owner.dayEntries.get(i).active = 0;
                        owner.dayEntries.get(i).success = 0;
                        owner.dayEntries.get(i).endValue = weight;
                        owner.dayEntries.get(i).endDay = title;
                        owner.dayEntries.get(i).endHour = note;
                        owner.dayEntries.get(i).endDayMillis = System.currentTimeMillis();
                    }
                }

                if (owner.dayEntries.get(i).typeTarget.equals("ورزش")) {
                    if (owner.dayEntries.get(i).active == 1) {
                        owner.entryDao.finishHadaf(
                                owner.dayEntries.get(i).id,
                                0,
                                0,
                                title,
                                note,
                                System.currentTimeMillis()
                        );
                        owner.dayEntries.get(i).active = 0;
                        owner.dayEntries.get(i).success = 0;
                        owner.dayEntries.get(i).endValue = 0f;
                        owner.dayEntries.get(i).endDay = title;
                        owner.dayEntries.get(i).endHour = note;
                        owner.dayEntries.get(i).endDayMillis = System.currentTimeMillis();
                    }
                }
            }
            // Without the flag, no goal record is made, and only the intake is written;
            // userProfile.calorieInDay is left as it was.
            tracker.updateCalorieIntake(userProfile.id, counter.dailyCalories());
        }
        // Reached from both branches, so the sheet closes whether or not the flag was set.
        dialog.dismiss();
    }
}

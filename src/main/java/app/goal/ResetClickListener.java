/*
 * Handles the reset tap on a goal sheet. It closes every pending entry of either typeTarget in the
 * owner's dayEntries, writing each through entryDao and updating its in-memory copy, then stores
 * the plain daily calories as intake and dismisses the sheet. Its loop matches the deny branch of
 * PurchaseClickListener, and no new goal record is created.
 */
package app.goal;

import android.view.View;

import app.diet.UserDatabase;
import app.dispatch.CalorieCalculator;
import model.UserProfile;
import sheet.BottomSheetDialog;

public final class ResetClickListener implements View.OnClickListener {
    /**
     * Fragment holding the dayEntries list and entryDao, which the purchase listener also changes.
     */
    public final MainFragment owner;

    public final float weight;
    public final String title;
    public final String note;
    public final UserDatabase tracker;
    public final UserProfile userProfile;
    public final CalorieCalculator counter;
    public final BottomSheetDialog dialog;

    public ResetClickListener(
            MainFragment owner,
            float weight,
            String title,
            String note,
            UserDatabase tracker,
            UserProfile userProfile,
            CalorieCalculator counter,
            BottomSheetDialog dialog
    ) {
        this.owner = owner;
        this.weight = weight;
        this.title = title;
        this.note = note;
        this.tracker = tracker;
        this.userProfile = userProfile;
        this.counter = counter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only entries with active 1 are touched. Weight entries take the sheet's weight, title
        // and note.
        for (int i = 0; i < owner.dayEntries.size(); i++) {
            // typeTarget must be non-null for every listed entry, because equals is called on it;
            // entries with any other tag are left alone.
            if (owner.dayEntries.get(i).typeTarget.equals("وزن")) {
                if (owner.dayEntries.get(i).active == 1) {
                    owner.dayEntries.get(i).endValue = 0;
                    owner.dayEntries.get(i).endDay = "";
                    owner.dayEntries.get(i).endHour = "";
                    // finishHadaf gets the id, 0, the sheet's weight, title, note and the current
                    // millis; the time is read again for endDayMillis, so the stored and in-memory
                    // times can differ by a few milliseconds.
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

            // Exercise entries are settled with amount 0 in both the DAO and memory. Both kinds
            // end with active 0 and success 0.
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
        // Intake is dailyCalories with no offset, and userProfile.calorieInDay is not changed
        // here, unlike on the flagged purchase path.
        tracker.updateCalorieIntake(userProfile.id, counter.dailyCalories());
        // Dismissed only after all DAO writes and the intake update have returned.
        dialog.dismiss();
    }
}

package app.lorronix;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli;

import app.dispatch.CalorieCalculator;
import model.WeightRecord;
import storage.Prefs;

/**
 * Click handlers of the profile fragment's dialogs, chosen by handler id:
 * 0, 1 — dismiss the dialog
 * other — finish the pending weight goals, save the recalculated calories,
 * open Dalnevex_SafeAsli and dismiss the dialog
 */
public final class DialogActionClickListener implements View.OnClickListener {

    public final int handler;
    public final ProfileFragment profileFragment;
    public final Dialog dialog;

    public DialogActionClickListener(ProfileFragment profileFragment, Dialog dialog, int handler) {
        this.handler = handler;
        this.profileFragment = profileFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.handler) {
            // Handlers 0 and 1 behave the same: they only close the dialog.
            case 0:

                dialog.dismiss();
                return;
            case 1:

                dialog.dismiss();
                return;

            default:
                // Every pending weight goal (typeTarget "وزن", active 1) is ended before the calorie
                // recalculation. With an empty list the loop does nothing and the rest still runs.
                for (int index = 0; index < profileFragment.hadafs.size(); index++) {
                    if (((WeightRecord) profileFragment.hadafs.get(index)).typeTarget.equals("وزن") && ((WeightRecord) profileFragment.hadafs.get(index)).active == 1) {
                        float targetWeight = ((WeightRecord) profileFragment.hadafs.get(index)).targetValue;
                        float currentWeight = profileFragment.selectedUser.weight;
                        int compareMode = ((WeightRecord) profileFragment.hadafs.get(index)).targetCalorie;
                        // 1 when the current weight has reached the target in the goal's direction
                        int result = compareMode > 0 ? (targetWeight <= currentWeight ? 1 : 0)
                                : compareMode == 0 ? ((targetWeight - 1.0f <= currentWeight && currentWeight < targetWeight + 1.0f) ? 1 : 0)
                                : (targetWeight >= currentWeight ? 1 : 0);
                        // Worked numbers with target 70: mode 1 succeeds at 70 or more, mode -1 at
                        // 70 or less, and mode 0 for 69 ≤ weight < 71, so 70.9 gives 1 and 71.0
                        // gives 0. The database row is written first, then the in-memory entry
                        // gets the same fields so the list matches without a reload.
                        profileFragment.multiDbHelper.finishHadaf(((WeightRecord) profileFragment.hadafs.get(index)).id, result, currentWeight, profileFragment.dateUtil.getCurrentDateString(), Prefs.getString("time"), System.currentTimeMillis());
                        ((WeightRecord) profileFragment.hadafs.get(index)).active = 0;
                        ((WeightRecord) profileFragment.hadafs.get(index)).success = result;
                        ((WeightRecord) profileFragment.hadafs.get(index)).endValue = currentWeight;
                        ((WeightRecord) profileFragment.hadafs.get(index)).endDay = profileFragment.dateUtil.getCurrentDateString();
                        ((WeightRecord) profileFragment.hadafs.get(index)).endHour = Prefs.getString("time");
                        ((WeightRecord) profileFragment.hadafs.get(index)).endDayMillis = System.currentTimeMillis();
                    }
                }
                // This is rebuilt from the current profile after the goals are closed. It is also
                // kept in calorieCalculator, and its daily calories are stored under the user's
                // id.
                CalorieCalculator calculator = profileFragment.calorieCalculator = new CalorieCalculator(profileFragment.selectedUser.jensiyat, profileFragment.selectedUser.weight, profileFragment.selectedUser.height, profileFragment.selectedUser.age, profileFragment.selectedUser.activity, profileFragment.selectedUser.shirdehi);
                profileFragment.userDatabase.updateCalorieIntake(profileFragment.selectedUser.id, calculator.dailyCalories());
                profileFragment.startActivity(new Intent(profileFragment.context, Dalnevex_SafeAsli.class));
                dialog.dismiss();
                return;
        }
    }
}

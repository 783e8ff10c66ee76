/*
 * Handles clicks on the Hadaf_Varzeshi screen: mode 0 validates the typed calorie value, updates
 * the user's active exercise goals in goalDatabase, inserts a new WeightRecord and finishes the
 * screen, while any other mode selects the input's text. Every outcome of mode 0 is reported
 * through a custom toast.
 */
package input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.Hadaf.Hadaf_Varzeshi;
import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

import app.prefs.Prefs;
import model.UserProfile;
import model.WeightRecord;

/**
 * Clicks of the exercise goal screen, by mode. 0 saves the daily exercise calorie goal: the
 * active exercise goal is closed and a new one ("ورزش", target_value = the calories, item
 * string 1 = "کمک به کاهش وزن" when the switch is on) is written. 1 selects the field's text
 * for typing a new value.
 */
public final class DelayedUpdate implements View.OnClickListener {
    public final Hadaf_Varzeshi screen;
    public final int mode;

    public DelayedUpdate(Hadaf_Varzeshi screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    /**
     * Inflates the given toast layout, puts it in a Toast built on the screen, and shows message
     * in its textId view for LENGTH_SHORT through FormHelper.showToast.
     */
    private void toast(int layout, int textId, String message) {
        View view = ((LayoutInflater) screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout, null);
        Toast toast = new Toast(screen);
        toast.setView(view);
        FormHelper.showToast((TextView) toast.getView().findViewById(textId), message, toast, Toast.LENGTH_SHORT);
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                String text = screen.valueInput.getText().toString().trim();
                // The text is trimmed first, so blank input counts as empty.
                if (text.isEmpty()) {
                    toast(R.layout.toast_custom_deny, R.id.txt_customToastDeny, "هیچ مقداری وارد نکرده اید");
                    return;
                }
                // Digits only, at most five, so the largest value 99999 cannot overflow parseInt
                // and signs are rejected; "000" still passes as 0.
                if (!text.matches("[0-9]+") || text.length() > 5) {
                    toast(R.layout.toast_custom_deny, R.id.txt_customToastDeny, "لطفا مقادیر صحیح وارد کنید");
                    return;
                }
                int calories = Integer.parseInt(text);
                // The user comes from the first entry of selectedGoals, which must be a non-empty
                // list holding a UserProfile there.
                int userId = ((UserProfile) screen.selectedGoals.get(0)).id;
                ArrayList goals = screen.goalDatabase.getHadafsByUser(userId);
                // Every active exercise goal of the user is passed to updateHadafTarget with 0,
                // the current time and today, not only the first match.
                for (int i = 0; i < goals.size(); i++) {
                    WeightRecord goal = (WeightRecord) goals.get(i);
                    if ("ورزش".equals(goal.typeTarget) && goal.active == 1) {
                        screen.goalDatabase.updateHadafTarget(goal.id, goal.targetCalorie, 0, System.currentTimeMillis(), screen.holder.getToday());
                    }
                }
                WeightRecord goal = new WeightRecord();
                goal.setUserId(userId);
                goal.setTargetValue(calories);
                goal.setStartDate(screen.holder.getToday());
                goal.setDate("");
                goal.setDisplayDate("");
                goal.setCreatedAt(System.currentTimeMillis());
                goal.setStartTime(Prefs.getString("time"));
                goal.setTime("");
                goal.setType("ورزش");
                goal.setStatus(1);
                goal.setAchieved(0);
                // itemString1 is set between computeDerived and the remaining compute calls, so
                // only the later calls run with it in place.
                goal.computeDerived();
                goal.itemString1 = screen.helpSwitch.isChecked() ? "کمک به کاهش وزن" : "";
                goal.computeProgress();
                goal.computeRemaining();
                goal.computeScore();
                goal.computeStreak();
                goal.computeRate();
                goal.computeTrend();
                goal.computeBonus();
                goal.computeFinal();
                // Inserted only after the old goals were updated; the confirmation toast and
                // finish follow.
                screen.goalDatabase.insertHadaf(goal);
                toast(R.layout.toast_custom, R.id.txt_customToast, "هدف ورزشی با موفقیت ثبت شد");
                screen.finish();
                break;
            }
            default:
                screen.valueInput.selectAll();
                break;
        }
    }
}

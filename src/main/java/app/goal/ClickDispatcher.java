/*
 * Routes clicks for several unrelated screens through one listener: the mode fixed at construction
 * picks a branch, and the five Object slots are cast to whatever that branch expects. Mode 0
 * toggles a GoalFragment details panel. Mode 1 validates a target weight and, when the fragment's
 * animation flag is set, closes the open weight goals and saves a new one to the database and to
 * hadafList. Mode 2 stores a calorie value and opens Type_Hadaf, and modes 3 and 4 join three
 * NumberPicker values into a slash-separated string for TordevikActivity. Any other mode drives a
 * two-click text change that ends in a new record in Dalnevex_SafeAsli.
 */
package app.goal;

import android.widget.Toast;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.Tordevik.TordevikActivity;
import com.zenvatro.zenvatroApp.Hadaf.Type_Hadaf;
import com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.Reports;

import app.dalnevex.listeners.DalnevexClickListener;
import listeners.OnDataListener;
import listeners.OnTimeListener;

public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Values 0 to 4 select their own branch; every other value falls through to the default
     * branch, so a wrong mode is not rejected but runs the Dalnevex_SafeAsli logic.
     */
    public final int mode;
    public final Object owner;
    /**
     * Mode 1 reads the weight EditText from it, mode 2 uses it as the Context for the Intent, mode
     * 3 and the default branch dismiss it as a Dialog, and mode 4 dismisses it as an r6.e_2.
     */
    public final Object input;
    /**
     * Mode 0 casts it to a LinearLayout, mode 1 to a second EditText, mode 2 to the UserDatabase,
     * modes 3 and 4 to the first NumberPicker, and the default branch to the TextView whose text
     * selects the action.
     */
    public final Object layout;
    /**
     * Mode 0 casts it to a LinearLayout, mode 1 to a TextView, mode 2 to the UserProfile whose id
     * is updated, modes 3 and 4 to the second NumberPicker, and the default branch to a TextView.
     */
    public final Object label;
    /**
     * Mode 0 casts it to an ImageView, mode 1 to a TextView, mode 2 to the CalorieCalculator,
     * modes 3 and 4 to the third NumberPicker, and the default branch to a TextView.
     */
    public final Object icon;

    /**
     * The caller must pass objects that match the casts of the chosen mode; a mismatch only shows
     * up at click time as a ClassCastException.
     */
    public ClickDispatcher(Object owner, Object layout, Object label, Object icon, Object input, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.layout = layout;
        this.label = label;
        this.icon = icon;
        this.input = input;
    }

    /**
     * Fixes mode 1. The parameter order differs from the general constructor: here input is the
     * second argument, while there it is the fifth, and layout here is the second EditText.
     */
    public ClickDispatcher(GoalFragment owner, android.widget.EditText input, android.widget.EditText layout, android.widget.TextView label, android.widget.TextView icon) {
        this.mode = 1;
        this.owner = owner;
        this.input = input;
        this.layout = layout;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final void onClick(android.view.View view) {
        int mode = this.mode;
        Object input = this.input;
        Object layout = this.layout;
        Object label = this.label;
        Object icon = this.icon;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                // Mode 0 needs owner to be a GoalFragment, so that it can read and flip its
                // showGoulDetails flag.
                GoalFragment fragment = (GoalFragment) owner;
                // showGoulDetails decides which way the panel toggles. A non-empty weight is required only
                // to switch into the loaded state; switching out needs no input.
                if (fragment.showGoulDetails) {
                    ((android.widget.LinearLayout) layout).setVisibility(android.view.View.VISIBLE);
                    ((android.widget.LinearLayout) label).setVisibility(android.view.View.GONE);
                    com.bumptech.glide.b_2.f(fragment.context).n(R.drawable.vector_plus_circle_green).z((android.widget.ImageView) icon);
                    // Clearing the flag makes the next click take the else branch, which hides the
                    // first layout again.
                    fragment.showGoulDetails = false;
                } else {
                    // Because the text is trimmed, input made only of spaces counts as empty: it
                    // shows the deny toast and leaves the panel and the flag unchanged.
                    String weightInput = ((android.widget.EditText) input).getText().toString().trim();
                    if (weightInput.isEmpty()) {
                        Context ctx = fragment.context;
                        android.view.LayoutInflater inflater = (android.view.LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        android.widget.Toast toast = com.google.android.material.datepicker.FormHelper.customToast(ctx, inflater.inflate(R.layout.toast_custom_deny, null));
                        android.widget.TextView msg = toast.getView().findViewById(R.id.txt_customToastDeny);
                        com.google.android.material.datepicker.FormHelper.showToast(msg, "\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0648\u0632\u0646 \u0647\u062f\u0641 \u0631\u0648 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", toast, Toast.LENGTH_SHORT);
                    } else {
                        ((android.widget.LinearLayout) layout).setVisibility(android.view.View.GONE);
                        ((android.widget.LinearLayout) label).setVisibility(android.view.View.VISIBLE);
                        com.bumptech.glide.b_2.f(fragment.context).n(R.drawable.vector_negetive_mygreen).z((android.widget.ImageView) icon);
                        fragment.showGoulDetails = true;
                    }
                }
                return;
            }

            // Mode 1 checks, in order, for two blank fields, a numeric weight, the allowed weight
            // range and the animation flag; each failed check returns early.
            case 1: {
                android.widget.EditText weightInput = (android.widget.EditText) input;
                // The toast appears only when both EditTexts are blank after trimming; if just one
                // is blank, the code goes on to the isNumeric check on the weight field.
                if (com.google.android.material.datepicker.FormHelper.trimmedTextEquals(weightInput, "") && com.google.android.material.datepicker.FormHelper.trimmedTextEquals((android.widget.EditText) layout, "")) {
                    Context ctx = ((GoalFragment) owner).context;
                    android.view.LayoutInflater inflater = (android.view.LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    android.widget.Toast toast = com.google.android.material.datepicker.FormHelper.customToast(ctx, inflater.inflate(R.layout.toast_custom_deny, null));
                    android.widget.TextView msg = toast.getView().findViewById(R.id.txt_customToastDeny);
                    com.google.android.material.datepicker.FormHelper.showToast(msg, "\u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u062f", toast, Toast.LENGTH_SHORT);
                    return;
                } else {
                    GoalFragment fragment = (GoalFragment) owner;
                    // A non-numeric value returns here and this method shows no message of its
                    // own.
                    if (!GoalFragment.isNumeric(fragment, weightInput.getText().toString())) {
                        return;
                    }
                    float weight = com.google.android.material.datepicker.FormHelper.floatOf(weightInput);
                    // Both bounds are exclusive: 40.0 and 250.0 are rejected, while 40.1 and 249.9
                    // pass. A NaN result also fails, because every comparison with NaN is false.
                    if (!(weight > 40.0f && weight < 250.0f)) {
                        Context ctx = fragment.context;
                        android.view.LayoutInflater inflater = (android.view.LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        android.widget.Toast toast = com.google.android.material.datepicker.FormHelper.customToast(ctx, inflater.inflate(R.layout.toast_custom_deny, null));
                        android.widget.TextView msg = toast.getView().findViewById(R.id.txt_customToastDeny);
                        com.google.android.material.datepicker.FormHelper.showToast(msg, "\u0648\u0632\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a", toast, Toast.LENGTH_SHORT);
                        return;
                    } else if (fragment.whichComeAnimation) {
                        // The saved values come from fragment state (tick, beforeProgress,
                        // beforeTime), not from the EditText that was just checked. The typed
                        // weight only gates the save.
                        int progress = fragment.tick;
                        float targetWeight = fragment.beforeProgress;
                        long timestamp = fragment.beforeTime;

                        // Close every active weight goal, marking whether it was reached
                        int idx = 0;
                        // Runs before the new record is added to hadafList. If the order were
                        // reversed, the new active record would be closed at once.
                        while (idx < fragment.hadafList.size()) {
                            // Only records with the same type string that the new record gets
                            // below, and with active == 1, are closed; records already closed are
                            // skipped.
                            if (((model.WeightRecord) fragment.hadafList.get(idx)).typeTarget.equals("\u0648\u0632\u0646") && ((model.WeightRecord) fragment.hadafList.get(idx)).active == 1) {
                                float goalWeight = ((model.WeightRecord) fragment.hadafList.get(idx)).targetValue;
                                ((model.WeightRecord) fragment.hadafList.get(idx)).getClass();
                                // Every closed goal is judged against the first entry of
                                // selectedList. An empty list throws IndexOutOfBoundsException.
                                float currentWeight = ((model.UserProfile) fragment.selectedList.get(0)).weight;
                                // The old record's targetCalorie sets the direction of the check.
                                // If it is positive, the goal counts as reached when the current
                                // weight is at or above the goal. If it is zero, the weight must
                                // be within one unit below the goal and less than one unit above
                                // it: for a goal of 70, 69.0 counts but 71.0 does not. If it is
                                // negative, the weight must be at or below the goal.
                                int goalDir = ((model.WeightRecord) fragment.hadafList.get(idx)).targetCalorie;
                                int reached;
                                if (goalDir > 0) {
                                    reached = (goalWeight <= currentWeight) ? 1 : 0;
                                } else if (goalDir == 0) {
                                    reached = (goalWeight - 1.0f <= currentWeight && currentWeight < goalWeight + 1.0f) ? 1 : 0;
                                } else {
                                    reached = (goalDir < 0 && goalWeight >= currentWeight) ? 1 : 0;
                                }
                                // The database row is closed first, and then the same end values
                                // are copied onto the object in hadafList, so that the list
                                // matches what was stored.
                                fragment.weightDatabase.finishHadaf(((model.WeightRecord) fragment.hadafList.get(idx)).id, reached, currentWeight, fragment.getDateString(), fragment.getTimeString(), System.currentTimeMillis());

                                ((model.WeightRecord) fragment.hadafList.get(idx)).active = 0;
                                ((model.WeightRecord) fragment.hadafList.get(idx)).success = reached;
                                ((model.WeightRecord) fragment.hadafList.get(idx)).endValue = currentWeight;
                                ((model.WeightRecord) fragment.hadafList.get(idx)).endDay = fragment.getDateString();
                                ((model.WeightRecord) fragment.hadafList.get(idx)).endHour = fragment.getTimeString();
                                ((model.WeightRecord) fragment.hadafList.get(idx)).endDayMillis = System.currentTimeMillis();
                            }
                            idx++;
                        }

                        // beforeTime becomes a Date so that DateUtil.formatDate can produce the
                        // targetDay string.
                        java.util.Date date = new java.util.Date(timestamp);
                        fragment.dateUtil.getClass();
                        String dateStr = state.DateUtil.formatDate(date);

                        // The new record copies its start weight and profile id from the same
                        // first selectedList entry used above.
                        fragment.weightRecord = new model.WeightRecord();
                        fragment.weightRecord.userId = ((model.UserProfile) fragment.selectedList.get(0)).id;
                        fragment.weightRecord.startValue = ((model.UserProfile) fragment.selectedList.get(0)).weight;
                        fragment.weightRecord.endValue = 0.0f;
                        fragment.weightRecord.targetValue = targetWeight;
                        // tick is stored as targetCalorie and is also added to the daily calories
                        // below.
                        fragment.weightRecord.targetCalorie = progress;
                        fragment.weightRecord.startDay = fragment.getDateString();
                        fragment.weightRecord.endDay = "";
                        fragment.weightRecord.targetDay = dateStr;
                        fragment.weightRecord.startDayMillis = System.currentTimeMillis();
                        fragment.weightRecord.endDayMillis = 0L;
                        // targetDayMillis keeps the raw timestamp; targetDay holds its formatted form.
                        fragment.weightRecord.targetDayMillis = timestamp;
                        fragment.weightRecord.startHour = fragment.getTimeString();
                        fragment.weightRecord.endHour = "";
                        fragment.weightRecord.typeTarget = "\u0648\u0632\u0646";
                        fragment.weightRecord.active = 1;
                        fragment.weightRecord.success = 0;
                        fragment.weightRecord.itemString1 = "";
                        fragment.weightRecord.itemString2 = "";
                        fragment.weightRecord.itemString3 = "";
                        fragment.weightRecord.itemInt1 = 0;
                        fragment.weightRecord.itemInt2 = 0;
                        fragment.weightRecord.itemInt3 = 0;
                        fragment.weightRecord.itemFloat1 = 0.0f;
                        fragment.weightRecord.itemFloat2 = 0.0f;
                        fragment.weightRecord.itemFloat3 = 0.0f;

                        // The record is inserted into the database and then appended to hadafList,
                        // after the close loop, so the loop above never sees it.
                        fragment.weightDatabase.insertHadaf(fragment.weightRecord);
                        fragment.hadafList.add(fragment.weightRecord);

                        // The goal is the calculator result plus tick. For example, 2000 and
                        // 300 give 2300.
                        fragment.hadaf_Database.updateCalorieTarget(((model.UserProfile) fragment.selectedList.get(0)).id, fragment.goalCalculator.dailyCalories() + progress);

                        Context ctx = fragment.context;
                        android.view.LayoutInflater inflater = (android.view.LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        android.widget.Toast toast = com.google.android.material.datepicker.FormHelper.customToast(ctx, inflater.inflate(R.layout.toast_custom, null));
                        android.widget.TextView msg = toast.getView().findViewById(R.id.txt_customToast);
                        msg.setText("\u0647\u062f\u0641 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f");
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();

                        // After the save, the progress display is refreshed and the bottom sheet
                        // closed. A PostedTaskRunnable with code 9 then runs 500 ms later on the
                        // Handler of the thread that handled the click.
                        fragment.updateProgress();
                        fragment.bottomSheet.dismiss();

                        final Handler handler = new Handler();
                        handler.postDelayed(new androidx.appcompat.widget.PostedTaskRunnable(fragment, 9, handler), 500L);

                        // These flags mark that a weight goal now exists, and sportTireLayout is
                        // hidden.
                        fragment.containsGoal = Boolean.TRUE;
                        fragment.weightGoalSet = true;
                        fragment.sportTireLayout.setVisibility(android.view.View.GONE);
                    } else {
                        // Not animating: nothing is saved. pendingHadafTitle goes to icon when dirty
                        // is false, and to label when it is true.
                        android.widget.TextView msg = !fragment.dirty ? (android.widget.TextView) icon : (android.widget.TextView) label;
                        msg.setText(fragment.pendingHadafTitle);
                    }
                }
                return;
            }

            // Mode 2 first writes the calculator's daily calories as the profile's intake and only
            // then starts Type_Hadaf from the MainFragment owner.
            case 2: {
                app.diet.UserDatabase userDb = (app.diet.UserDatabase) layout;
                float goalCalories = ((app.dispatch.CalorieCalculator) icon).dailyCalories();
                userDb.updateCalorieIntake(((model.UserProfile) label).id, goalCalories);
                ((MainFragment) owner).startActivity(new Intent((Context) input, Type_Hadaf.class));
                return;
            }

            // Mode 3 pads only the second and third picker values to two digits; the first is used
            // as it is. For example, 7 becomes "07" and 12 stays "12".
            case 3: {
                androidx.appcompat.widget.w_2 picker = (androidx.appcompat.widget.w_2) owner;
                picker.d = String.valueOf(((android.widget.NumberPicker) layout).getValue());
                picker.e = String.valueOf(((android.widget.NumberPicker) label).getValue());
                picker.f = String.valueOf(((android.widget.NumberPicker) icon).getValue());
                if (((android.widget.NumberPicker) label).getValue() <= 9) {
                    picker.e = "0" + ((String) picker.e);
                }
                if (((android.widget.NumberPicker) icon).getValue() <= 9) {
                    picker.f = "0" + ((String) picker.f);
                }
                String date = (String) picker.d + "/" + (String) picker.e + "/" + (String) picker.f;
                picker.g = date;
                // The activity comes from picker.c through a cast to OnDataListener. With
                // dateTimeDialogOpen set, the string only replaces topText; otherwise it opens
                // Reports with the string as the "date" extra.
                TordevikActivity tordevikActivity = (TordevikActivity) (OnDataListener) picker.c;
                tordevikActivity.getClass();
                if (tordevikActivity.dateTimeDialogOpen) {
                    if (!date.equals("")) {
                        tordevikActivity.topText.setText(date);
                    }
                } else if (!date.equals("")) {
                    Intent intent = new Intent(tordevikActivity, Reports.class);
                    intent.putExtra("date", date);
                    tordevikActivity.startActivity(intent);
                }
                ((Dialog) input).dismiss();
                return;
            }

            // Mode 4 differs from mode 3 in padding all three values, and it only updates
            // bottomText while dateTimeDialogOpen is set; otherwise it just dismisses.
            case 4: {
                androidx.appcompat.widget.w_2 picker2 = (androidx.appcompat.widget.w_2) owner;
                picker2.d = String.valueOf(((android.widget.NumberPicker) layout).getValue());
                picker2.e = String.valueOf(((android.widget.NumberPicker) label).getValue());
                picker2.f = String.valueOf(((android.widget.NumberPicker) icon).getValue());
                if (((android.widget.NumberPicker) layout).getValue() <= 9) {
                    picker2.d = "0" + ((String) picker2.d);
                }
                if (((android.widget.NumberPicker) label).getValue() <= 9) {
                    picker2.e = "0" + ((String) picker2.e);
                }
                if (((android.widget.NumberPicker) icon).getValue() <= 9) {
                    picker2.f = "0" + ((String) picker2.f);
                }
                String date = (String) picker2.d + "/" + (String) picker2.e + "/" + (String) picker2.f;
                picker2.g = date;
                TordevikActivity tordevikActivity2 = (TordevikActivity) (OnTimeListener) picker2.c;
                if (tordevikActivity2.dateTimeDialogOpen && !date.equals("")) {
                    tordevikActivity2.bottomText.setText(date);
                }
                ((r6.e_2) input).dismiss();
                return;
            }

            default: {
                // The first match rewrites all three TextViews and sets layout to exactly the text
                // the else-if tests, so the record is written only on a second click. If neither
                // text matches, the click does nothing.
                if (((TextView) layout).getText().toString().equals("\u0632\u0627\u06cc\u0645\u0627\u0646")) {
                    ((TextView) label).setText("\u062a\u0648\u0644\u062f \u0641\u0631\u0634\u062a\u0647 \u06a9\u0648\u0686\u06a9\u062a\u0627\u0646 \u0645\u0628\u0627\u0631\u06a9 \u060c \u0642\u0647\u0648\u0647 \u0645\u062b\u0644 \u0647\u0645\u06cc\u0634\u0647 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627\u0633\u062a \u0648 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u062d\u0627\u0644\u062a \u0634\u06cc\u0631\u062f\u0647\u06cc \u0631\u0627 \u0628\u0631\u0627\u06cc \u062e\u0648\u062f \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f");
                    ((TextView) layout).setText("\u062d\u0627\u0644\u062a \u0634\u06cc\u0631\u062f\u0647\u06cc");
                    ((TextView) icon).setText("\u0641\u0639\u0644\u0627 \u0646\u0647");
                } else if (((TextView) layout).getText().toString().equals("\u062d\u0627\u0644\u062a \u0634\u06cc\u0631\u062f\u0647\u06cc")) {
                    // Ends the pregnancy mode and starts a breastfeeding goal
                    Dalnevex_SafeAsli activity = ((DalnevexClickListener) owner).activity;
                    app.tordevik.MultiDbHelper db = activity.dalnevexDbHelper;
                    int cycleId = activity.cycleId;
                    int calories = activity.calorieCount;
                    long completedAt = System.currentTimeMillis();
                    Dalnevex_SafeAsli ref = ((DalnevexClickListener) owner).activity;
                    String today = Dalnevex_SafeAsli.getTodayString(ref);
                    // The record for the current cycleId is updated with calorieCount, 0, the
                    // current time and today's string before the new record is inserted.
                    db.updateHadafTarget(cycleId, calories, 0, completedAt, today);

                    ref.currentRecord = new model.WeightRecord();
                    // The user id comes from the first entry of activeRecords, so an empty list
                    // throws IndexOutOfBoundsException here.
                    ref.currentRecord.userId = ((model.UserProfile) ref.activeRecords.get(0)).id;
                    ref.currentRecord.startValue = 0.0f;
                    ref.currentRecord.endValue = 0.0f;
                    ref.currentRecord.targetValue = 0.0f;
                    // The new record gets a fixed targetCalorie of 500 and zero weight values,
                    // since this goal tracks no weight.
                    ref.currentRecord.targetCalorie = 500;
                    ref.calendarUtil.getClass();
                    // startDay comes from DateUtil, while startHour is whatever is stored under
                    // "time" in Prefs, so the two can come from different moments.
                    ref.currentRecord.startDay = state.DateUtil.currentDate();
                    ref.currentRecord.endDay = "";
                    ref.currentRecord.targetDay = "";
                    ref.currentRecord.startDayMillis = System.currentTimeMillis();
                    ref.currentRecord.endDayMillis = 0L;
                    ref.currentRecord.targetDayMillis = 0L;
                    ref.currentRecord.startHour = app.prefs.Prefs.getString("time");
                    ref.currentRecord.endHour = "";
                    ref.currentRecord.typeTarget = "\u0634\u06cc\u0631\u062f\u0647\u06cc";
                    ref.currentRecord.active = 1;
                    ref.currentRecord.success = 0;
                    ref.currentRecord.itemString1 = "";
                    ref.currentRecord.itemString2 = "";
                    ref.currentRecord.itemString3 = "";
                    ref.currentRecord.itemInt1 = 0;
                    ref.currentRecord.itemInt2 = 0;
                    ref.currentRecord.itemInt3 = 0;
                    ref.currentRecord.itemFloat1 = 0.0f;
                    ref.currentRecord.itemFloat2 = 0.0f;
                    ref.currentRecord.itemFloat3 = 0.0f;

                    ref.dalnevexDbHelper.insertHadaf(ref.currentRecord);

                    // prefs is reassigned to the "dalnevex" file before "vorod" is written, so the
                    // write goes to that file.
                    ref.prefs = ref.getSharedPreferences("dalnevex", Context.MODE_PRIVATE);
                    android.content.SharedPreferences.Editor editor = ref.prefs.edit();
                    editor.putInt("vorod", 0);
                    editor.apply();
                    // These flags are cleared and set right after the preference write and before
                    // refreshUi, which redraws from them.
                    ref.hasCycle = false;
                    ref.hasPast = true;

                    Context ctx = ref;
                    android.view.LayoutInflater inflater = (android.view.LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    android.view.View toastView = inflater.inflate(R.layout.toast_custom, null);
                    // This toast is built directly instead of through FormHelper.customToast, but
                    // it shows the same custom layout for LENGTH_SHORT.
                    android.widget.Toast toast = new android.widget.Toast(ref);
                    toast.setView(toastView);
                    android.widget.TextView msg = toast.getView().findViewById(R.id.txt_customToast);
                    msg.setText("\u062d\u0627\u0644\u062a \u0628\u0627\u0631\u062f\u0627\u0631\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0648 \u062d\u0627\u0644\u062a \u0634\u06cc\u0631\u062f\u0647\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f");
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                    ref.refreshUi();
                    ((Dialog) input).dismiss();
                }
                return;
            }
        }
    }
}

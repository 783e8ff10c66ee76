/*
 * Turns each click on the Dalnevex_SafeAsli screen into one action chosen by the mode fixed at
 * construction, reading and writing the activity's fields directly. Modes 0 and 1 open
 * NemodarVazniDalnevex. Modes 2 and 4 build a dialog whose inner listeners receive this listener
 * as owner. Mode 3 inserts a note row, modes 5 to 9 switch layouts, tabs and a preference, and
 * mode 10 closes active goals and then updates or inserts the goal typed as the pregnancy goal.
 * Modes 2, 3 and 10 read activeRecords.get(0), so that list must not be empty when those views are
 * tapped.
 */
package app.dalnevex.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli;
import com.zenvatro.zenvatroApp.Madaran.NemodarVazniDalnevex;
import com.zenvatro.zenvatroApp.R;

import app.dispatch.CalorieCalculator;
import app.goal.ClickDispatcher;
import app.goal.DialogClickListener;
import app.prefs.Prefs;
import com.google.android.material.datepicker.FormHelper;

import java.text.ParseException;

import model.WeightRecord;

/**
 * Handles clicks for several views of one Dalnevex_SafeAsli screen, and the constructor's mode
 * picks the action. A single class can serve every button as long as each view gets its own mode
 * value.
 */
public final class DalnevexClickListener implements View.OnClickListener {
    /**
     * Values 0 to 10 each have a case; any other value, such as 11 or -1, falls into default.
     */
    public final int mode;
    /**
     * Public because DalnevexTextWatcher, when built in mode 0, reaches the activity through
     * owner.activity.
     */
    public final Dalnevex_SafeAsli activity;

    public DalnevexClickListener(Dalnevex_SafeAsli activity,int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dalnevex_SafeAsli activity = this.activity;
        switch (mode){
            // Default swaps the calendar for the date pickers and turns calorieDialogEnabled off,
            // but only when hasCycle is set; otherwise it only shows the deny toast.
            default:
                if(activity.hasCycle){
                    activity.setupDateSpinners();
                    activity.dateLayout.setVisibility(View.VISIBLE);
                    activity.calendarLayout.setVisibility(View.GONE);
                    activity.calorieDialogEnabled = false;
                }else {

                    // A deny toast is made by inflating toast_custom_deny into a new Toast and
                    // passing its text view to FormHelper.showToast; modes 2, 3, 4 and 10 repeat
                    // these steps with their own message, and their success toasts use
                    // toast_custom instead.
                    LayoutInflater ll = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = ll.inflate(R.layout.toast_custom_deny, null);

                    Toast toast = new Toast(activity);
                    toast.setView(layout);

                    TextView toastTxt = toast.getView().findViewById(R.id.txt_customToastDeny);

                    FormHelper.showToast(toastTxt, "ابتدا حالت بارداری را برای خود فعال کنید", toast, Toast.LENGTH_SHORT);
                }
                break;

            // Modes 0 and 1 start the same activity and differ only in the string stored under the
            // "type" extra.
            case 0: {
                Intent intent = new Intent(activity, NemodarVazniDalnevex.class);
                intent.putExtra("type", "مادر");
                activity.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, NemodarVazniDalnevex.class);
                intent.putExtra("type", "جنین");
                activity.startActivity(intent);
                break;
            }
            case 2:
                if(activity.hasCycle){
                    // requestWindowFeature has to run before setContentView; Android throws if a
                    // window feature is requested after content has been added.
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog.getWindow();
                    dialog.setContentView(R.layout.dialog_dalnevex_safe_asli_calery);
                    // setLayout runs after setContentView, which sizes the window to the content,
                    // and the transparent background lets the layout's own drawable show.
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    LinearLayout llDialog1 = dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli1);
                    LinearLayout llDialog2 = dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli2);
                    LinearLayout llDialog3 = dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli3);

                    // The layout holds three panels: mode 2 shows only the first and mode 4 only
                    // the second, and neither mode shows the third.
                    llDialog1.setVisibility(View.VISIBLE);
                    llDialog2.setVisibility(View.GONE);
                    llDialog3.setVisibility(View.GONE);

                    EditText edtCalery = dialog.findViewById(R.id.edt_dialog_dalnevex_caleri);
                    TextView txtToNanoCalery =  dialog.findViewById(R.id.txt_dialog_dalnevex_caleri_mojaz);
                    TextView txtDalnevexCalery =  dialog.findViewById(R.id.txt_dialog_dalnevex_caleri_dalnevex);
                    TextView txtPayehCalery =  dialog.findViewById(R.id.txt_dialog_dalnevex_caleri_paye);

                    @SuppressLint("WrongViewCast") TextView apply =  dialog.findViewById(R.id.txt_dialog_dalnevex_sabt);


                    // Base calories come from CalorieCalculator fed the first active record's
                    // fields, and the int cast drops any fractional part of the result, so 1849.9
                    // becomes 1849.
                    int payeCal = (int) new CalorieCalculator(activity.activeRecords.get(0).jensiyat,
                            activity.activeRecords.get(0).weight,
                            activity.activeRecords.get(0).height,
                            activity.activeRecords.get(0).age,
                            activity.activeRecords.get(0).activity,
                            activity.activeRecords.get(0).shirdehi).dailyCalories();
                    // cycleRecords must not be empty here, because its first record supplies the
                    // added calorie amount.
                    int dalnevexCal = activity.cycleRecords.get(0).targetCalorie ;
                    // Example: payeCal 1850 and dalnevexCal 300 give toNanoCal 2150, so the dialog
                    // opens showing 2150, 300 and 1850.
                    int toNanoCal = payeCal + dalnevexCal;
                    // Adding "" makes setText receive the decimal text; passing the int alone
                    // would select setText(int), which looks the number up as a string resource
                    // id.
                    txtToNanoCalery.setText("" + toNanoCal);
                    txtDalnevexCalery.setText("" + dalnevexCal);
                    txtPayehCalery.setText("" + payeCal);
                    // Mode 0 makes the watcher cast its owner to DalnevexClickListener, so `this`
                    // must be passed. When the field is emptied, the three texts return to
                    // toNanoCal, dalnevexCal and payeCal.
                    edtCalery.addTextChangedListener(new DalnevexTextWatcher(this, edtCalery, txtDalnevexCalery,
                            payeCal, txtToNanoCalery,
                            toNanoCal, dalnevexCal, txtPayehCalery, 0));
                    // The apply button gets this listener, the same EditText and the dialog in
                    // mode 5. The dialog is shown only after both listeners and all three texts
                    // are set.
                    apply.setOnClickListener(new DialogClickListener(this, edtCalery,dialog,5));
                    dialog.show();
                }else {
                    LayoutInflater ll = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = ll.inflate(R.layout.toast_custom_deny, null);

                    Toast toast = new Toast(activity);
                    toast.setView(layout);

                    TextView toastTxt = toast.getView().findViewById(R.id.txt_customToastDeny);

                    FormHelper.showToast(toastTxt, "ابتدا حالت بارداری را برای خود فعال کنید", toast, Toast.LENGTH_SHORT);
                }


                break;
            // Case 4 comes before case 3 in the source; the order has no effect because each case
            // ends in break.
            case 4:
                if(activity.hasCycle){
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog.getWindow();
                    dialog.setContentView(R.layout.dialog_dalnevex_safe_asli_calery);
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    LinearLayout llDialog1 = dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli1);
                    LinearLayout llDialog2 = dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli2);
                    LinearLayout llDialog3 = dialog.findViewById(R.id.ll_dialog_dalnevex_safe_asli3);

                    llDialog1.setVisibility(View.GONE);
                    llDialog2.setVisibility(View.VISIBLE);
                    llDialog3.setVisibility(View.GONE);

                    TextView txtDate =  dialog.findViewById(R.id.txt_dialog_dalnevex_date);
                    TextView zayeman =  dialog.findViewById(R.id.txt_dialog_dalnevex_zayeman);
                    TextView finishDalnevex =  dialog.findViewById(R.id.txt_dialog_dalnevex_etmam_dalnevex);

                    // The exact equals check falls back to titleText only when timerText is fully
                    // empty, so a timer holding only spaces is still used.
                    String time = activity.timerText.getText().toString().equals("") ? activity.titleText.getText().toString() : activity.timerText.getText().toString();
                    txtDate.setText(time);

                    // The zayeman view gets ClickDispatcher mode 5 with the date and finish views,
                    // and the finish view gets DialogClickDispatcher mode 25. Both receive the
                    // dialog as well as this listener.
                    zayeman.setOnClickListener(new ClickDispatcher(this, zayeman,txtDate,finishDalnevex,dialog,5));
                    finishDalnevex.setOnClickListener(new androidx.appcompat.widget.DialogClickDispatcher(this, 25, dialog));
                    dialog.show();
                }else {
                    LayoutInflater ll = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = ll.inflate(R.layout.toast_custom_deny, null);

                    Toast toast = new Toast(activity);
                    toast.setView(layout);

                    TextView toastTxt = toast.getView().findViewById(R.id.txt_customToastDeny);

                    FormHelper.showToast(toastTxt, "ابتدا حالت بارداری را برای خود فعال کنید", toast, Toast.LENGTH_SHORT);
                }
    	    break;

            case 3:

                // The note field is checked before anything is written, so when it counts as empty
                // no row is inserted and only the deny toast appears.
                if(FormHelper.trimmedTextEquals(activity.noteEdit, "")){
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);

                    Toast toast = new Toast(activity);
                    toast.setView(layout);

                    TextView toastTxt = toast.getView().findViewById(R.id.txt_customToastDeny);

                    FormHelper.showToast(toastTxt, "هیچ نوشته ای وارد نکرده اید", toast, Toast.LENGTH_SHORT);
                }else {
                    // The note row takes its user id from the first active record.
                    final int activeId = activity.activeRecords.get(0).id;

                    String today = activity.calendarUtil.getToday();
                    String note = activity.noteEdit.getText().toString();

                    SQLiteOpenHelper helper = activity.weightDbHelper;
                    // Every column of the row is filled: hadaf_idbardari is 0, typebardari holds
                    // the notes label, valuebardari1 holds the note and daybardari holds today,
                    // while the other value columns and timebardari get empty strings.
                    ContentValues values = new ContentValues();
                    values.put("user_idbardari", activeId);
                    values.put("hadaf_idbardari", 0);
                    values.put("typebardari", "نکات");
                    values.put("valuebardari1", note);
                    values.put("valuebardari2", "");
                    values.put("valuebardari3", "");
                    values.put("timebardari", "");
                    values.put("daybardari", today);
                    // SQLiteDatabase.insert reports failure by returning -1 rather than throwing,
                    // and the success toast below follows no matter what it returned.
                    helper.getWritableDatabase().insert("weightbardari", null, values);

                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom, null);

                    Toast toast = new Toast(activity);
                    toast.setView(layout);

                    TextView toastTxt = toast.getView().findViewById(R.id.txt_customToast);

                    FormHelper.showToast(toastTxt, "با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);

                    // Clearing the field after the insert means a second tap cannot store the same
                    // note again, since the empty check above then turns it away.
                    activity.noteEdit.setText("");
                    activity.noteEdit.setHint("اینجا وارد کنید");

                    activity.loadNotes();

                }

                break;

            case 5:
                // Mode 5 acts only when dueDateText holds exactly this fixed message; any other
                // text, even one differing only in spacing, leaves the screen unchanged.
                if(activity.dueDateText.getText().toString().equals("حالت بارداری برای شما غیر فعال است برای فعال سازی اینجا کلیک کنید")){
                    activity.dateLayout.setVisibility(View.VISIBLE);
                    activity.calendarLayout.setVisibility(View.GONE);
                    // Only the in-memory list is emptied here; hasCycle and any stored rows are
                    // left as they are.
                    activity.cycleRecords.clear();
                    // Replaces activity.prefs with the "dalnevex" file before resetting "vorod".
                    // apply() writes asynchronously.
                    activity.prefs = activity.getSharedPreferences("dalnevex", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = activity.prefs.edit();
                    editor.putInt("vorod",0);
                    editor.apply();
                }
                break;
            case 6:
                // The view defers to the activity's own back handling, so it behaves like the
                // system Back key.
                activity.onBackPressed();
                break;
            case 7:
                // The notes panel replaces both other layouts. Nothing in this class sets
                // notesOpen back to false.
                activity.calendarLayout.setVisibility(View.GONE);
                activity.dateLayout.setVisibility(View.GONE);
                activity.notesLayout.setVisibility(View.VISIBLE);
                activity.notesOpen = true;
    	    break;
            case 8:
                // Setting both tab backgrounds to 0 before painting one removes the highlight from
                // the other tab, so only the period tab stays brown.
                activity.periodLayout.setBackgroundResource(0);
                activity.zayemanLayout.setBackgroundResource(0);
                activity.periodLayout.setBackgroundResource(R.drawable.background_simple_brown);
                Dalnevex_SafeAsli.highlightTab(activity, activity.periodText);
                // calcMode changes before setupDateSpinners and applyDate are called, so any read
                // of it in those calls already sees 0.
                activity.calcMode = 0;
                activity.setupDateSpinners();

                // Each spinner's selected position indexes its backing list, and the string at
                // that position is parsed, so an entry "12" gives 12. A non-numeric entry throws
                // NumberFormatException, which the catch below does not cover.
                int y = Integer.parseInt(activity.yearList.get(activity.yearSpinner.getSelectedItemPosition()));
                int m = Integer.parseInt(activity.monthList.get(activity.monthSpinner.getSelectedItemPosition()));
                int d = Integer.parseInt(activity.dayList.get(activity.daySpinner.getSelectedItemPosition()));

                // applyDate declares ParseException. Here the exception is only printed, and the
                // click then ends without any further step.
                try {
                    activity.applyDate(y, m, d);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

    	    break;
            case 9:
                // Mode 9 repeats mode 8 for the zayeman tab: it highlights zayemanText, sets
                // calcMode to 1 and applies the same spinner date.
                activity.zayemanLayout.setBackgroundResource(0);
                activity.periodLayout.setBackgroundResource(0);
                activity.zayemanLayout.setBackgroundResource(R.drawable.background_simple_brown);
                Dalnevex_SafeAsli.highlightTab(activity, activity.zayemanText);
                activity.calcMode = 1;
                activity.setupDateSpinners();

                int y2 = Integer.parseInt(activity.yearList.get(activity.yearSpinner.getSelectedItemPosition()));
                int m2 = Integer.parseInt(activity.monthList.get(activity.monthSpinner.getSelectedItemPosition()));
                int d2 = Integer.parseInt(activity.dayList.get(activity.daySpinner.getSelectedItemPosition()));

                try {
                    activity.applyDate(y2, m2, d2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
    	    break;
            case 10:
                // While purchaseLocked is set, mode 10 only dismisses reminderHelper and returns
                // before any record or database is touched.
                if(activity.purchaseLocked){
                    activity.reminderHelper.dismiss();
                    return;
                }

                // Without dateValid no goal is closed or saved; only the deny toast appears and
                // refreshUi is skipped.
                if(activity.dateValid){
                    // Stays 0 when no active pregnancy goal is found. When several match, the last
                    // one in the list wins, because each match overwrites it.
                    int firstHadafId = 0;
                    // close the active goals and look for an active pregnancy goal
                    for (int jj = 0; jj < activity.pregnancyRecords.size(); jj++) {
                        if (activity.pregnancyRecords.get(jj).typeTarget.equals("وزن")) {
                            if (activity.pregnancyRecords.get(jj).active == 1) {
                                float endWeight = activity.pregnancyRecords.get(jj).targetValue;
                                float currentWeight = activity.activeRecords.get(0).weight;

                                boolean successHadaf;
                                // On a weight goal the sign of targetCalorie picks the success
                                // test. With endWeight 70 and current weight 70.5: a positive
                                // value needs at least 70 and passes, zero needs 69 to just under
                                // 71 and passes, and a negative value needs at most 70 and fails.
                                int hadafFh = activity.pregnancyRecords.get(jj).targetCalorie;

                                if (hadafFh > 0) {
                                    successHadaf = (endWeight <= currentWeight);
                                } else if (hadafFh == 0) {
                                    successHadaf = (endWeight - 1 <= currentWeight && currentWeight < endWeight + 1);
                                } else {
                                    successHadaf = (endWeight >= currentWeight); // hadafFh < 0 — weight loss
                                }

                                // The database row is closed first and then mirrored on the
                                // in-memory record. Because currentTimeMillis is read again below,
                                // endDayMillis in memory can differ from the stored value by a few
                                // milliseconds.
                                activity.dalnevexDbHelper.finishHadaf(
                                        activity.pregnancyRecords.get(jj).id,
                                        successHadaf ? 1 : 0,
                                        currentWeight,
                                        activity.calendarUtil.getToday(),
                                        Prefs.getPref("time"),
                                        System.currentTimeMillis()
                                );

                                activity.pregnancyRecords.get(jj).active = 0;
                                activity.pregnancyRecords.get(jj).success = successHadaf ? 1 : 0;
                                activity.pregnancyRecords.get(jj).endValue = currentWeight;
                                activity.pregnancyRecords.get(jj).endDay = activity.calendarUtil.getToday();
                                activity.pregnancyRecords.get(jj).endHour = Prefs.getPref("time");
                                activity.pregnancyRecords.get(jj).endDayMillis = System.currentTimeMillis();
                            }

                        }else if (activity.pregnancyRecords.get(jj).typeTarget.equals("ورزش")) {
                            if (activity.pregnancyRecords.get(jj).active == 1) {
                                // Exercise and breastfeeding goals become inactive in memory. Only
                                // active and endDayMillis change; success and endValue are left
                                // untouched.
                                activity.dalnevexDbHelper.updateHadafTarget(
                                        activity.pregnancyRecords.get(jj).id,
                                        activity.pregnancyRecords.get(jj).targetCalorie,
                                        0,
                                        System.currentTimeMillis(),
                                        activity.calendarUtil.getToday()
                                );
                                activity.pregnancyRecords.get(jj).active = 0;
                                activity.pregnancyRecords.get(jj).endDayMillis = System.currentTimeMillis();
                            }
                        }else if (activity.pregnancyRecords.get(jj).typeTarget.equals("شیردهی")){
                            if (activity.pregnancyRecords.get(jj).active == 1) {
                                activity.dalnevexDbHelper.updateHadafTarget(
                                        activity.pregnancyRecords.get(jj).id,
                                        activity.pregnancyRecords.get(jj).targetCalorie,
                                        0,
                                        System.currentTimeMillis(),
                                        activity.calendarUtil.getToday()
                                );
                                activity.pregnancyRecords.get(jj).active = 0;
                                activity.pregnancyRecords.get(jj).endDayMillis = System.currentTimeMillis();
                            }

                        } else if (activity.pregnancyRecords.get(jj).typeTarget.equals("بارداری")) {
                            // A pregnancy goal is not closed. Instead hasActiveTarget is set, and
                            // this class never sets it back to false.
                            if (activity.pregnancyRecords.get(jj).active == 1) {
                                activity.hasActiveTarget = true;
                                firstHadafId = activity.pregnancyRecords.get(jj).id;
                            }

                        }

                    }
                    // With an active pregnancy goal only its start and target millis are
                    // rewritten; otherwise a new pregnancy goal record is built and inserted.
                    if (activity.hasActiveTarget) {

                        SQLiteOpenHelper dbHelper = activity.dalnevexDbHelper;
                        long start = activity.startMillis;
                        long target = activity.dueMillis;
                        SQLiteDatabase db = dbHelper.getWritableDatabase();

                        ContentValues values = new ContentValues();
                        values.put("start_daymillis",start);
                        values.put("target_daymillis",target);

                        // Only start_daymillis and target_daymillis change, and only in the
                        // database; the matching record in pregnancyRecords keeps its old values
                        // here.
                        db.update("hadaf_weight_calorie",values,"id =? ", new String[]{String.valueOf(firstHadafId)});
                        // Closes the helper's shared database. Later getWritableDatabase calls on
                        // dalnevexDbHelper reopen it.
                        db.close();
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom, null);

                        Toast toast = new Toast(activity);
                        toast.setView(layout);

                        TextView toastTxt = toast.getView().findViewById(R.id.txt_customToast);

                        FormHelper.showToast(toastTxt, "سن بارداری با موفقیت تغییر یافت", toast, Toast.LENGTH_SHORT);
                        // After a successful save the date pickers are hidden and the calendar is
                        // shown again, in both branches.
                        activity.dateLayout.setVisibility(View.GONE);
                        activity.calendarLayout.setVisibility(View.VISIBLE);

                    } else {
                        // The new goal starts with every item zeroed or empty, active 1 and
                        // success 0. Its start and target millis come from startMillis and
                        // dueMillis, its startDay from today and its startHour from the "time"
                        // preference.
                        activity.currentRecord = new WeightRecord();
                        activity.currentRecord.userId = activity.activeRecords.get(0).id;
                        activity.currentRecord.startValue = 0;
                        activity.currentRecord.endValue = 0;
                        activity.currentRecord.targetValue = 0;
                        activity.currentRecord.targetCalorie = 0;
                        activity.currentRecord.startDay = activity.calendarUtil.getToday();
                        activity.currentRecord.endDay = "";
                        activity.currentRecord.targetDay = "";
                        activity.currentRecord.startDayMillis = activity.startMillis;
                        activity.currentRecord.endDayMillis = 0L;
                        activity.currentRecord.targetDayMillis = activity.dueMillis;
                        activity.currentRecord.startHour = Prefs.getPref("time");
                        activity.currentRecord.endHour = "";
                        activity.currentRecord.typeTarget = "بارداری";
                        activity.currentRecord.active = 1;
                        activity.currentRecord.success = 0;
                        activity.currentRecord.itemString1 = "";
                        activity.currentRecord.itemString2 = "";
                        activity.currentRecord.itemString3 = "";
                        activity.currentRecord.itemInt1 = 0;
                        activity.currentRecord.itemInt2 = 0;
                        activity.currentRecord.itemInt3 = 0;
                        activity.currentRecord.itemFloat1 = 0;
                        activity.currentRecord.itemFloat2 = 0;
                        activity.currentRecord.itemFloat3 = 0;


                        // The same object is inserted, appended to pregnancyRecords and left in
                        // activity.currentRecord, so a later change through any one of these
                        // references shows in the others.
                        activity.dalnevexDbHelper.insertHadaf(activity.currentRecord);
                        activity.pregnancyRecords.add(activity.currentRecord);
                        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View layout = inflater.inflate(R.layout.toast_custom, null);

                        Toast toast = new Toast(activity);
                        toast.setView(layout);

                        TextView toastTxt = toast.getView().findViewById(R.id.txt_customToast);

                        FormHelper.showToast(toastTxt, "سن بارداری با موفقیت برای شما ثبت شد", toast, Toast.LENGTH_SHORT);

                        activity.dateLayout.setVisibility(View.GONE);
                        activity.calendarLayout.setVisibility(View.VISIBLE);
                        // calorieDialogEnabled is turned on only in this new-goal path, while the
                        // default case turns it off.
                        activity.calorieDialogEnabled = true;
                    }

                    // refreshUi is called once after either branch, and only when dateValid is
                    // set.
                    activity.refreshUi();
                } else {

                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);

                    Toast toast = new Toast(activity);
                    toast.setView(layout);

                    TextView toastTxt = toast.getView().findViewById(R.id.txt_customToastDeny);

                    FormHelper.showToast(toastTxt, "لطفا تاریخ صحیح وارد کنید", toast, Toast.LENGTH_SHORT);
                }

                break;
        }

    }
}

/*
 * Handles a click in one of several ways chosen by mode at construction. Mode 0 finds a public
 * method of a given name taking a View by walking the clicked view's Context and its base
 * contexts, caches the Method in extra and the receiving Context in owner, then invokes it. Mode 1
 * checks two text fields on an InDrugsdb1 screen, stores them with updateDrug, schedules a
 * one-shot broadcast alarm and refreshes the drug list. Every other mode checks a food name and
 * amount and inserts a food row, through a FoodEntryDialog in mode 2 and a FoodFragment otherwise,
 * with the meal code taken from the static BottomNavActivity.mealType.
 */
package app.converter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.DrugsDb1.DrugsBroadcastReciever;
import com.zenvatro.zenvatroApp.DrugsDb1.InDrugsdb1;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.food.FoodEntryDialog;
import app.goal.MainFragment;
import app.prefs.Prefs;
import app.regime.FoodFragment;
import r6.e_2;

/**
 * Click listener that either calls a method declared through android:onClick (mode 0),
 * saves a drug alarm (mode 1) or saves a food entry from a dialog or fragment (other modes).
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: the first constructor always sets 0, the second stores
     * whatever the caller passes, and any value other than 0, 1 or 2 falls to the FoodFragment
     * branch.
     */
    public final int mode;
    /**
     * In mode 0 the view that was assigned the listener; in mode 1 an EditText read as the hours
     * value stored as alarm; in the food modes the first snack CheckBox.
     */
    public final View view;
    /**
     * In mode 0 the method name to look up; in mode 1 the second EditText, read as the hours value
     * stored as water; in the food modes the second snack CheckBox.
     */
    public final Object arg;
    /**
     * Mode 0 fills this lazily with the resolved Method, so the context walk runs only on the
     * first click; mode 1 casts it to e_2 and calls dismiss after a save; the food modes read it
     * as the third snack CheckBox.
     */
    public Object extra;
    /**
     * In mode 0 the Context that declared the method, set together with extra; in the other modes
     * the screen whose fields, database helper and sheet the branch uses, so its type must match
     * the mode.
     */
    public Object owner;

    /**
     * Mode 0 constructor; extra and owner stay null until the first click resolves them.
     */
    public ClickDispatcher2(final View view, final String methodName) {
        this.mode = 0;
        this.view = view;
        this.arg = methodName;
    }

    /**
     * Constructor for every mode except 0; onClick casts owner and the three views according to
     * mode, so a mismatch throws ClassCastException on click.
     */
    public ClickDispatcher2(
            final Object owner,
            final TextView drugName, final TextView drugNameStatic,
            final KeyEvent.Callback checkListener,
            final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = drugName;
        this.arg = drugNameStatic;
        this.extra = checkListener;
    }

    /**
     * Each branch either reports a problem with a deny toast and returns, or performs its action
     * and shows a success toast; only mode 0 throws on failure.
     */
    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0:
                // Lookup happens once; later clicks reuse the cached Method and receiver.
                if (extra == null) {
                    Context context = view.getContext();

                    // Walks from the view's Context down through ContextWrapper base contexts;
                    // restricted contexts are skipped, and the first one whose class has a public
                    // method with that name and a View parameter wins.
                    while (context != null) {
                        try {
                            if (!context.isRestricted()) {
                                extra = context.getClass().getMethod((String) arg, View.class);
                                owner = context;
                                break;
                            }
                        } catch (NoSuchMethodException ignored) {
                            // Failed to find method, keep searching up the hierarchy.
                        }

                        // A context that is not a ContextWrapper has no base, so the walk ends
                        // there.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            context = null;
                        }
                    }

                    // No context matched: the message names the method, the view class and, when
                    // the view has an id, its resource entry name.
                    if (extra == null) {
                        final int id = view.getId();
                        String idText = "";
                        if (id != View.NO_ID) {
                            idText = " with id '" + view.getContext().getResources().getResourceEntryName(id) + "'";
                        }
                        throw new IllegalStateException("Could not find method " + (String) arg
                                + "(View) in a parent or ancestor Context for android:onClick "
                                + "attribute defined on view " + view.getClass() + idText);
                    }
                }
                // Calls the method on the context that declared it; reflection failures and
                // exceptions thrown by the method itself both surface as IllegalStateException
                // with the cause kept.
                try {
                    ((Method) extra).invoke((Context) owner, v);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-"
                            + "public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
                break;

            case 1:
                // A blank first field is replaced with "0" before validation, so a blank value is
                // stored as zero hours.
                final EditText drugName = ((EditText) view);
                if (FormHelper.textEquals(drugName, ""))
                    drugName.setText("0");
                final EditText drugNameStatic = ((EditText) arg);
                // Missing input resets the alarm prompt text and shows a deny toast; nothing is
                // stored and the dialog stays open.
                if (FormHelper.textEquals(drugNameStatic, "") ||
                        FormHelper.textEquals(drugName, "")) {
                    ((InDrugsdb1) owner).alarmText.setText("برای فعال کردن هشدار کلیک کنید !");
                    final InDrugsdb1 context2 = (InDrugsdb1) owner;
                    LayoutInflater inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View customToastroot = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast customtoast = new Toast(context2);
                    customtoast.setView(customToastroot);
                    TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(text, "پر کردن کادر الزامی است !", customtoast, Toast.LENGTH_SHORT);
                } else {
                    // Both fields must pass InDrugsdb1.isDigitsOnly. Otherwise a deny toast is shown
                    // and nothing is saved or scheduled.
                    if (InDrugsdb1.isDigitsOnly((InDrugsdb1) owner, drugNameStatic.getText().toString().trim()) && InDrugsdb1.isDigitsOnly((InDrugsdb1) owner, drugName.getText().toString().trim())) {
                        // Both values are trimmed before storing; alarm is the offset subtracted
                        // from the due time, water is the delay until the dose.
                        String alarm = drugName.getText().toString().trim();
                        String water = drugNameStatic.getText().toString().trim();
                        if (alarm.equals(""))
                            alarm = "0";

                        // A selectedCode of 0 skips both the database update and the alarm, yet
                        // the success toast, dismiss and list refresh below still run.
                        final int drugId = ((InDrugsdb1) owner).selectedCode;
                        if (drugId != 0) {
                            ((InDrugsdb1) owner).localDb.updateDrug(drugId, "1", water, alarm, "1");
                            final AlarmManager alarmManager;
                            final PendingIntent pendingIntent;
                            final Intent intent;
                            final InDrugsdb1 context = ((InDrugsdb1) owner);
                            // The drug code is also the PendingIntent request code, so saving the
                            // same drug again matches the earlier PendingIntent,
                            // FLAG_UPDATE_CURRENT refreshes its extras and AlarmManager.set
                            // replaces the pending alarm.
                            final int alarmId = context.selectedCode;
                            if (!alarm.equals("") && !water.equals("")) {
                                // Hours become milliseconds; a digit string too long for a long
                                // makes parseLong throw NumberFormatException.
                                long waterNotice = (long) Long.parseLong(alarm) * 60 * 60 * 1000;
                                long notTime = (long) Long.parseLong(water) * 60 * 60 * 1000;
                                long millSec = System.currentTimeMillis();
                                long alarmTime = millSec;
                                // The alarm fires at now plus water hours, moved earlier by alarm
                                // hours only when that offset is nonzero and smaller; e.g. water 8
                                // and alarm 2 give now + 6 h, while alarm 0 or alarm 10 both give
                                // now + 8 h.
                                if (waterNotice == 0 || waterNotice > notTime || waterNotice == notTime) {
                                    alarmTime = millSec + notTime;
                                } else if (waterNotice < notTime) {
                                    alarmTime = (millSec + notTime) - waterNotice;
                                }
                                intent = new Intent(context, DrugsBroadcastReciever.class);
                                intent.putExtra("id", "" + alarmId);
                                // FLAG_IMMUTABLE is added only from API 23, where it exists; the
                                // receiver gets the drug code as a string extra named "id".
                                pendingIntent = PendingIntent.getBroadcast(context, alarmId, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                                alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                                // A single wall-clock wakeup at alarmTime; set may deliver it
                                // inexactly on newer API levels.
                                alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
                            }
                        }
                        // After a save the success toast is shown, the dialog held in extra is
                        // dismissed, and the screen reloads and redisplays the drug list before
                        // switching the prompt text.
                        final InDrugsdb1 context2 = (InDrugsdb1) owner;
                        LayoutInflater inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        final View customToastroot = inflater.inflate(R.layout.toast_custom, null);
                        Toast customtoast = new Toast(context2);
                        customtoast.setView(customToastroot);
                        TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToast);
                        FormHelper.showToast(text, "ذخیره با موفقیت انجام شد", customtoast, Toast.LENGTH_SHORT);
                        ((e_2) extra).dismiss();
                        ((InDrugsdb1) owner).loadDrug();
                        ((InDrugsdb1) owner).showDrug();
                        ((InDrugsdb1) owner).alarmText.setText("برای غیر فعال کردن هشدار کلیک کنید !");
                    } else {
                        ((InDrugsdb1) owner).alarmText.setText("برای فعال کردن هشدار کلیک کنید !");
                        final InDrugsdb1 context2 = (InDrugsdb1) owner;
                        LayoutInflater inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View customToastroot = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast customtoast = new Toast(context2);
                        customtoast.setView(customToastroot);
                        TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(text, "لطفا مقادیر صحیح وارد کنید.", customtoast, Toast.LENGTH_SHORT);
                    }
                }
                break;

            // Shows a deny toast and saves nothing when the name or amount is blank after
            // trimming, or when the amount fails FoodEntryDialog.isNumeric.
            case 2:
                // If either FormHelper.trimmedTextEquals check holds or the amount fails FoodEntryDialog.isNumeric, a
                // deny toast is shown and nothing is saved.
                if (FormHelper.trimmedTextEquals(((FoodEntryDialog) owner).nameInput, "") ||
                        FormHelper.trimmedTextEquals(((FoodEntryDialog) owner).calorieInput, "") ||
                        !FoodEntryDialog.isNumeric((FoodEntryDialog) owner, ((FoodEntryDialog) owner).calorieInput.getText().toString())) {
                    LayoutInflater inflater = (LayoutInflater) ((FoodEntryDialog) owner).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View customToastroot = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast customtoast = FormHelper.customToast(((FoodEntryDialog) owner).context, customToastroot);
                    TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(text, "لطفا اطلاعات را درست وارد کنید", customtoast, Toast.LENGTH_SHORT);
                } else
                if (!BottomNavActivity.mealType.contains("miyanvade")) {
                    int type = 0;
                    if (BottomNavActivity.mealType.equals("breakfast")) {
                        type = 0;
                    } else if (BottomNavActivity.mealType.equals("nahar")) {
                        type = 1;
                    } else if (BottomNavActivity.mealType.equals("sham")) {
                        type = 2;
                    }
                    ((FoodEntryDialog) owner).nutritionDb.insertFood(((FoodEntryDialog) owner).nameInput.getText().toString(),
                            0,
                            type,
                            FormHelper.floatOf(((FoodEntryDialog) owner).calorieInput),
                            0, 0, 0, 0, 0,
                            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                            ((FoodEntryDialog) owner).activeUserId,
                            MainFragment.todayDate,
                            Prefs.get("time"),
                            "azad", 0, "",
                            0, -1);

                    // The row above stores the untrimmed name, the amount as a float, the active
                    // user id, MainFragment.todayDate and the "time" preference; on success the
                    // bottom sheet is dismissed.
                    LayoutInflater inflater = (LayoutInflater) ((FoodEntryDialog) owner).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View customToastroot = inflater.inflate(R.layout.toast_custom, null);
                    Toast customtoast = new Toast(((FoodEntryDialog) owner).context);
                    customtoast.setView(customToastroot);
                    TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToast);
                    FormHelper.showToast(text, "با موفقیت ثبت شد", customtoast, Toast.LENGTH_SHORT);
                    ((FoodEntryDialog) owner).bottomSheet.dismiss();
                } else {
                    // Snack meal types require at least one of the three check boxes; with none
                    // checked only a deny toast is shown.
                    final CompoundButton firstSnack = (CheckBox) view;
                    if (firstSnack.isChecked() || ((CheckBox) arg).isChecked() || ((CheckBox) extra).isChecked()) {
                        // Checked in order view, arg, extra, the first checked box picks code 3, 4
                        // or 5; a mealType that contains "miyanvade" but is not one of the four
                        // listed values leaves the code at 0.
                        int macro = 0;
                        if (BottomNavActivity.mealType.equals("breakfast")) {
                            macro = 0;
                        } else if (BottomNavActivity.mealType.equals("nahar")) {
                            macro = 1;
                        } else if (BottomNavActivity.mealType.equals("miyanvade") || BottomNavActivity.mealType.equals("miyanvade1") || BottomNavActivity.mealType.equals("miyanvade2") || BottomNavActivity.mealType.equals("miyanvade3")) {
                            if (firstSnack.isChecked())
                                macro = 3;
                            else if (((CheckBox) arg).isChecked())
                                macro = 4;
                            else if (((CheckBox) extra).isChecked())
                                macro = 5;
                        } else if (BottomNavActivity.mealType.equals("sham")) {
                            macro = 2;
                        }
                        ((FoodEntryDialog) owner).nutritionDb.insertFood(((FoodEntryDialog) owner).nameInput.getText().toString(),
                                0,
                                macro,
                                FormHelper.floatOf(((FoodEntryDialog) owner).calorieInput),
                                0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                ((FoodEntryDialog) owner).activeUserId,
                                MainFragment.todayDate,
                                Prefs.get("time"),
                                "azad", 0, "",
                                0, -1);

                        LayoutInflater inflater = (LayoutInflater) ((FoodEntryDialog) owner).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View customToastroot = inflater.inflate(R.layout.toast_custom, null);
                        Toast customtoast = new Toast(((FoodEntryDialog) owner).context);
                        customtoast.setView(customToastroot);
                        TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToast);
                        FormHelper.showToast(text, "با موفقیت ثبت شد", customtoast, Toast.LENGTH_SHORT);
                        ((FoodEntryDialog) owner).bottomSheet.dismiss();
                    } else {
                        // No snack box checked: the user is asked to pick a snack time and nothing
                        // is stored.
                        LayoutInflater inflater = (LayoutInflater) ((FoodEntryDialog) owner).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View customToastroot = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast customtoast = FormHelper.customToast(((FoodEntryDialog) owner).context, customToastroot);
                        TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(text, "لطفا زمان میان وعده را وارد کنید", customtoast, Toast.LENGTH_SHORT);
                    }
                }
                break;

            // Same flow as mode 2 against a FoodFragment: the amount is checked with
            // isValidNumber, rows go through adapterTitle with lastFoodId where mode 2 passes
            // activeUserId, and foodSheet is dismissed on success.
            default:
                if (FormHelper.trimmedTextEquals(((FoodFragment) owner).foodNameInput, "") ||
                        FormHelper.trimmedTextEquals(((FoodFragment) owner).amountInput, "") ||
                        !FoodFragment.isValidNumber((FoodFragment) owner, ((FoodFragment) owner).amountInput.getText().toString())) {
                    LayoutInflater inflater = (LayoutInflater) ((FoodFragment) owner).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View customToastroot = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast customtoast = FormHelper.customToast(((FoodFragment) owner).context, customToastroot);
                    TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(text, "لطفا اطلاعات را درست وارد کنید", customtoast, Toast.LENGTH_SHORT);
                } else
                if (!BottomNavActivity.mealType.contains("miyanvade")) {
                    int type = 0;
                    if (BottomNavActivity.mealType.equals("breakfast")) {
                        type = 0;
                    } else if (BottomNavActivity.mealType.equals("nahar")) {
                        type = 1;
                    } else if (BottomNavActivity.mealType.equals("sham")) {
                        type = 2;
                    }
                    ((FoodFragment) owner).adapterTitle.insertFood(((FoodFragment) owner).foodNameInput.getText().toString(),
                            0,
                            type,
                            FormHelper.floatOf(((FoodFragment) owner).amountInput),
                            0, 0, 0, 0, 0,
                            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                            ((FoodFragment) owner).lastFoodId,
                            MainFragment.todayDate,
                            Prefs.get("time"),
                            "azad", 0, "",
                            0, -1);

                    LayoutInflater inflater = (LayoutInflater) ((FoodFragment) owner).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View customToastroot = inflater.inflate(R.layout.toast_custom, null);
                    Toast customtoast = new Toast(((FoodFragment) owner).context);
                    customtoast.setView(customToastroot);
                    TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToast);
                    FormHelper.showToast(text, "با موفقیت ثبت شد", customtoast, Toast.LENGTH_SHORT);
                    ((FoodFragment) owner).foodSheet.dismiss();
                } else {
                    // Snack meal types need one of the three boxes; the first checked in order
                    // view, arg, extra gives code 3, 4 or 5.
                    final CompoundButton firstSnack = (CheckBox) view;
                    if (firstSnack.isChecked() || ((CheckBox) arg).isChecked() || ((CheckBox) extra).isChecked()) {
                        int macro = 0;
                        if (BottomNavActivity.mealType.equals("breakfast")) {
                            macro = 0;
                        } else if (BottomNavActivity.mealType.equals("nahar")) {
                            macro = 1;
                        } else if (BottomNavActivity.mealType.equals("miyanvade") || BottomNavActivity.mealType.equals("miyanvade1") || BottomNavActivity.mealType.equals("miyanvade2") || BottomNavActivity.mealType.equals("miyanvade3")) {
                            if (firstSnack.isChecked())
                                macro = 3;
                            else if (((CheckBox) arg).isChecked())
                                macro = 4;
                            else if (((CheckBox) extra).isChecked())
                                macro = 5;
                        } else if (BottomNavActivity.mealType.equals("sham")) {
                            macro = 2;
                        }
                        ((FoodFragment) owner).adapterTitle.insertFood(((FoodFragment) owner).foodNameInput.getText().toString(),
                                0,
                                macro,
                                FormHelper.floatOf(((FoodFragment) owner).amountInput),
                                0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                                ((FoodFragment) owner).lastFoodId,
                                MainFragment.todayDate,
                                Prefs.get("time"),
                                "azad", 0, "",
                                0, -1);

                        LayoutInflater inflater = (LayoutInflater) ((FoodFragment) owner).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View customToastroot = inflater.inflate(R.layout.toast_custom, null);
                        Toast customtoast = new Toast(((FoodFragment) owner).context);
                        customtoast.setView(customToastroot);
                        TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToast);
                        FormHelper.showToast(text, "با موفقیت ثبت شد", customtoast, Toast.LENGTH_SHORT);
                        ((FoodFragment) owner).foodSheet.dismiss();
                    } else {
                        // No box checked: deny toast only, no row inserted.
                        LayoutInflater inflater = (LayoutInflater) ((FoodFragment) owner).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View customToastroot = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast customtoast = FormHelper.customToast(((FoodFragment) owner).context, customToastroot);
                        TextView text = (TextView) customtoast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(text, "لطفا زمان میان وعده را وارد کنید", customtoast, Toast.LENGTH_SHORT);
                    }
                }
                break;

        }
    }

}

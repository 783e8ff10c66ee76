/*
 * Routes clicks from several unrelated dialogs through one View.OnClickListener, where the integer
 * action picks a branch and the owner, source and dialog fields are cast to different types in
 * each branch. Actions 0 and 1 store water and gram goals in the goal fragment's
 * SharedPreferences, and action 2 validates a body weight, writes it through MultiDbHelper and
 * recomputes goals. Actions 5 and 6 save a calorie target, action 4 and the default branch start a
 * food share when the network is available, action 3 only closes a dialog, and action 7 opens a
 * bottom sheet for choosing a food. Validation failures are reported with toasts inflated from
 * toast_custom_deny, and most successes use toast_custom. The caller must pass objects whose
 * runtime types match the casts of the chosen action, or onClick throws ClassCastException.
 */
package app.goal;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dalnevex.listeners.DalnevexClickListener;
import app.click.DateAdapter;
import app.converter.ConverterItemClickListener;
import app.tordevik.MultiDbHelper;
import app.food.FoodClickListener2;
import app.food.FoodEntryDialog;
import app.regime.FoodClickListener;
import app.regime.FoodFragment;
import app.regime.RegimeAdapter;
import app.regime.RegimeSelectCallback;

import com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import model.ClickTarget;
import model.DetailRecord;
import model.FoodItem;
import model.FoodUnit;
import model.WeightRecord2;

import r6.e_2;
import state.DateUtil;

import java.util.ArrayList;

/**
 * Each instance serves one button. All four fields are public final and set only in the
 * constructor, so another action needs another instance.
 */
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 7 each have a case, and any other value falls to
     * the default branch.
     */
    public final int action;
    /**
     * The object the branch acts on: GoalFragment for 0 and 1, MainFragment for 2,
     * FoodClickListener2 for 4, DalnevexClickListener for 5, Dalnevex_SafeAsli for 6,
     * RegimeAdapter for 7 and FoodClickListener for the default. Action 3 does not read it.
     */
    public final Object owner;
    /**
     * The input the branch reads: a TextView for 0, an EditText for 1, 2, 5 and 6, a FoodItem for
     * 4 and the default, and a ClickTarget for 7. Action 3 does not read it.
     */
    public final Object source;
    /**
     * Not always a dialog: actions 4 and the default cast it to FoodUnit and pass it on. Actions
     * 0, 1 and 2 dismiss it as an e_2, and actions 3, 5 and 6 dismiss it as a Dialog. Action 7
     * never reads it.
     */
    public final Object dialog;

    /**
     * No code follows the switch. A branch that returns or breaks without calling dismiss
     * therefore leaves its dialog open, which lets the user correct a rejected entry.
     */
    public @Override
    void onClick(View view) {
        // Holds the deny toast in rejection paths, where it is cast back to Toast. The view
        // parameter is also overwritten to hold the toast's text view.
        Object dialogShell;
        // action selects which dialog button this listener serves
        switch (action) {
            case 0:
                final GoalFragment goalFragment = (GoalFragment) owner;
                final SharedPreferences.Editor editor = goalFragment.goalPreferences.edit();
                // Unlike the other input branches, action 0 reads its source as a plain TextView,
                // with no empty or range check before parsing.
                final TextView textView = (TextView) source;
                // Integer.parseInt needs whole-number text. For example, "8" stores 8 under the
                // key water.
                editor.putInt("water", Integer.parseInt(textView.getText().toString()));
                editor.apply();
                ((e_2) dialog).dismiss();
                // Runs after the preference is applied and the sheet is dismissed.
                goalFragment.updateProgressWater();
                // The success toast inflates toast_custom, and FormHelper.showToast receives its
                // txt_customToast view, the message, the toast and the duration.
                final Toast makeToast = FormHelper.customToast(goalFragment.context,
                        ((LayoutInflater) goalFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.toast_custom, null));
                FormHelper.showToast((TextView) makeToast.getView().findViewById(R.id.txt_customToast), "با موفقیت ثبت شد", makeToast, Toast.LENGTH_SHORT);
                return;
            case 1:
                final GoalFragment goalFragment2 = (GoalFragment) owner;
                final SharedPreferences.Editor editor2 = goalFragment2.goalPreferences.edit();
                final EditText editText = (EditText) source;
                // Empty input skips saving and goes to the deny toast in the else branch, and the
                // sheet stays open.
                if (!FormHelper.trimmedTextEquals(editText, "")) {
                    // The comparison is strict, so 51 is saved while 50 or any smaller value is
                    // rejected.
                    if (FormHelper.intOf(editText) > 50) {
                        // The saved value is parsed again from the raw text instead of reusing the
                        // intOf result. It is stored under the key gham.
                        editor2.putInt("gham", Integer.parseInt(editText.getText().toString()));
                        editor2.apply();
                        ((e_2) this.dialog).dismiss();
                        final Toast makeText2 = FormHelper.customToast(goalFragment2.context,
                                ((LayoutInflater) goalFragment2.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                        .inflate(R.layout.toast_custom, null));
                        ((TextView) makeText2.getView().findViewById(R.id.txt_customToast))
                                .setText("با موفقیت ثبت شد");
                        // Builds the toast by hand with setText, setDuration and show, the same
                        // steps the other branches pass to FormHelper.showToast.
                        makeText2.setDuration(Toast.LENGTH_SHORT);
                        makeText2.show();
                        // The gram progress refresh runs only after the value is stored and the
                        // toast is shown.
                        goalFragment2.updateProgressGram();
                        return;
                    }
                    else {
                        final Toast makeText3 = FormHelper.customToast(goalFragment2.context,
                                ((LayoutInflater) goalFragment2.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                        .inflate(R.layout.toast_custom_deny, null));
                        // The view parameter is reused to hold the deny text view taken from
                        // toast_custom_deny.
                        view = (View) makeText3.getView().findViewById(R.id.txt_customToastDeny);
                        dialogShell = makeText3;
                        FormHelper.showToast((TextView) view, "بیخیال واقعا ؟ زیر 50 قدم هدف نمیشه که :-) ",
                                (Toast) dialogShell, 0);
                    }
                }
                else {
                    final Toast makeText8 = FormHelper.customToast(goalFragment2.context,
                            ((LayoutInflater) goalFragment2.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.toast_custom_deny, null));
                    view = (View) makeText8.getView().findViewById(R.id.txt_customToastDeny);
                    dialogShell = makeText8;
                    FormHelper.showToast((TextView) view, "نمی تواند خالی باشد", (Toast) dialogShell, Toast.LENGTH_SHORT);
                }
                // Both rejection paths of action 1 reach this break. Because nothing follows the
                // switch, the e_2 is not dismissed.
                break;
            case 2:
                final EditText editText2 = (EditText) source;
                // Unlike actions 1, 5 and 6, this check uses FormHelper.textEquals. When it is
                // true, every step below is skipped and the sheet is only dismissed, with no save
                // and no toast.
                if (!FormHelper.textEquals(editText2, "")) {
                    final MainFragment mainFragment = (MainFragment) owner;
                    // isDecimalText is a static helper that takes the fragment and the trimmed
                    // text. Text it rejects returns early, so the sheet stays open.
                    if (!MainFragment.isDecimalText(mainFragment, editText2.getText().toString().trim())) {
                        final Toast makeText4 = FormHelper.customToast(mainFragment.context,
                                ((LayoutInflater) mainFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                        .inflate(R.layout.toast_custom_deny, null));
                        view = (View) makeText4.getView().findViewById(R.id.txt_customToastDeny);
                        dialogShell = makeText4;
                        FormHelper.showToast((TextView) view, "لطفا مقادیر درست وارد کنید.", (Toast) dialogShell, Toast.LENGTH_SHORT);
                        return;
                    }
                    else if (FormHelper.floatOf(editText2) < 10.0F) {
                        final Toast makeText5 = FormHelper.customToast(mainFragment.context, ((LayoutInflater) mainFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                        view = (View) makeText5.getView().findViewById(R.id.txt_customToastDeny);
                        dialogShell = makeText5;
                        FormHelper.showToast((TextView) view, " وزن شما نمیتواند کوچک تر از 10 کیلوگرم باشد", (Toast) dialogShell, Toast.LENGTH_SHORT);
                        return;
                    }
                    else if (FormHelper.floatOf(editText2) > 200.0f) {
                        final Toast makeText6 = FormHelper.customToast(mainFragment.context, ((LayoutInflater) mainFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                        view = (View) makeText6.getView().findViewById(R.id.txt_customToastDeny);
                        dialogShell = makeText6;
                        FormHelper.showToast((TextView) view, "وزن شما نمیتواند بیشتر از 200 کیلوگرم باشد", (Toast) dialogShell, Toast.LENGTH_SHORT);
                        return;
                    }
                    else {
                        final float weightFloat = FormHelper.floatOf(editText2);
                        // date is true when the static MainFragment.todayDate equals the
                        // fragment's getTodayDate() result. When they differ, the getTodayDate()
                        // day is given a row before the typed weight is stored.
                        final boolean date = MainFragment.todayDate.equals(mainFragment.getTodayDate());
                        final MultiDbHelper historyDao = mainFragment.historyDao;
                        // an existing record is updated with the new weight, otherwise a new record is stored
                        while (true) {
                            if (!date) {
                                // The empty list created here is replaced at once by the DAO
                                // result for getTodayDate() and the profile id.
                                ArrayList<WeightRecord2> todayRecords = new ArrayList<>();
                                todayRecords = historyDao.getWeightsByDay(mainFragment.getTodayDate(),
                                        mainFragment.userProfile.id);
                                if (todayRecords.size() > 0) {
                                    // A stored weight of exactly 0 in the first row of that day is
                                    // overwritten with the profile weight. The last argument 1
                                    // matches addByJazireh = 1 below.
                                    if (todayRecords.get(0).weight == 0.0F) {
                                        mainFragment.historyDao.updateWeight(mainFragment.userProfile.weight,
                                                todayRecords.get(0).id, 1);
                                    }
                                }
                                else {
                                    // no record for that day yet: store the profile weight first
                                    mainFragment.bodyRecord = new WeightRecord2();
                                    mainFragment.bodyRecord.userId = mainFragment.userProfile.id;
                                    mainFragment.bodyRecord.time = mainFragment.getCurrentTime();
                                    mainFragment.bodyRecord.day = mainFragment.getTodayDate();
                                    mainFragment.bodyRecord.weight = mainFragment.userProfile.weight;
                                    mainFragment.bodyRecord.doreShekam = 0.0F;
                                    mainFragment.bodyRecord.doreBasan = 0.0F;
                                    mainFragment.bodyRecord.doreSine = 0.0F;
                                    mainFragment.bodyRecord.doreBazo = 0.0F;
                                    mainFragment.bodyRecord.doreRan = 0.0F;
                                    // addByJazireh is 1 for rows filled from the profile weight
                                    // and 0 for rows holding a typed weight. updateWeight's last
                                    // argument follows the same split.
                                    mainFragment.bodyRecord.addByJazireh = 1;
                                    mainFragment.historyDao.insertWeight(mainFragment.bodyRecord);
                                }
                                // When spareList has entries, the typed weight overwrites its
                                // first record with flag 0. Otherwise a new row is inserted for
                                // MainFragment.todayDate. In this branch two rows can therefore be
                                // written: a profile-weight row for getTodayDate() and a
                                // typed-weight row for todayDate.
                                if (mainFragment.spareList.size() > 0) {
                                    historyDao.updateWeight(weightFloat, mainFragment.spareList.get(0).id, 0);
                                    break;
                                }
                                else {
                                    // This row carries the typed weight with every girth field set
                                    // to 0 and addByJazireh set to 0.
                                    mainFragment.bodyRecord = new WeightRecord2();
                                    mainFragment.bodyRecord.userId = mainFragment.userProfile.id;
                                    mainFragment.bodyRecord.time = mainFragment.getCurrentTime();
                                    mainFragment.bodyRecord.day = MainFragment.todayDate;
                                    mainFragment.bodyRecord.weight = weightFloat;
                                    mainFragment.bodyRecord.doreShekam = 0.0F;
                                    mainFragment.bodyRecord.doreBasan = 0.0F;
                                    mainFragment.bodyRecord.doreSine = 0.0F;
                                    mainFragment.bodyRecord.doreBazo = 0.0F;
                                    mainFragment.bodyRecord.doreRan = 0.0F;
                                    mainFragment.bodyRecord.addByJazireh = 0;
                                    mainFragment.historyDao.insertWeight(mainFragment.bodyRecord);
                                }
                            }
                            else if (mainFragment.spareList.size() > 0) {
                                historyDao.updateWeight(weightFloat, mainFragment.spareList.get(0).id, 0);
                                break;
                            }
                            else {
                                mainFragment.bodyRecord = new WeightRecord2();
                                mainFragment.bodyRecord.userId = mainFragment.userProfile.id;
                                mainFragment.bodyRecord.time = mainFragment.getCurrentTime();
                                mainFragment.bodyRecord.day = MainFragment.todayDate;
                                mainFragment.bodyRecord.weight = weightFloat;
                                mainFragment.bodyRecord.doreShekam = 0.0F;
                                mainFragment.bodyRecord.doreBasan = 0.0F;
                                mainFragment.bodyRecord.doreSine = 0.0F;
                                mainFragment.bodyRecord.doreBazo = 0.0F;
                                mainFragment.bodyRecord.doreRan = 0.0F;
                                mainFragment.bodyRecord.addByJazireh = 0;
                                mainFragment.historyDao.insertWeight(mainFragment.bodyRecord);
                            }
                            break;
                        }
                        // Goals are recomputed from the accepted weight and the profile's age,
                        // jensiyat, height and activity, together with the profile, profileDao,
                        // context, the tag "main", todayDate and isLocked. calculateEnergyGoals
                        // runs next.
                        mainFragment.updateWeightGoal(weightFloat, mainFragment.userProfile.age,
                                mainFragment.userProfile.jensiyat, mainFragment.userProfile.height, mainFragment.userProfile.activity,
                                mainFragment.userProfile, mainFragment.profileDao, mainFragment.context, "main",
                                MainFragment.todayDate, mainFragment.isLocked);
                        mainFragment.calculateEnergyGoals();
                        final Toast makeText7 = FormHelper.customToast(mainFragment.context,
                                ((LayoutInflater) mainFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                        .inflate(R.layout.toast_custom, null));
                        FormHelper.showToast(
                                (TextView) makeText7.getView().findViewById(R.id.txt_customToast),
                                "وزن شما با موفقیت ثبت شد", makeText7, 0);
                        // A weekDates list with fewer than 5 entries is cleared and then replaced
                        // by getLast10Dates(). updateNutritionTotals reads index 0, so the list it
                        // ends with must not be empty.
                        if (mainFragment.weekDates.size() < 5) {
                            mainFragment.weekDates.clear();
                            mainFragment.weekDates = (ArrayList<String>) mainFragment.getLast10Dates();
                        }
                        mainFragment.updateNutritionTotals(mainFragment.weekDates.get(0), mainFragment.userId);
                    }
                }
                ((e_2) this.dialog).dismiss();
                return;
            case 3:
                ((Dialog) this.dialog).dismiss();
                return;
            case 4:
                final FoodClickListener2 foodClickListener2 = (FoodClickListener2) owner;
                // When online, the loading layout replaces the progress layout, and newFoodDialog
                // is made non-cancelable and shown. shareFood then receives name48Text, the mode
                // "send", the FoodItem from source and the FoodUnit from the dialog field. When
                // offline, only a plain Toast appears and no request starts.
                if (foodClickListener2.fragment.isNetworkAvailable()) {
                    ((FoodEntryDialog) foodClickListener2.fragment).shareText.setText("در حال اشتراک گذاری،لطفا چند لحظه صبر کنید");
                    ((FoodEntryDialog) foodClickListener2.fragment).progressLayout.setVisibility(View.GONE);
                    ((FoodEntryDialog) foodClickListener2.fragment).loadLayout.setVisibility(View.VISIBLE);
                    ((FoodEntryDialog) foodClickListener2.fragment).newFoodDialog.setCancelable(false);
                    ((FoodEntryDialog) foodClickListener2.fragment).newFoodDialog.show();
                    ((FoodEntryDialog) foodClickListener2.fragment).shareFood(
                            ((FoodEntryDialog) foodClickListener2.fragment).name48Text, "send", (FoodItem) source,
                            (FoodUnit) this.dialog);
                }
                else {
                    Toast.makeText(((FoodEntryDialog) foodClickListener2.fragment).context,
                            "لطفا اتصال به اینترنت خود را چک کنید", 0).show();
                }
                return;
            case 5:
                final EditText editText3 = (EditText) source;
                if (!FormHelper.trimmedTextEquals(editText3, "")) {
                    // Actions 5 and 6 run the same logic. Action 5 reaches the activity through a
                    // DalnevexClickListener, while in action 6 the owner is the Dalnevex_SafeAsli
                    // itself.
                    if (Dalnevex_SafeAsli.isDigitsOnly(((DalnevexClickListener) owner).activity,
                            editText3.getText().toString().trim())) {
                        // After a successful parse, the count is stored on the activity and
                        // written through updateHadafTarget with the id of cycleRecords.get(0), so
                        // cycleRecords must hold at least one record. The constants 1 and 0L and
                        // DateUtil.currentDate() are passed along with it.
                        int calories;
                        // If parseInt throws, for example on a value above 2147483647, the branch
                        // returns with no toast and the dialog still open.
                        try {
                            calories = Integer.parseInt(editText3.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        ((DalnevexClickListener) owner).activity.calorieCount = calories;
                        ((DalnevexClickListener) owner).activity.dalnevexDbHelper.updateHadafTarget(
                                ((DalnevexClickListener) owner).activity.cycleRecords.get(0).id,
                                ((DalnevexClickListener) owner).activity.calorieCount, 1, 0L, DateUtil.currentDate());
                        // This toast is built with new Toast and setView on the activity, not with
                        // FormHelper.customToast.
                        final Toast toast2 = new Toast(((DalnevexClickListener) owner).activity);
                        toast2.setView(((LayoutInflater) ((DalnevexClickListener) owner).activity.getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                        ((TextView) toast2.getView().findViewById(R.id.txt_customToast)).setText("کالری بارداری با موفقیت ثبت شد");
                        toast2.setDuration(Toast.LENGTH_SHORT);
                        toast2.show();
                        // Zero is accepted and stored, but the label then shows the not-set
                        // message. Any other value is shown using the raw field text, which is not
                        // trimmed, so " 300" keeps its leading space.
                        if (calories == 0) {
                            ((DalnevexClickListener) owner).activity.calorieText.setText("کالری بارداری شما هنوز تعیین نشده است !");
                        }
                        else {
                            ((DalnevexClickListener) owner).activity.calorieText.setText((CharSequence) ("کالری بارداری شما : " + editText3.getText().toString() + " کالری"));
                        }
                        ((Dialog) this.dialog).dismiss();
                        return;
                    }
                    else {
                        final Toast toast5 = new Toast(((DalnevexClickListener) owner).activity);
                        toast5.setView(((LayoutInflater) ((DalnevexClickListener) owner).activity.getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                        view = (View) toast5.getView().findViewById(R.id.txt_customToastDeny);
                        dialogShell = toast5;
                        FormHelper.showToast((TextView) view, "لطفا مقادیر درست وارد نمایید", (Toast) dialogShell, Toast.LENGTH_SHORT);
                        return;
                    }
                }
                // This is reached when the FormHelper.trimmedTextEquals check on the field is true.
                final Toast toast6 = new Toast(((DalnevexClickListener) owner).activity);
                toast6.setView(((LayoutInflater) ((DalnevexClickListener) owner).activity.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                view = (View) toast6.getView().findViewById(R.id.txt_customToastDeny);
                dialogShell = toast6;
                FormHelper.showToast((TextView) view, "هیچ مقداری وارد نکرده اید", (Toast) dialogShell, Toast.LENGTH_SHORT);
                return;
            case 6:
                final EditText editText4 = (EditText) source;
                if (!FormHelper.trimmedTextEquals(editText4, "")) {
                    // Follows the same steps as action 5, but the owner is the Dalnevex_SafeAsli
                    // itself. It is used directly for the validation call, the stored fields and
                    // as the Context of each Toast.
                    if (Dalnevex_SafeAsli.isDigitsOnly((Dalnevex_SafeAsli) owner, editText4.getText().toString().trim())) {
                        int calories;
                        try {
                            // As in action 5, a NumberFormatException returns silently and leaves
                            // the dialog open.
                            calories = Integer.parseInt(editText4.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        ((Dalnevex_SafeAsli) owner).calorieCount = calories;
                        ((Dalnevex_SafeAsli) owner).dalnevexDbHelper.updateHadafTarget(
                                ((Dalnevex_SafeAsli) owner).cycleRecords.get(0).id,
                                ((Dalnevex_SafeAsli) owner).calorieCount, 1, 0L, DateUtil.currentDate());
                        final Toast toast7 = new Toast((Context) owner);
                        toast7.setView(((LayoutInflater) ((Dalnevex_SafeAsli) owner).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                        ((TextView) toast7.getView().findViewById(R.id.txt_customToast)).setText("کالری بارداری با موفقیت ثبت شد");
                        toast7.setDuration(Toast.LENGTH_SHORT);
                        toast7.show();
                        // A zero count is stored, but the label shows the not-set text instead of
                        // a number.
                        if (calories == 0) {
                            ((Dalnevex_SafeAsli) owner).calorieText.setText("کالری بارداری هنوز تعیین نشده است !");
                        }
                        else {
                            ((Dalnevex_SafeAsli) owner).calorieText.setText((CharSequence) ("کالری بارداری شما : " + editText4.getText().toString() + " کالری"));
                        }
                        ((Dialog) this.dialog).dismiss();
                        return;
                    }
                    else {
                        final Toast toast10 = new Toast((Context) owner);
                        toast10.setView(((LayoutInflater) ((Dalnevex_SafeAsli) owner).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                        view = (View) toast10.getView().findViewById(R.id.txt_customToastDeny);
                        dialogShell = toast10;
                        FormHelper.showToast((TextView) view, "لطفا مقادیر درست وارد نمایید", (Toast) dialogShell, Toast.LENGTH_SHORT);
                        return;
                    }
                }
                // This is reached when the FormHelper.trimmedTextEquals check on the field is true. The dialog stays
                // open.
                final Toast toast11 = new Toast((Context) owner);
                toast11.setView(((LayoutInflater) ((Dalnevex_SafeAsli) owner).getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                view = (View) toast11.getView().findViewById(R.id.txt_customToastDeny);
                dialogShell = toast11;
                FormHelper.showToast((TextView) view, "هیچ مقداری وارد نکرده اید", (Toast) dialogShell, Toast.LENGTH_SHORT);
                return;
            case 7:
                // The same debug line is logged again inside the foodId check below.
                Log.i("zzzzzzz", "onClickkkkkkkkkkkkkkkkk: ");
                // an id of "-1" means no food has been picked for this item yet
                if (((ClickTarget) source).foodId.equals("-1")) {
                    Log.i("zzzzzzz", "onClickkkkkkkkkkkkkkkkk: ");
                    // A new bottom sheet is built on every click. It is passed to the list,
                    // autocomplete and close-icon callbacks together with this listener.
                    final e_2 bottomSheetDialog = new e_2(((RegimeAdapter) owner).context);
                    bottomSheetDialog.setContentView(R.layout.rv_regime_choosefood);
                    final RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.rv_rvRegime_chooseFood);
                    final ImageView imageView = bottomSheetDialog.findViewById(R.id.img_btmshRegimeType_Close);
                    final TextView textView5 = bottomSheetDialog.findViewById(R.id.txt_btmshRegimeType_title);
                    recyclerView.setLayoutManager(new LinearLayoutManager(((RegimeAdapter) owner).context));
                    final AutoCompleteTextView autoCompleteTextView = bottomSheetDialog.findViewById(R.id.ac_rvRegime_chooseFood);
                    new ArrayList<String>();
                    final ArrayList<FoodItem> list = new ArrayList<FoodItem>();
                    final ArrayList<FoodItem> allFoods = ((RegimeAdapter) owner).database.getAllFoods();
                    // The literal "( انتخابی )" is removed from the item name and the rest is
                    // trimmed. The result serves as the title text and as the key matched against
                    // DetailRecord names.
                    final String typeName = ((ClickTarget) source).name.replace("( انتخابی )", "").trim();
                    textView5.setText((CharSequence)("لطفا نوع " + typeName + " خود را مشخص کنید؟"));
                    int[] array = null;
                    // Without a matching DetailRecord, array stays null and the sheet opens with
                    // an empty list.
                    if (((RegimeAdapter) owner).items.size() > 0) {
                        DetailRecord detailRecord = null;
                        // The loop has no break, so when several records share the name, the last
                        // one wins.
                        for (int i = 0; i < ((RegimeAdapter) owner).items.size(); ++i) {
                            if (((DetailRecord) ((RegimeAdapter) owner).items.get(i)).name.trim().equals(typeName)) {
                                detailRecord = (DetailRecord) ((RegimeAdapter) owner).items.get(i);
                            }
                        }
                        if (detailRecord != null) {
                            // foodsId is read as comma-separated integers. For example, "3,7,12"
                            // yields [3, 7, 12].
                            String[] split = detailRecord.foodsId.split(",");
                            final ArrayList<Integer> list2 = new ArrayList<Integer>();
                            for (int index = 0; index < split.length; ++index) {
                                list2.add(Integer.parseInt(split[index]));
                            }
                            if (list2.size() <= 0) {
                                array = null;
                            }
                            else {
                                array = new int[list2.size()];
                                for (int k = 0; k < list2.size(); ++k) {
                                    array[k] = list2.get(k);
                                }
                            }
                        }
                    }
                    if (array != null) {
                        // The result follows the order of allFoods, not of foodsId. With allFoods
                        // ids 7, 3 and foodsId "3,7", the list is 7, 3. An id listed twice, as in
                        // "3,3", adds that food twice.
                        for (int l = 0; l < allFoods.size(); ++l) {
                            // idCount is set at the start of each outer pass, so every food is
                            // compared with every id in array.
                            for (int idCount = array.length, idIndex = 0; idIndex < idCount; ++idIndex) {
                                final int foodId = array[idIndex];
                                if (allFoods.get(l).id == foodId) {
                                    list.add(allFoods.get(l));
                                }
                            }
                        }
                    }
                    // DateAdapter receives the filtered foods, a RegimeSelectCallback holding this
                    // listener, 0 and the sheet, and the mode 6.
                    recyclerView.setAdapter(new DateAdapter(((RegimeAdapter) this.owner).context, list, new RegimeSelectCallback(this, 0, bottomSheetDialog), 6));
                    final ArrayList<String> list3 = new ArrayList<String>();
                    // The autocomplete suggestions are the nameFa values of the same filtered
                    // foods, in the same order as the list.
                    for (int position = 0; position < list.size(); ++position) {
                        list3.add(list.get(position).nameFa);
                    }
                    autoCompleteTextView.setAdapter(new ArrayAdapter(((RegimeAdapter) this.owner).context,
                            android.R.layout.simple_list_item_1, list3));
                    // A picked suggestion is handled by ConverterItemClickListener with this
                    // listener, the text field and the sheet. The close icon gets a
                    // DialogClickDispatcher with code 26 and the sheet.
                    autoCompleteTextView.setOnItemClickListener(new ConverterItemClickListener(this, autoCompleteTextView, bottomSheetDialog));
                    imageView.setOnClickListener(new androidx.appcompat.widget.DialogClickDispatcher(this, 26, bottomSheetDialog));
                    bottomSheetDialog.show();
                    return;
                }
                // A ClickTarget whose foodId is anything other than "-1" does nothing.
                return;
            default:
                // Any action outside 0 to 7 lands here, so owner must be a FoodClickListener,
                // source a FoodItem and dialog a FoodUnit.
                final FoodClickListener foodClickListener = (FoodClickListener) owner;
                // Mirrors action 4 for a FoodFragment: the loading layout replaces the progress
                // view, newFoodDialog becomes non-cancelable and is shown, then sendFoodRequest
                // gets selectedDate, "send", the FoodItem and the FoodUnit. When offline, only a
                // plain Toast appears.
                if (foodClickListener.owner.isNetworkAvailable()) {
                    ((FoodFragment) foodClickListener.owner).shareText.setText("در حال اشتراک گذاری،لطفا چند لحظه صبر کنید");
                    ((FoodFragment) foodClickListener.owner).newFoodProgress.setVisibility(View.GONE);
                    ((FoodFragment) foodClickListener.owner).newFoodLoad.setVisibility(View.VISIBLE);
                    ((FoodFragment) foodClickListener.owner).newFoodDialog.setCancelable(false);
                    ((FoodFragment) foodClickListener.owner).newFoodDialog.show();
                    ((FoodFragment) foodClickListener.owner).sendFoodRequest(((FoodFragment) foodClickListener.owner).selectedDate,
                            "send", (FoodItem) source, (FoodUnit) this.dialog);
                }
                else {
                    Toast.makeText(((FoodFragment) foodClickListener.owner).context,
                            "لطفا اتصال به اینترنت خود را چک کنید", 0).show();
                }
                return;
        }
    }

    /**
     * The parameter order differs from the field order, with action last. No argument is checked
     * here, so a type that does not match the action surfaces only as a ClassCastException on
     * click.
     */
    public DialogClickListener(Object owner, Object source, Object dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.source = source;
        this.dialog = dialog;
    }
}

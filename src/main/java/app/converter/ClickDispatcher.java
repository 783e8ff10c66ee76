/*
 * Routes clicks from many different views through one listener class: an integer kind chosen at
 * construction picks a branch of onClick, and the target object supplies the state that branch
 * reads or changes. Most branches cast target to the one type they expect, so kind and target must
 * be paired correctly when the listener is built. Kind 27 and the default branch also cast the
 * clicked view. The branches cover menu and navigation bar selection, dialog dismissal, back
 * navigation, the steps of an introduction flow, a plank timer and its record, saving a weight
 * goal, a sound toggle, and loader calls driven by the current plan. Apart from a few shared
 * statics, a branch touches only its own target.
 */
package app.converter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d4_2;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;
import com.zenvatro.zenvatroApp.Bimariha.Bimariha_Detail;
import com.zenvatro.zenvatroApp.Bimariha.Bimariha_recy;
import com.zenvatro.zenvatroApp.Exercises.exercise_kids;
import com.zenvatro.zenvatroApp.Hadaf.Hadaf;
import com.zenvatro.zenvatroApp.Main.ShowNazaratActivityForMain;
import com.zenvatro.zenvatroApp.Moyarefi.IntroduceActivity;
import com.zenvatro.zenvatroApp.MyApp;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.ReportOfWeight_Dorha;
import com.zenvatro.zenvatroApp.challenges.Challenge_Result;
import com.zenvatro.zenvatroApp.challenges.Plank;
import com.zenvatro.zenvatroApp.login.Rules;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.datepicker.FormHelper;
import com.google.android.material.internal.NavigationMenuItemView;

import app.audio.ui.IntroduceCallback;
import app.audio.ui.IntroduceFragment;
import app.audio.ui.PostParamsRequest;
import app.audio.ui.ProfileUpdateCallback;
import app.audio.ui.ReadyFragment;
import app.audio.ui.ResultDispatcher;
import app.audio.ui.WeightOfferFragment;
import app.dispatch.ImageHandlerManager;
import app.dispatch.PlanStore;
import network.RequestQueueProvider;
import app.tordevik.ValueSubmitListener;
import app.food.InputTextWatcher;
import app.promo.card.PromoCardBinder;
import app.regime.FoodClickListener;
import app.regime.FoodFragment;
import app.tutorial.TutorialFirstFragment;
import c7.NavigationMenuPresenter;
import e7.NavigationBarItemView;
import e7.NavigationBarMenuView;
import app.adapters.NavigationMenuAdapter;
import androidx.appcompat.view.menu.MenuItemImpl;
import storage.Prefs;
import model.WeightRecord;
import r6.BottomSheetDialog;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only two final fields, so an instance keeps no state of its own between clicks; each kind
 * and target pair needs its own instance.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Values 0 to 27 have cases, and any other value, such
     * as a negative one, takes the default navigation bar path.
     */
    public final int kind;
    /**
     * Kinds 4 and 20 ignore this field. Other kinds cast it, so a target of the wrong type fails
     * with ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * Checks neither argument, so a mismatch between kind and target shows up only when onClick
     * runs.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 27 and the default branch read the view argument, casting it to their own menu
     * item view types.
     */
    @Override
    public void onClick(View view) {
        // obj and target are the same reference. Some branches use the local and others use the
        // field directly.
        Object obj = target;
        switch (kind) {
            case 27: {
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                NavigationMenuPresenter presenter = (NavigationMenuPresenter) obj;
                NavigationMenuAdapter adapter = presenter.adapter;
                // Adapter updates are suspended around performItemAction and lifted again
                // afterwards, whatever the action's outcome.
                if (adapter != null) {
                    adapter.updateSuspended = true;
                }
                MenuItemImpl itemData = itemView.getItemData();
                boolean fired = presenter.menu.performItemAction(itemData, presenter, 0);
                // Only a checkable item whose action ran is marked checked. In every other case
                // fired is forced to false, so no menu refresh follows.
                if (itemData != null && itemData.isCheckable() && fired) {
                    presenter.adapter.setCheckedItem(itemData);
                } else {
                    fired = false;
                }
                NavigationMenuAdapter adapterAfter = presenter.adapter;
                if (adapterAfter != null) {
                    adapterAfter.updateSuspended = false;
                }
                // The refresh is requested only after updateSuspended is back to false.
                if (fired) {
                    presenter.updateMenuView(false);
                }
                return;
            }
            case 26: {
                com.google.android.material.datepicker.l_2 calendar = (com.google.android.material.datepicker.l_2) obj;
                int i = calendar.b0;
                // Swaps the values 2 and 1 for each other; any other value returns without a call.
                if (i == 2) {
                    calendar.b0(1);
                    return;
                } else {
                    if (i == 1) {
                        calendar.b0(2);
                        return;
                    }
                    return;
                }
            }
            case 25: {
                BottomSheetDialog dialog = (BottomSheetDialog) obj;
                // A dialog that cannot be cancelled, or is not showing, ignores the click.
                if (dialog.cancelable && dialog.isShowing()) {
                    // Read the theme's windowCloseOnTouchOutside only once
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray array = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // getBoolean falls back to true when the theme does not define the
                        // attribute. recycle must follow once the value has been read.
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                        array.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                    return;
                }
                return;
            }
            case 24: {
                com.github.florent37.expansionpanel.ExpansionHeader expansionHeader = (com.github.florent37.expansionpanel.ExpansionHeader) obj;
                if (expansionHeader.g) {
                    ExpansionLayout expansionLayout = expansionHeader.i;
                    if (expansionLayout.K) {
                        expansionLayout.z(true);
                        return;
                    }
                    expansionLayout.A(true);
                    return;
                }
                return;
            }
            case 23: {
                Rules rules = (Rules) obj;
                // The click acts as back navigation here, as it does for kinds 21, 14, 6 and 5 on
                // their own screens.
                rules.onBackPressed();
                return;
            }
            case 22: {
                Plank plank = (Plank) obj;
                // The container swap and the button label run on both clicks, before the branch
                // that tells start from stop.
                plank.textContainer.setVisibility(View.INVISIBLE);
                plank.timeContainer.setVisibility(View.VISIBLE);
                plank.startButton.setText("پایان");
                // The same button starts and stops; isReady tells the two apart and is
                // cleared once the countdown is posted.
                if (plank.isReady) {
                    // First click starts a short countdown before the timer, which counts from
                    // 00:00 on every run.
                    plank.bestSeconds = 0;
                    plank.startSeconds = 0;
                    plank.minutesElapsed = 0;
                    plank.secondsElapsed = 0;
                    plank.handler = new Handler();
                    AtomicInteger countdown = new AtomicInteger(3);
                    plank.timerTask = new androidx.appcompat.widget.PostedTaskRunnable(this, 15, countdown);
                    plank.handler.postDelayed(plank.timerTask, 200L);
                    plank.isReady = false;
                } else {
                    // lastRecord joins four single digits as mm:ss. For example, the digits 0, 2,
                    // 3 and 5 give 02:35. The next lines turn the same digits into seconds.
                    plank.lastRecord = "" + plank.bestSeconds + plank.startSeconds + ":" + plank.minutesElapsed + plank.secondsElapsed;
                    int minuteTensSeconds = plank.bestSeconds * 10 * 60;
                    int minutesSeconds = plank.startSeconds * 60 + minuteTensSeconds;
                    // With the digits 0, 2, 3 and 5, savedSeconds is 0·600 + 2·60 + 3·10 + 5 =
                    // 155.
                    plank.savedSeconds = plank.minutesElapsed * 10 + minutesSeconds + plank.secondsElapsed;
                    // The test is strictly greater, so equalling the stored best leaves
                    // preferences unchanged. The string and int keys are written in one apply so
                    // they stay in step.
                    if (plank.savedSeconds > plank.bestRecordInt) {
                        plank.bestRecordString = "" + plank.bestSeconds + plank.startSeconds + ":" + plank.minutesElapsed + plank.secondsElapsed;
                        plank.bestRecordInt = plank.savedSeconds;
                        plank.prefs = plank.getSharedPreferences("challenge", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = plank.prefs.edit();
                        editor.putString("best_record_strPlank", plank.bestRecordString);
                        editor.putInt("best_record_intPlank", plank.bestRecordInt);
                        editor.apply();
                        plank.bestRecordText.setText(plank.bestRecordString);
                    }
                    // The result screen opens with this run's time whether or not it beat the
                    // record.
                    Intent intent = new Intent(plank, Challenge_Result.class);
                    intent.putExtra("str_record", plank.lastRecord);
                    intent.putExtra("type", "plank");
                    plank.startActivity(intent);
                }
                return;
            }
            case 21: {
                ReportOfWeight_Dorha reportOfWeight_Dorha = (ReportOfWeight_Dorha) obj;
                reportOfWeight_Dorha.onBackPressed();
                return;
            }
            case 20: {
                return;
            }
            // Dismisses the new-food dialog held by the listener's owner.
            case 19: {
                ((FoodClickListener) obj).owner.newFoodDialog.dismiss();
                return;
            }
            // The watcher's owner is cast to FoodFragment, so this kind works only for watchers
            // whose owner is that fragment.
            case 18: {
                FoodFragment.showDialogIfReady((FoodFragment) ((InputTextWatcher) obj).owner);
                return;
            }

            case 17: {
                IntroduceFragment introduceFragment = (IntroduceFragment) obj;

                // The tracking request is sent only when MyApp.adid has text; otherwise
                // the flow goes straight to the start page.
                if (MyApp.adid != null && !MyApp.adid.isEmpty()) {
                    int trackingMode = IntroduceFragment.DEFAULT_MODE;
                    // The request is queued and the method returns at once; nothing in this branch
                    // moves to another page.
                    PostParamsRequest request = new PostParamsRequest(introduceFragment,
                            "http://api.example/app/Login/AdtraceTracker.php",
                            new ResultDispatcher(0, introduceFragment), new ProfileUpdateCallback(0, introduceFragment), 1);
                    RequestQueueProvider.getInstance(introduceFragment.context).getRequestQueue().add(request);
                } else {
                    // When the listener is null, the click has no effect.
                    IntroduceCallback interactionListener = introduceFragment.activity;
                    if (interactionListener != null) ((IntroduceActivity) interactionListener).showFragment("start");
                }

                return;
            }
            case 16: {
                ReadyFragment readyFragment = (ReadyFragment) obj;
                // Advances the introduction flow to the page named offer. The listener is cast to
                // IntroduceActivity, the only host this branch handles.
                IntroduceCallback interactionListener = readyFragment.listener;
                ((IntroduceActivity) interactionListener).showFragment("offer");
                return;
            }
            case 15: {
                WeightOfferFragment weightOfferFragment = (WeightOfferFragment) obj;
                // Advances the introduction flow to the page named nazarat, with the same cast as
                // kind 16.
                IntroduceCallback interactionListener = weightOfferFragment.activity;
                ((IntroduceActivity) interactionListener).showFragment("nazarat");
                return;
            }
            case 14: {
                ShowNazaratActivityForMain showNazaratActivityForMain = (ShowNazaratActivityForMain) obj;
                showNazaratActivityForMain.onBackPressed();
                return;
            }
            case 13: {
                Hadaf hadaf= (Hadaf) obj;
                // Checks run in a fixed order: calorie set, goal above 400, plan valid, then a
                // usable end date. Each failure shows its own refusal toast, and only a full pass
                // saves and leaves the screen.
                if (hadaf.isCalorieSet)
                {
                    // Float.parseFloat throws NumberFormatException for text that is not a number,
                    // so this relies on isCalorieSet meaning the field holds one.
                    float goalCalorie= Float.parseFloat(hadaf.goalCalorieText.getText().toString());
                    // The limit is exclusive, so exactly 400 is refused.
                    if (goalCalorie > 400)
                    {
                        if (hadaf.isPlanValid)//درصورتی که برنامه معتبر باشد
                        {
                            // For a numeric profile weight, weeksValid is true under the same
                            // conditions that set isInitialized to true below. Active goals are
                            // therefore closed only when a new one is about to be saved.
                            boolean weeksValid = hadaf.userProfile.weight != hadaf.weightSeekBar.getProgress()
                                    || (!FormHelper.textEquals(hadaf.weeksEditText,"") && Hadaf.isNumeric(hadaf,hadaf.weeksEditText.getText().toString().trim()));
                            // Each repository call is mirrored on the in-memory record, so the
                            // list matches what was written.
                            for (int i = 0; weeksValid && i< hadaf.records.size(); i++)
                            {
                                if (hadaf.records.get(i).typeTarget.equals("وزن"))
                                {
                                    if (hadaf.records.get(i).active==1) {
                                        // targetValue is the goal weight saved when the goal was
                                        // created, and profiles.get(0).weight is the weight now.
                                        // profiles must hold at least one entry, or get(0) throws.
                                        float currentWeight = hadaf.records.get(i).targetValue;
                                        int offsetWeek = hadaf.records.get(i).targetCalorie;
                                        float newWeight = hadaf.profiles.get(0).weight;
                                        boolean completed;
                                        // The sign of targetCalorie chooses the success test. It is
                                        // the calorieOffset saved with the goal: positive for
                                        // gain, negative for loss, zero for keeping the weight.
                                        if (offsetWeek > 0) {//مثل افزایش وزن
                                            completed = currentWeight <= newWeight;
                                        }
                                        else if(offsetWeek == 0) {//مثل ثابت ماندن وزن
                                            // For a targetValue of 70, any weight from 69
                                            // inclusive up to 71 exclusive counts, so 70.5
                                            // succeeds and 71 does not.
                                            completed = newWeight >= currentWeight - 1 && newWeight < currentWeight + 1;
                                        }
                                        else {//مثل کاهش وزن
                                            completed = currentWeight >= newWeight;
                                        }
                                        hadaf.repository.finishHadaf(hadaf.records.get(i).id, completed ? 1 : 0, newWeight, hadaf.codeHelper.today() // تاریخ امروز
                                                ,Prefs.getString("time"), System.currentTimeMillis());
                                        hadaf.records.get(i).active=0;
                                        hadaf.records.get(i).success=completed ? 1 : 0;
                                        hadaf.records.get(i).endValue=newWeight;
                                        hadaf.records.get(i).endDay=hadaf.codeHelper.today();
                                        hadaf.records.get(i).endHour=Prefs.getString("time");
                                        hadaf.records.get(i).endDayMillis=System.currentTimeMillis();
                                    }
                                }
                                else if (hadaf.records.get(i).typeTarget.equals("ورزش"))
                                {
                                    // An active exercise goal is reset through resetHadaf with 1,
                                    // has its end fields blanked, and stays active.
                                    if (hadaf.records.get(i).active==1) {
                                        hadaf.repository.resetHadaf(hadaf.records.get(i).id, 1);
                                        hadaf.records.get(i).active=1;
                                        hadaf.records.get(i).endDay="";
                                        hadaf.records.get(i).endHour="";
                                        hadaf.records.get(i).itemString1="";
                                    }
                                }
                            }
                            long endDateMillis;
                            int calorieOffset;

                            // goalWeight comes from the seek bar progress, so it is a whole number
                            // while the profile weight may have a fraction.
                            float profileWeight = hadaf.userProfile.weight;
                            float goalWeight = hadaf.weightSeekBar.getProgress();
                            float weightDiff = profileWeight - goalWeight;
                            // A positive difference means the target is below the current weight.
                            // calorieOffset becomes the negated seek bar value, so 500 on the bar
                            // gives -500.
                            if (weightDiff > 0) {
                                // کاهش وزن: پایان هدف پس از تعداد هفته‌های لازم
                                calorieOffset = hadaf.calorieSeekBar.getProgress() * -1;
                                double calorie = goalCalorie;
                                // Weeks are the weight difference divided by seven times the FormHelper.scaled
                                // value, plus one, then truncated, so there is always at least one
                                // week. For example, 5 / 1.5 = 3.33, plus 1 gives 4 weeks, or 4 ×
                                // 604,800,000 ms. The product stays in int until the final 1000L
                                // widens it.
                                endDateMillis = (int) (weightDiff / ((float) FormHelper.scaled(calorie, calorie, calorie, calorie, 0.0001428) * 7.0F) + 1.0F) * 7 * 24 * 60 * 60 * 1000L
                                        + System.currentTimeMillis();
                                hadaf.isInitialized= true;
                            } else if (weightDiff < 0) {
                                // افزایش وزن: پایان هدف پس از تعداد هفته‌های لازم
                                calorieOffset = hadaf.calorieSeekBar.getProgress();
                                double calorie = goalCalorie;
                                int weeksNeeded = (int) ((goalWeight - profileWeight) / ((float) FormHelper.scaled(calorie, calorie, calorie, calorie, 0.0001428) * 7.0F) + 1.0F);
                                endDateMillis = System.currentTimeMillis() + weeksNeeded * 7 * 24 * 60 * 60 * 1000L;
                                hadaf.isInitialized = true;
                            } else {

                                // Reached when the difference is neither positive nor negative;
                                // the equality test separates zero from NaN, which never equals
                                // itself.
                                if (profileWeight == goalWeight)
                                {
                                    // Keeping the weight needs a numeric weeks entry, and that
                                    // entry alone sets the end date. For example, 2 weeks gives 2
                                    // × 604,800,000 ms from now.
                                    if (!FormHelper.textEquals(hadaf.weeksEditText,"") && Hadaf.isNumeric(hadaf,hadaf.weeksEditText.getText().toString().trim()))
                                    {
                                        hadaf.isInitialized= true;
                                        endDateMillis = FormHelper.integerOf(hadaf.weeksEditText) * 7 * 24 * 60 * 60 * 1000L + System.currentTimeMillis();
                                    }
                                    else
                                    {
                                        hadaf.isInitialized= false;
                                        endDateMillis = 0L;
                                    }
                                }
                                else
                                {
                                    endDateMillis = 0L;
                                }
                                // Every path through this branch saves a zero calorie offset.
                                calorieOffset = 0;
                            }

                            //ثبت رکورد هدف جدید
                            if (hadaf.isInitialized) {
                                // A fresh WeightRecord is built on every save. Its end fields stay
                                // empty until the closing loop above fills them on a later save.
                                hadaf.entry = new WeightRecord();
                                hadaf.entry.userId = hadaf.userProfile.id;
                                hadaf.entry.startValue = hadaf.userProfile.weight;
                                hadaf.entry.endValue = 0;//وزن هدف تا زمان خودداری شدن مشخص نیست
                                hadaf.entry.targetValue = hadaf.weightSeekBar.getProgress();
                                hadaf.entry.targetCalorie = calorieOffset;
                                hadaf.entry.startDay = hadaf.codeHelper.today();
                                hadaf.entry.endDay = "";//تاریخی که وزن خودداری شده تا زمان خودداری شدن مشخص نیست
                                hadaf.entry.targetDay = "";//یادداشت کاربر
                                hadaf.entry.startDayMillis = System.currentTimeMillis();
                                hadaf.entry.endDayMillis = 0;//زمانی که وزن خودداری شده تا زمان خودداری مشخص نیست
                                hadaf.entry.targetDayMillis = endDateMillis;
                                hadaf.entry.startHour = Prefs.getString("time");
                                hadaf.entry.endHour = "";
                                hadaf.entry.typeTarget = "وزن";
                                hadaf.entry.active = 1;
                                hadaf.entry.success = 0;//نتیجه آن هدف مثلا اگر وزن خودداری کرده باشد 1 می خورد
                                hadaf.entry.itemString1 = "";//نظر کاربر در مورد ادامه یا تغییر هدف بعد از پایان زمان هدف
                                hadaf.entry.itemString2="";
                                hadaf.entry.itemString3="";
                                hadaf.entry.itemInt1=0;
                                hadaf.entry.itemInt2=0;
                                hadaf.entry.itemInt3=0;
                                hadaf.entry.itemFloat1=0;
                                hadaf.entry.itemFloat2=0;
                                hadaf.entry.itemFloat3=0;
                                hadaf.repository.insertHadaf(hadaf.entry);

                                // The stored calorie target is the calculated daily need plus the
                                // signed offset, so 2000 with a loss offset of -500 stores 1500.
                                hadaf.dbHelper.updateCalorieTarget(hadaf.userProfile.id, hadaf.calorieCalculator.dailyCalories() + calorieOffset);

                                // A custom layout replaces the toast's default view, and the text
                                // view is looked up inside the inflated layout.
                                View customToastroot = ((LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
                                Toast customtoast = new Toast(hadaf);
                                customtoast.setView(customToastroot);
                                TextView txt_customToast = (TextView) customtoast.getView().findViewById(R.id.txt_customToast);
                                txt_customToast.setText("هدف با موفقیت ثبت شد");
                                customtoast.setDuration(Toast.LENGTH_SHORT);
                                customtoast.show();
                                // Leaving the screen happens only after a successful save; every
                                // refusal keeps the user on the form.
                                hadaf.onBackPressed();
                            } else {
                                View customToastroot = ((LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                                Toast customtoast = new Toast(hadaf);
                                customtoast.setView(customToastroot);
                                TextView txt_customToastDeny = (TextView) customtoast.getView().findViewById(R.id.txt_customToastDeny);
                                FormHelper.showToast(txt_customToastDeny, "لطفا برای تعداد هفته های تثبیت وزن مقدار صحیح وارد کنید", customtoast, Toast.LENGTH_SHORT);
                            }
                        }
                        else
                        {
                            View customToastroot = ((LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                            Toast customtoast = new Toast(hadaf);
                            customtoast.setView(customToastroot);
                            TextView txt_customToastDeny = (TextView) customtoast.getView().findViewById(R.id.txt_customToastDeny);
                            FormHelper.showToast(txt_customToastDeny, "در این شرایط شما به هدف وزنی خود دست پیدا نخواهید کرد لطفا شرایط را عوض کنید سپس دوباره تلاش کنید", customtoast, Toast.LENGTH_SHORT);
                        }

                    }
                    else
                    {
                        View customToastroot = ((LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast customtoast = new Toast(hadaf);
                        customtoast.setView(customToastroot);
                        TextView txt_customToastDeny = (TextView) customtoast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(txt_customToastDeny, "میزان کالری مجاز روزانه با هدف نباید کمتر 400 باشد", customtoast, Toast.LENGTH_SHORT);
                    }
                }
                else
                {
                    View customToastroot = ((LayoutInflater) hadaf.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                    Toast customtoast = new Toast(hadaf);
                    customtoast.setView(customToastroot);
                    TextView txt_customToastDeny = (TextView) customtoast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(txt_customToastDeny, "لطفا ابتدا برای خود هدف وزنی تعیین کنید", customtoast, Toast.LENGTH_SHORT);
                }
                return;

            }
            case 12: {
                // soundState is static, so the flip is shared by every exercise_kids instance. A
                // value other than the two known strings returns before toggleSound runs.
                if (exercise_kids.soundState.equals("vasl"))
                    exercise_kids.soundState = "ghat";
                else if (exercise_kids.soundState.equals("ghat"))
                    exercise_kids.soundState = "vasl";
                else
                    return;

                ((exercise_kids) obj).toggleSound();
                return;
            }
            case 11: {
                // Kinds 11, 10 and 9 run identical code on a ValueSubmitListener target.
                ValueSubmitListener sub= (ValueSubmitListener) target;
                new androidx.appcompat.widget.w_2(4,sub.tordevik, sub.tordevik.tordevikActivityCopy).a();
                return;
            }
            case 10: {
                ValueSubmitListener sub= (ValueSubmitListener) target;
                new androidx.appcompat.widget.w_2(4,sub.tordevik, sub.tordevik.tordevikActivityCopy).a();

                return;
            }

            case 9: {
                ValueSubmitListener sub= (ValueSubmitListener) target;
                new androidx.appcompat.widget.w_2(4,sub.tordevik, sub.tordevik.tordevikActivityCopy).a();

                return;
            }

            case 8: {

                // Only an active plan acts. The flags are tested in the order delay, encode,
                // reset, and the first one equal to 1 wins, so at most one loader call happens per
                // click.
                if (PlanStore.current().active == 1) {

                    if (PlanStore.current().delayFlag == 1) {
                        ((ImageHandlerManager) ((PromoCardBinder) target).responseState).linkLoader.getIconCache(PlanStore.current().delayValue);
                    }

                    else if (PlanStore.current().encodeFlag == 1) {
                        ((ImageHandlerManager) ((PromoCardBinder) target).responseState).linkLoader.encode(PlanStore.current().encodeValue);
                    }

                    else if (PlanStore.current().resetFlag == 1) {
                        ((ImageHandlerManager) ((PromoCardBinder) target).responseState).linkLoader.resetLoader();
                    }
                }


                return;
            }
            case 7: {
                // Same logic as kind 8, except that target is itself the ImageHandlerManager
                // rather than a PromoCardBinder holding one in responseState.
                if (PlanStore.current().active == 1) {

                    if (PlanStore.current().delayFlag == 1) {
                        ((ImageHandlerManager) target).linkLoader.getIconCache(PlanStore.current().delayValue);
                    }

                    else if (PlanStore.current().encodeFlag == 1) {
                        ((ImageHandlerManager) target).linkLoader.encode(PlanStore.current().encodeValue);
                    }

                    else if (PlanStore.current().resetFlag == 1) {
                        ((ImageHandlerManager) target).linkLoader.resetLoader();
                    }
                }


                return;
            }
            case 6: {
                Bimariha_recy bimarihaRecy = (Bimariha_recy) obj;
                bimarihaRecy.onBackPressed();
                return;
            }
            case 5: {
                Bimariha_Detail bimarihaDetail = (Bimariha_Detail) obj;
                bimarihaDetail.onBackPressed();
                return;
            }
            // Kind 4, like kind 20, returns without doing anything.
            case 4: {
                return;
            }
            case 3: {
                TutorialFirstFragment tutorialFirstFragment= (TutorialFirstFragment) obj;

                // The toast uses the fragment's stored context, not the clicked view's.
                Toast.makeText(tutorialFirstFragment.context, "blue", Toast.LENGTH_SHORT).show();
                return;
            }

            // Forwards the click to the progress bar's icon child, so that view's own click
            // handling runs.
            case 2: {
                ((IconRoundCornerProgressBar) obj).findViewById(com.akexorcist.roundcornerprogressbar.R.id.iv_progress_icon).performClick();
                return;
            }
            case 1: {
                // Wraps the toolbar and collapses the action view of the item the wrapper holds,
                // if there is one; otherwise the click has no effect.
                d4_2 presenter = new d4_2((Toolbar) obj);
                MenuItemImpl item = presenter == null ? null : presenter.f;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
            }
            case 0: {
                // obtainMessage addresses the host's handler, and sendToTarget queues the message
                // on that handler's thread instead of handling it during this click.
                HostInterface host = (HostInterface) obj;
                Button buttonPositive = host.positiveButton;
                Button buttonCancel = host.negativeButton;
                Button btn_close = host.neutralButton;
                // Message 1 carries the payload to the handler to close the dialog
                host.handler.obtainMessage(1, host.payload).sendToTarget();
                return;
            }
            // Any kind without a case above lands here, including negative values and values above
            // 27.
            default: {
                MenuItemImpl itemData = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView menuView = (NavigationBarMenuView) obj;
                // When performItemAction returns false, the item is checked here directly; when it
                // returns true, nothing more is done.
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true);
                }
                return;
            }
        }
    }
}

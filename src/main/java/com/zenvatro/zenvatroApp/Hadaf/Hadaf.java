/*
 * Drives a goal-setting screen for the selected user. Two seek bars set a target weight in
 * kilograms and a daily calorie change, and the screen shows the daily allowance, the daily
 * calorie goal, grams per day and the weeks needed to reach the target. onCreate loads the
 * selected profile and puts any active weight goal back on the seek bars. It then computes the
 * allowance with CalorieCalculator, attaches listeners that receive this activity, and renders
 * through UpdateUiValue. UpdateUiValue reads userProfile, calorieCalculator, targetCalorie and the
 * allowance label, so onCreate must set them first; it writes isPlanValid, isCalorieSet and
 * selectedCalorie.
 */
package com.zenvatro.zenvatroApp.Hadaf;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.TextWatcherDispatcher;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormUtils;

import app.converter.BaseActivity;
import app.converter.ClickDispatcher;
import app.dispatch.CalorieCalculator;
import app.tordevik.MultiDbHelper;
import app.diet.UserDatabase;
import input.ItemClickListener;
import model.UserProfile;
import model.WeightRecord;
import state.DateUtil;

import java.util.ArrayList;

public class Hadaf extends BaseActivity {

    public SeekBar weightSeekBar;

    // هر وقت کاربر سیی بار حرکت داد این مقدار عوض میشه
    public float selectedCalorie = 0;
    // کالری مجاز روزانه کاربر
    public float targetCalorie = 0;
    public SeekBar calorieSeekBar;

    public TextView saveGoalText,// دکمه ثبت هدف -- کلیک این دکمه ثبت اصلی هدف انجام میشود
            allowedCalorieText,// نمایش کالری که برای کاربر مجاز میباشد
            goalCalorieText,  // نمایش کالری هدف که به ازای کم زیاد کردن کالری بوجود میاد
            detailText,    // نمایش توضیح مقدار تغییر وزن روزانه و مدت رسیدن به هدف
            weightGoalText,// نمایش وزن هدف
            calorieManagerText;  // نمایش مقدار کالری کمتر یا بیشتر مصرفی

    public UserProfile userProfile;
    public LinearLayout calorieManagerLayout,
            weeklyLayout;
    public EditText weeksEditText;
    public CalorieCalculator calorieCalculator;
    public WeightRecord entry;
    //امکان پذیر هست یا نه
    public boolean isPlanValid = true;
    public boolean isInitialized = true;
    //کالری ست شده
    public boolean isCalorieSet = true;

    public ArrayList<UserProfile> profiles = new ArrayList<UserProfile>();

    public MultiDbHelper repository;
    public UserDatabase dbHelper;

    /**
     * Being final, this field is assigned in the instance initializer block below, which runs
     * before any constructor body.
     */
    public final DateUtil codeHelper;

    public ArrayList<WeightRecord> records = new ArrayList<>();
    {
        codeHelper = new DateUtil(27);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hadaf);

        dbHelper = new UserDatabase(this);
        repository = new MultiDbHelper(this, 5);

        // Status bar colouring needs API 21. setStatusBarColor takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added and FLAG_TRANSLUCENT_STATUS cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = this.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(this.getResources().getColor(R.color.white));
        }

        weightSeekBar = (SeekBar) findViewById(R.id.bubbleseekbar_hadaf_vazn_hadaf);
        saveGoalText = (TextView) findViewById(R.id.txt_hadaf_sabt_hadaf);
        calorieSeekBar = (SeekBar) findViewById(R.id.bubbleseekbar_hadaf_calorie);

        // کالری مجاز روزانه
        allowedCalorieText = (TextView) findViewById(R.id.txt_hadaf_meghdar_mojaz_calorie);

        // کالری هدف روزانه
        goalCalorieText = (TextView) findViewById(R.id.txt_hadaf_meghdar_hadaf_calorie);

        detailText = (TextView) findViewById(R.id.txt_hadaf_show_detail);
        weightGoalText = (TextView) findViewById(R.id.txt_hadaf_vaznhadaf);
        calorieManagerText= (TextView) findViewById(R.id.txt_hadaf_cal_manager);

        calorieManagerLayout = (LinearLayout)findViewById(R.id.ll_modirayat_calorie);
        weeklyLayout = (LinearLayout)findViewById(R.id.ll_hafte_vared_kardan);
        weeksEditText =(EditText)findViewById(R.id.edt_chand_hafte);



        // The selected user is the profile with userSelected == 1. The loop keeps scanning, so if
        // several are flagged the last one wins; the calculator loop below uses the same rule.
        profiles = dbHelper.loadUsers();
        if (profiles.size() > 0){
            for (int a = 0 ; a < profiles.size() ; a++){
                if (profiles.get(a).userSelected == 1){
                    userProfile = profiles.get(a);
                }
            }
        }
        // Everything below dereferences userProfile, so with no selection the toast is shown and
        // the activity finishes and returns at once.
        if (userProfile == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(this);
            toast.setView(view);
            FormUtils.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هیچ کاربری انتخاب نشده", toast, 0);
            finish();
            return;
        }

        records.clear();
        records = repository.getHadafsByUser(userProfile.id);


        // Each active weight-type record sets both bars. targetValue is truncated to whole
        // kilograms. targetCalorie sets the calorie bar by its magnitude, so -300 and 300 both
        // give 300, while 0 falls back to 500. Several active records overwrite each other in list
        // order.
        if (records.size() > 0){
            for (int k = 0 ; k < records.size() ; k++){
                if (records.get(k).active == 1){

                    if (records.get(k).typeTarget.equals("وزن")){

                        float bala = records.get(k).targetCalorie;
                        float paeen = bala;
                        int hadaf_vazn = (int) records.get(k).targetValue;

                        weightSeekBar.setProgress(hadaf_vazn);

                        if (paeen < 0 ){
                            float cc = paeen * -1;

                            int cccc = (int)cc;

                            calorieSeekBar.setProgress(cccc);
                        } if (paeen == 0){
                            calorieSeekBar.setProgress(500);
                        } if (paeen > 0){


                            calorieSeekBar.setProgress((int)paeen);
                        }

                    }   if (records.get(k).typeTarget.equals("ورزش")){
                                float bala = records.get(k).targetCalorie + 0;

                        }
                }
            }
        }

        weightGoalText.setText("می خواهم "+weightSeekBar.getProgress()+" کیلوگرم شوم");



        // A current weight above the target picks the "less" wording and one below it picks
        // "more"; when they are equal the layout's text stays.
        if (userProfile.weight > weightSeekBar.getProgress()){
            calorieManagerText.setText("می خواهم "+calorieSeekBar.getProgress()+" کالری کمتر مصرف کنم");
        } else if (userProfile.weight < weightSeekBar.getProgress()){
            calorieManagerText.setText("می خواهم "+calorieSeekBar.getProgress()+" کالری بیشتر مصرف کنم");
        }

        weightSeekBar.setOnSeekBarChangeListener(new ItemClickListener(this, 0));
        calorieSeekBar.setOnSeekBarChangeListener(new ItemClickListener(this, 1));
        weeksEditText.addTextChangedListener(new TextWatcherDispatcher(1,this));

        // The allowance is kept both in targetCalorie and as text in allowedCalorieText, which
        // UpdateUiValue parses back. The first goal is the allowance minus the calorie progress,
        // e.g. 2200.0 - 500 gives 1700.0.
        if (profiles.size() > 0) {
            for (int a = 0; a < profiles.size(); a++) {
                if (profiles.get(a).userSelected == 1) {
                    calorieCalculator = new CalorieCalculator(profiles.get(a).jensiyat, profiles.get(a).weight, profiles.get(a).height,
                            profiles.get(a).age, profiles.get(a).activity, profiles.get(a).shirdehi);
                    targetCalorie = (float) calorieCalculator.dailyCalories();
                    allowedCalorieText.setText(targetCalorie + "");
                    float bala = (float)(float)targetCalorie - (float)calorieSeekBar.getProgress();
                    goalCalorieText.setText(bala+"");
                }
            }
        } else {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(this);
            toast.setView(view);
            FormUtils.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "هیچ کاربری انتخاب نشده", toast, 0);
        }
        saveGoalText.setOnClickListener(new ClickDispatcher(13,this));



        // به روز رسانی نمایش بر اساس وزن هدف انتخاب شده
        float weight_seekbar_value = (float)
                 (float)  weightSeekBar.getProgress();
        int calorie_seekbar_value = calorieSeekBar.getProgress();
        // This must run after calorieCalculator is built and allowedCalorieText is filled, because
        // both are read inside.
        UpdateUiValue(weight_seekbar_value);
    }


    /**
     * Picks a branch by delta, the current weight minus the target: positive means losing,
     * negative means gaining and zero means keeping the weight.
     */
    public final void UpdateUiValue(float targetWeightKg) {

        isCalorieSet = true;
        float delta = ((float) userProfile.weight - (float) targetWeightKg);

        if (delta > 0) {

            calorieManagerLayout.setVisibility(View.VISIBLE);
            weeklyLayout .setVisibility(View.GONE);

            selectedCalorie = (float)calorieSeekBar.getProgress();


            calorieCalculator.dailyCalories();

            // برای کاهش یک کیلو وزنی 7000 کالری حساب میشه
            float caloriePerKg = (float) (selectedCalorie * 0.0001428);

            // caloriePerKg is kilograms per day, because 0.0001428 is about 1/7000. For example,
            // 500 gives 0.0714 kg, shown as 71 g. Weeks are delta / (7 × kg per day), plus 1 and
            // truncated, so a 5 kg delta gives 5 / 0.4998 ≈ 10.004 and shows 11 weeks.
            int hadaf_vazn = (int) ((float) (caloriePerKg * 1000));

            float hadafToGoal = (float) ((float) delta / (float) (7 * caloriePerKg));
            int hadafToGoalInteger = (int) (hadafToGoal + 1);

            // Progress from 0 to 7 gives 0 g, because 7 × 0.1428 = 0.9996 truncates to 0, so the
            // plan is marked invalid. At progress 0 the week division is a float division by zero,
            // giving Infinity rather than an exception, and that value is never shown.
            if (hadaf_vazn <= 0) {
                detailText.setText("در این شرایط شما به هدف خود دست پیدا نخواهید کرد لطفا شرایط دیگری انتخاب کنید");
                isPlanValid = false;
            } else {
                detailText.setText("شما روزانه مقدار " + hadaf_vazn + " گرم میسوزانید که در این صورت رسیدن به هدف برای شما حدودا " + hadafToGoalInteger + " هفته طول میکشد .");
                isPlanValid = true;
            }

            // When losing, the goal is the allowance minus the chosen reduction, taken fresh from
            // the calculator.
            float bala = (float)((float) calorieCalculator.dailyCalories() - (float) calorieSeekBar.getProgress());

            goalCalorieText.setText(bala+"");

        } else if (delta < 0) {


            calorieManagerLayout.setVisibility(View.VISIBLE);
            weeklyLayout.setVisibility(View.GONE);

            selectedCalorie = calorieSeekBar.getProgress();
            float allowed_calorie = Float.parseFloat(allowedCalorieText.getText().toString());

            // برای کاهش یک کیلو وزنی 7000 کالری حساب میشه
            float caloriePerKg = (float) (selectedCalorie * 0.0001428);

            int hadaf_vazn = (int) ((float) (caloriePerKg * 1000));
            // Target minus current weight keeps the week count positive, e.g. gaining 3 kg at 500
            // gives 3 / 0.4998 ≈ 6.002, shown as 7 weeks.
            float hadafToGoal = (float) ((float) (targetWeightKg - (float) userProfile.weight) / (float) (7 * caloriePerKg));
            int hadafToGoalInteger = (int) (hadafToGoal + 1);

            if (hadaf_vazn <= 0) {
                detailText.setText("در این شرایط شما به هدف خود دست پیدا نخواهید کرد لطفا شرایط دیگری انتخاب کنید");
                isPlanValid = false;
            } else {
                detailText.setText("شما روزانه مقدار " + hadaf_vazn + " گرم افزایش وزن خواهید داشت که در این صورت رسیدن به هدف برای شما حدودا " + hadafToGoalInteger + " هفته طول میکشد .");
                isPlanValid = true;
            }

            // When gaining, the surplus is added to the stored targetCalorie field instead, e.g.
            // 2200.0 + 300 gives 2500.0.
            float bala = targetCalorie + calorieSeekBar.getProgress();
            goalCalorieText.setText(bala + "");


        } else if (userProfile.weight == targetWeightKg) {

            // Keeping the weight hides the calorie controls and shows the weeks input; the goal
            // equals the allowance parsed back from its label.
            calorieManagerLayout.setVisibility(View.GONE);
            weeklyLayout.setVisibility(View.VISIBLE);

            selectedCalorie = (float)calorieSeekBar.getProgress();
            float allowed_calorie = (float)Float.parseFloat(allowedCalorieText.getText().toString());

            detailText.setText("هدف شما نگهداری وزن است ");

            goalCalorieText.setText(allowed_calorie + "");
        }

        // This runs after the branches and overrides their text. Progress 0 means no goal has been
        // set, so the goal becomes the allowance and isCalorieSet turns false. Because 0 is below
        // any body weight, the losing branch has already run and set isPlanValid.
        if (targetWeightKg == 0){
            detailText.setText("لطفا ابتدا برای خود هدف وزنی تعیین کنید");
            goalCalorieText.setText(allowedCalorieText.getText());
            isCalorieSet = false;
        }


    }

    // فقط وقتی همه کاراکترها رقم باشند true برمیگرداند
    public static boolean isNumeric(Hadaf hadaf, String string) {
        // Only the ASCII digits 0-9 count, so a sign, decimal point, space or digit from another
        // script returns false at once. An empty string skips the loop and returns true. Setting j
        // or k to 10 stops the digit scan after a match.
        boolean isNumeric = false;
        String[] numberChars = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        char[] charArray = string.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            isNumeric = false;
            if (i == 0) {
                for (int j = 0; j < numberChars.length; j++) {
                    if (numberChars[j].charAt(0) == charArray[i]) {
                        isNumeric = true;
                        j = 10;
                    }
                }
                if(!isNumeric){
                    return isNumeric;
                }
            } else {
                for (int k = 0; k < numberChars.length; k++) {
                    if (numberChars[k].charAt(0) == charArray[i]) {
                        isNumeric = true;
                        k = 10;
                    }
                }
                if(!isNumeric)
                    return isNumeric;
            }
        }
        return true;
    }
}

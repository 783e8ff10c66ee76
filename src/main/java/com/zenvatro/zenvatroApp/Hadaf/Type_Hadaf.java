/*
 * Shows the goal screen for the selected user. onCreate loads the users from UserDatabase, keeps
 * those whose userSelected is 1 in selectedGoals, reads the lock flag from the buyInfo
 * preferences, binds the views and gives click listeners this activity plus a numeric code.
 * onResume reloads the users and calls updateProgress. updateProgress fetches the first selected
 * user's goal records into goalItems and fills the weight progress ring, the exercise text and
 * five body-size texts, falling back to a no-goal state for each one that no active record covers.
 * showGoalDialog builds a bottom sheet whose contents depend on a dialog type and on the active
 * weight record in goalItems, so it reflects the last updateProgress run.
 */
package com.zenvatro.zenvatroApp.Hadaf;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RequestCallbackDispatcher;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import state.DateUtil;

import app.converter.BaseActivity;

import app.dispatch.ActionDispatcher;
import app.dispatch.AppLinker;
import app.dispatch.CalorieCalculator;
import app.dispatch.ImageHandlerManager;
import app.dispatch.PlanStore;

import app.click.PositionClickListener;

import app.diet.UserDatabase;

import app.tordevik.MultiDbHelper;

import app.food.InputTextWatcher;

import app.workout2.ToastHelper;

import app.goal.input.GoalClickListener;
import app.goal.input.GoalClickListener2;
import app.goal.input.GoalWeightCheckListener;

import prefs.Prefs;

import model.UserProfile;
import model.WeightRecord;

import sheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * The static helpers below take the activity as an argument and work only through its public
 * fields and views, so they can be called from any code that holds the instance.
 */
public class Type_Hadaf extends BaseActivity {

    /**
     * The four lock overlays are shown or hidden together in onCreate, according to isLocked;
     * rlGoulShowParent gets click code 8.
     */
    public RelativeLayout kaheshVaznLock, afzayeshVaznLock, takhasosiLock, rlGoulShowParent, varzeshiLock;
    public LinearLayout llVarzeshiTire;
    public TextView txtVarzeshReset,txtReset, txtVazanReset, txtHadafGhabliVarzeshi, txtPishraftRan, txtPishraftBazo, txtPishraftBasan, txtPishraftKamar, txtPishraftSineh;
    /**
     * Read once in onCreate and unboxed in updateProgress, so it must be set before that call; the
     * lifecycle runs onCreate before onResume, which keeps that order.
     */
    public Boolean isLocked;
    /**
     * The per-goal flags are cleared at the top of updateProgress and set during its scan;
     * sportGoalSet is set to true each time showGoalDialog opens.
     */
    public Boolean resetPending =false ,sportGoalSet =false ,weightGoalSet =false ,exerciseGoalSet =false ,stomachGoalSet =false ,buttGoalSet =false ,armGoalSet =false ,legGoalSet =false ,chestGoalSet =false;
    public AppLinker helper;
    /**
     * Replaced by the list that db.loadUsers() returns on each load, so the clear() before that
     * only empties the previous list.
     */
    public ArrayList<UserProfile> goals = new ArrayList<>();

    public static final int KAM = 0;

    /**
     * Set by updateProgress to 0, 1 or 2 from the typeTarget of active records, and the last
     * matching record wins; it is not reset at the start of the scan, so without a match it keeps
     * its earlier value.
     */
    public int goalType = 0;
    /**
     * showGoalDialog sets this to true on every open, and to false in the measurement dialogs when
     * the stored measurement is 0.
     */
    public boolean canProceed = true;

    /**
     * Built once in onCreate from the first selected user's profile; onResume does not rebuild it,
     * so later profile changes only show up when the activity is created again.
     */
    public CalorieCalculator goalAdapter;

    /**
     * Final and reused: it is cleared and refilled on each load, and index 0 is the user that
     * every later read uses.
     */
    public final ArrayList<UserProfile> selectedGoals = new ArrayList<>();
    public MultiDbHelper goalRepository;

    public WeightRecord pendingGoal;

    /**
     * Set together with weightGoalSet; onResume reads it after updateProgress to decide whether
     * the exercise row is shown.
     */
    public Boolean hasWeightGoal =false;

    public UserDatabase db;

    /**
     * Reassigned from goalRepository in updateProgress; showGoalDialog scans it for the active
     * weight record.
     */
    public ArrayList<WeightRecord> goalItems = new ArrayList<>();


    public CardView cvVarzesh, cvLeg, cvArm, cvButt, cvStomach, cvChest, cvJesmani;
    public ImageView imgAfzayeshVazn, imgKaheshVazn, imgNegahdariVazn, imgTakhasosiVazn;



    public CircularProgressBar circularProgressBarVazn;
    public final DateUtil timeHelper = new DateUtil(27);

    /**
     * Returns the current date that timeHelper gives for the passed activity.
     */
    public static String getDate(Type_Hadaf hadaf){
        return hadaf.timeHelper.getCurrentDate();
    }

    public static String getCurrentTime(Type_Hadaf hadaf){
        // Calling getClass() throws NullPointerException when hadaf is null; otherwise the
        // instance plays no part, and the value comes from the Prefs key "time".
        hadaf.getClass();
        return Prefs.getValue("time");
    }
    public BottomSheetDialog bottomSheetDialog;

    public int defaultGoalType = 1;

    /**
     * Returns true only when every character is an ASCII digit from 0 to 9, so "123" passes while
     * "12a", "-5" and "7.5" fail at the first non-digit. A null str throws on toCharArray().
     */
    public static boolean isNumeric(Type_Hadaf hadaf,String str){
        String[] nums = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

        // The first character is tested by the same rule as the rest, so a leading sign or space
        // fails too.
        for (int i = 0; i < str.toCharArray().length; i++) {
            if (i == 0) {
                int flagNum = 0;
                for (int j = 0; j < 10; j++) {
                    if (nums[j].charAt(0) == str.toCharArray()[i]) {
                        flagNum = 1;
                        // Setting j to 10 ends the inner search once a match is found.
                        j = 10;
                    }
                }
                if (flagNum == 0) {
                    return false;
                }
            } else {
                int flagNum = 0;
                for (int j = 0; j < 10; j++) {
                    if (nums[j].charAt(0) == str.toCharArray()[i]) {
                        flagNum = 1;
                        j = 10;
                    }
                }
                if (flagNum == 0) {
                    return false;
                }
            }
        }
        // Also reached for an empty string, since the loop then never runs.
        return true;
    }


    @Override
    public final void onResume() {
        super.onResume();

        // Clears both lists before reloading, so selectedGoals does not keep users from an earlier
        // visit.
        selectedGoals.clear();
        goals.clear();

        goals = db.loadUsers();
        if (goals.size()>0){
            for (int i=0;i<goals.size();i++){
                // More than one user can match, but only index 0 is read later.
                if (goals.get(i).userSelected ==1){
                    selectedGoals.add(goals.get(i));
                }
            }
        }else {
            // Shown when the database has no users at all; the custom deny layout is inflated and
            // its text view receives the message.
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            Toast toast = ToastHelper.createToast(this,inflater.inflate(R.layout.toast_custom_deny, null));
            TextView toast_text = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            FormHelper.showToast(toast_text,"هیچ کاربری انتخاب نشده",toast,0);
        }
        // Must run after selectedGoals is refilled, because updateProgress reads
        // selectedGoals.get(0) for both the user id and the current measurements.
        updateProgress();

        // Runs after updateProgress, so the visibility and text chosen here for the exercise row
        // replace whatever updateProgress set for it.
        if (hasWeightGoal){
            llVarzeshiTire.setVisibility(View.GONE);
        }else {
            llVarzeshiTire.setVisibility(View.VISIBLE);
            txtHadafGhabliVarzeshi.setText("برای خود هدف ورزشی تعیین کنید");
        }

    }

    /**
     * Fetches the first selected user's goal records, sets a flag and updates a view for each
     * active record type, then gives a default text or progress to every view whose flag stayed
     * false. Weight records drive the progress ring, exercise records drive
     * txtHadafGhabliVarzeshi, and size records drive the five body-part texts.
     */
    public final void updateProgress() {

        goalItems.clear();
        // Records are looked up by the id of the first selected user.
        goalItems = goalRepository.getHadafsByUser(selectedGoals.get(0).id);

        // Resets the goal flags before the scan. A goal that is no longer active then falls
        // through to the "no goal" state at the end of the method.
        weightGoalSet=false;hasWeightGoal=false;exerciseGoalSet=false;stomachGoalSet=false;buttGoalSet=false;armGoalSet=false;legGoalSet=false;chestGoalSet=false;

        if(goalItems.size()>0){
            for (int i =0;i<goalItems.size();i++) {

                // Records whose active field is not 1 are skipped entirely, so they neither set a
                // flag nor change a view.
                if (goalItems.get(i).active == 1) {
                    // Weight, pregnancy, lactation and exercise need an exact match on typeTarget,
                    // while size records are found with contains().
                    if (goalItems.get(i).typeTarget.equals("وزن")) {
                        goalType = 0;
                        weightGoalSet=true;
                        hasWeightGoal =true;

                        float normalValue = goalItems.get(i).startValue;
                        // The target is truncated to an int (68.7 becomes 68), while the start and
                        // current weights stay floats.
                        int targetValue = (int) (goalItems.get(i).targetValue);
                        float currentWeight = selectedGoals.get(0).weight;


                        // progress toward the weight goal is scaled to 75 percent until the goal is reached
                        if (goalItems.get(i).targetCalorie < 0) {
                            // When locked, the ring shows 0 whatever the data.
                            if (isLocked){
                                circularProgressBarVazn.setProgress(0);
                            }else {

                                // Worked example for a loss goal: start 90, target 70, current 80
                                // gives (20 - 10) / 20 = 0.5, times 75 is 37.5, cast to 37.
                                // Current 65 gives 93, because only negative results are clamped;
                                // current 95 gives -18, which is clamped to 0.
                                int percentage = (int) (75 * (float) ((normalValue - targetValue) - (currentWeight - targetValue)) / (float) (normalValue - targetValue));

                                if (percentage < 0) {
                                    percentage = 0;
                                }
                                circularProgressBarVazn.setProgress(percentage);

                            }
                        } else if (goalItems.get(i).targetCalorie == 0) {
                            // A targetCalorie of 0 sets the ring straight to 100, with no
                            // calculation and no lock check.
                            circularProgressBarVazn.setProgress(100);
                        } else if (goalItems.get(i).targetCalorie > 0) {
                            if (isLocked){
                                circularProgressBarVazn.setProgress(0);
                            }else {
                                // Worked example for a gain goal: start 60, target 70, current 66
                                // gives (10 - 4) / 10 = 0.6, times 75 is 45.
                                int percentage = (int) (75 * (float) ((targetValue - normalValue) - (targetValue - currentWeight)) / (float) (targetValue - normalValue));

                                if (percentage < 0) {
                                    percentage = 0;
                                }
                                circularProgressBarVazn.setProgress(percentage);
                            }
                        }
                    }

                    // Pregnancy and lactation records only set goalType; they change no view.
                    if (goalItems.get(i).typeTarget.equals("بارداری")) {
                        goalType = 1;
                    }
                    if (goalItems.get(i).typeTarget.equals("شیردهی")) {
                        goalType = 2;
                    }

                    // The text shows targetValue truncated to an int, so 350.9 displays as 350.
                    // onResume later overrides the visibility set here, based on hasWeightGoal.
                    if (goalItems.get(i).typeTarget.equals("ورزش")) {
                        exerciseGoalSet = true;

                        llVarzeshiTire.setVisibility(View.GONE);
                        String allAll = String.valueOf((int)(goalItems.get(i).targetValue));
                        txtHadafGhabliVarzeshi.setText("شما روزانه باید مقدار "+allAll+" کالری بسوزانید .");
                    }

                    // A size record must contain the size word and a body-part word. The else-if
                    // chain tests stomach, hip, arm, thigh and chest in that order, and the first
                    // word found decides the row.
                    if (goalItems.get(i).typeTarget.contains("سایز")) {

                        if (goalItems.get(i).typeTarget.contains("شکم")) {
                            stomachGoalSet=true;
                            float allAll = goalItems.get(i).targetValue;
                            float pastAll = goalItems.get(i).startValue;
                            float nowAll = selectedGoals.get(0).doreKamar;

                            // Direction comes from the start compared with the target. Growth is
                            // reached when current is at or above the target: start 30, target 34,
                            // current 35 gives 34 - 35 = -1, so the congratulation text is shown.
                            if (pastAll < allAll) {
                                if ((allAll-nowAll)<=0){
                                    txtPishraftKamar.setText("تبریک شما به هدف خود رسیده اید");
                                }else {
                                    txtPishraftKamar.setText("افزایش سایز به " + allAll);
                                }
                            } else if (pastAll == allAll) {
                                if (nowAll == allAll) {
                                    txtPishraftKamar.setText("شما در سایز ایده آل خود هستید");
                                } else {
                                    txtPishraftKamar.setText("برگشتن به سایز " + allAll);

                                }
                            } else if (pastAll > allAll) {
                                if ((nowAll-allAll)<=0){
                                    txtPishraftKamar.setText("تبریک شما به هدف خود رسیده اید");
                                }else {
                                    txtPishraftKamar.setText("کاهش سایز به " + allAll);
                                }

                            }
                        } else if (goalItems.get(i).typeTarget.contains("باسن")) {
                            // Same three-way scheme as the stomach row, using the profile's
                            // doreBasan.
                            buttGoalSet=true;
                            float allAll = goalItems.get(i).targetValue;
                            float pastAll = goalItems.get(i).startValue;
                            float nowAll = selectedGoals.get(0).doreBasan;

                            if (pastAll < allAll) {
                                if ((allAll-nowAll)<=0){
                                    txtPishraftBasan.setText("تبریک شما به هدف خود رسیده اید");
                                }else {
                                    txtPishraftBasan.setText("افزایش سایز به " + allAll);
                                }
                            } else if (pastAll == allAll) {
                                if (nowAll == allAll) {
                                    txtPishraftBasan.setText("شما در سایز ایده آل خود هستید");
                                } else {
                                    txtPishraftBasan.setText("برگشتن به سایز " + allAll);

                                }
                            } else if (pastAll > allAll) {
                                if ((nowAll-allAll)<=0){
                                    txtPishraftBasan.setText("تبریک شما به هدف خود رسیده اید");
                                }else {
                                    txtPishraftBasan.setText("کاهش سایز به " + allAll);
                                }

                            }
                        } else if (goalItems.get(i).typeTarget.contains("بازو")) {
                            // Same scheme, using doreBazo.
                            armGoalSet=true;
                            float allAll = goalItems.get(i).targetValue;
                            float pastAll = goalItems.get(i).startValue;
                            float nowAll = selectedGoals.get(0).doreBazo;

                            if (pastAll < allAll) {
                                if ((allAll-nowAll)<=0){
                                    txtPishraftBazo.setText("تبریک شما به هدف خود رسیده اید");
                                }else {
                                    txtPishraftBazo.setText("افزایش سایز به " + allAll);
                                }
                            } else if (pastAll == allAll) {
                                if (nowAll == allAll) {
                                    txtPishraftBazo.setText("شما در سایز ایده آل خود هستید");
                                } else {
                                    txtPishraftBazo.setText("برگشتن به سایز " + allAll);

                                }
                            } else if (pastAll > allAll) {
                                if ((nowAll-allAll)<=0){
                                    txtPishraftBazo.setText("تبریک شما به هدف خود رسیده اید");
                                }else {
                                    txtPishraftBazo.setText("کاهش سایز به " + allAll);
                                }

                            }
                        } else if (goalItems.get(i).typeTarget.contains("ران")) {
                            // Same scheme, using doreRan.
                            legGoalSet=true;
                            float allAll = goalItems.get(i).targetValue;
                            float pastAll = goalItems.get(i).startValue;
                            float nowAll = selectedGoals.get(0).doreRan;

                            if (pastAll < allAll) {
                                if ((allAll-nowAll)<=0){
                                    txtPishraftRan.setText("تبریک شما به هدف خود رسیده اید");
                                }else {
                                    txtPishraftRan.setText("افزایش سایز به " + allAll);
                                }
                            } else if (pastAll == allAll) {
                                if (nowAll == allAll) {
                                    txtPishraftRan.setText("شما در سایز ایده آل خود هستید");
                                } else {
                                    txtPishraftRan.setText("برگشتن به سایز " + allAll);

                                }
                            } else if (pastAll > allAll) {
                                if ((nowAll-allAll)<=0){
                                    txtPishraftRan.setText("تبریک شما به هدف خود رسیده اید");
                                }else {
                                    txtPishraftRan.setText("کاهش سایز به " + allAll);
                                }

                            }
                        } else if (goalItems.get(i).typeTarget.contains("سینه")) {
                            // Same scheme, but the current value comes from the profile's
                            // doreGardan.
                            chestGoalSet=true;
                            float allAll = goalItems.get(i).targetValue;
                            float pastAll = goalItems.get(i).startValue;
                            float nowAll = selectedGoals.get(0).doreGardan;

                            if (pastAll < allAll) {
                                if ((allAll-nowAll)<=0){
                                    txtPishraftSineh.setText("تبریک شما به هدف خود رسیده اید");
                                }else {
                                    txtPishraftSineh.setText("افزایش سایز به " + allAll);
                                }
                            } else if (pastAll == allAll) {
                                if (nowAll == allAll) {
                                    txtPishraftSineh.setText("شما در سایز ایده آل خود هستید");
                                } else {
                                    txtPishraftSineh.setText("برگشتن به سایز " + allAll);

                                }
                            } else if (pastAll > allAll) {
                                if ((nowAll-allAll)<=0){
                                    txtPishraftSineh.setText("تبریک شما به هدف خود رسیده اید");
                                }else {
                                    txtPishraftSineh.setText("کاهش سایز به " + allAll);
                                }

                            }
                        }

                    }


                }
            }

        }

        // Each row whose flag stayed false gets its default here, which also replaces text left
        // from a previous call.
        if (!weightGoalSet){circularProgressBarVazn.setProgress(0);}
        if (!exerciseGoalSet){txtHadafGhabliVarzeshi.setText("برای خود هدف ورزشی تعیین کنید");}

        if (!stomachGoalSet){txtPishraftKamar.setText("هدف تعیین نشده است");}
        if (!buttGoalSet){txtPishraftBasan.setText("هدف تعیین نشده است");}
        if (!armGoalSet){txtPishraftBazo.setText("هدف تعیین نشده است");}
        if (!legGoalSet){txtPishraftRan.setText("هدف تعیین نشده است");}
        if (!chestGoalSet){txtPishraftSineh.setText("هدف تعیین نشده است");}

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_hadaf);

        db = new UserDatabase(this);
        // Runs on every onCreate of this activity.
        db.updateTrackerCount("COL_HADAFCOUNT");

        helper = new AppLinker(this);
        goalRepository = new MultiDbHelper(this, 5);

        // setStatusBarColor exists only from API 21, hence the version check; the window must draw
        // system bar backgrounds and not be translucent for the colour to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));

        }

        // Same loading as in onResume, but here an empty selection ends the activity before any
        // view is bound or get(0) is read.
        selectedGoals.clear();
        goals.clear();

        goals = db.loadUsers();
        if (goals.size()>0){
            for (int i=0;i<goals.size();i++){
                if (goals.get(i).userSelected ==1){
                    selectedGoals.add(goals.get(i));
                }
            }
        }
        if (selectedGoals.isEmpty()) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            Toast toast = ToastHelper.createToast(this,inflater.inflate(R.layout.toast_custom_deny, null));
            TextView toast_text = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            FormHelper.showToast(toast_text,"هیچ کاربری انتخاب نشده",toast,0);
            // Calling finish() inside onCreate makes the system skip onStart and onResume, so
            // updateProgress never runs with an empty selectedGoals.
            finish();
            return;
        }

        // The constructor receives the first selected user's sex, weight, height, age, activity
        // and lactation values.
        goalAdapter = new CalorieCalculator(selectedGoals.get(0).jensiyat, selectedGoals.get(0).weight, selectedGoals.get(0).height, selectedGoals.get(0).age, selectedGoals.get(0).activity, selectedGoals.get(0).shirdehi);


        imgAfzayeshVazn = findViewById(R.id.img_type_hadaf_afzayesh_vazn);
        imgKaheshVazn = findViewById(R.id.img_type_hadaf_kahesh_vazn);
        imgNegahdariVazn = findViewById(R.id.img_type_hadaf_negahdari_vazn);
        imgTakhasosiVazn = findViewById(R.id.img_type_hadaf_takhasosi_vazn);

        cvVarzesh = findViewById(R.id.cv_type_hadaf_varzesh);


        txtHadafGhabliVarzeshi = findViewById(R.id.txt_type_hadaf_hadaf_ghabli_varzeshi);
        txtReset = findViewById(R.id.txt_type_hadaf_reset);
        txtVarzeshReset = findViewById(R.id.txt_type_hadaf_varzesh_reset);

        cvLeg = findViewById(R.id.cv_typehadaf_leg);
        cvArm = findViewById(R.id.cv_typehadaf_arm);
        cvButt = findViewById(R.id.cv_typehadaf_butt);
        cvStomach = findViewById(R.id.cv_typehadaf_stomack);
        cvChest = findViewById(R.id.cv_typehadaf_chest);
        cvJesmani = findViewById(R.id.cv_goulFragment_jesmani);

        //goal values
        txtPishraftRan = findViewById(R.id.pbp_hadaf_pishraftran);
        txtPishraftBazo = findViewById(R.id.pbp_hadaf_pishraftbazo);
        txtPishraftBasan = findViewById(R.id.pbp_hadaf_pishraftbasan);
        txtPishraftKamar = findViewById(R.id.pbp_hadaf_pishraftkamar);
        txtPishraftSineh = findViewById(R.id.pbp_hadaf_pishraftsineh);



        RelativeLayout rlVarzeshFaal = findViewById(R.id.ll_typehadaf_varzesh);
        llVarzeshiTire = findViewById(R.id.ll_hadf_varzeshi_tire);

        kaheshVaznLock = findViewById(R.id.img_kahesh_vazn_lock);
        afzayeshVaznLock = findViewById(R.id.img_afzayesh_vazn_lock);
        ImageView imgVarzeshiUnlock = findViewById(R.id.img_hadaf_varzeshi_unlock);
        varzeshiLock = findViewById(R.id.img_hadaf_varzeshi_lock);
        takhasosiLock = findViewById(R.id.img_hadaf_takhasosi_lock);
        txtVazanReset = findViewById(R.id.txt_type_hadaf_vazn_reset);
        circularProgressBarVazn = findViewById(R.id.circularProgressBar_vazn);

        rlGoulShowParent = findViewById(R.id.rl_layoutGoulShow_parent);
        LinearLayout llGoulMain = findViewById(R.id.ln_goul_main);
        LinearLayout llSabteHadaf = findViewById(R.id.ln_goul_sabteHadaf);

        SharedPreferences sharedPreferences = getSharedPreferences("buyInfo", MODE_PRIVATE);
        // When the "lock" key is missing, the default of true shows all lock overlays.
        isLocked = sharedPreferences.getBoolean("lock", true);

        if (isLocked) {
            kaheshVaznLock.setVisibility(View.VISIBLE);
            afzayeshVaznLock.setVisibility(View.VISIBLE);
            varzeshiLock.setVisibility(View.VISIBLE);
            takhasosiLock.setVisibility(View.VISIBLE);
        } else {
            kaheshVaznLock.setVisibility(View.GONE);
            afzayeshVaznLock.setVisibility(View.GONE);
            varzeshiLock.setVisibility(View.GONE);
            takhasosiLock.setVisibility(View.GONE);
        }

        // Each view gets a GoalClickListener with its own code; the handling of each code lives in
        // that class. Codes 0 to 8 and 10 to 18 are assigned here, and code 9 goes to the dialog's
        // back button.
        imgAfzayeshVazn.setOnClickListener(new GoalClickListener(this, 10));

        imgKaheshVazn.setOnClickListener(new GoalClickListener(this, 11));

        imgNegahdariVazn.setOnClickListener(new GoalClickListener(this, 12));

        cvVarzesh.setOnClickListener(new GoalClickListener(this, 13));

        imgTakhasosiVazn.setOnClickListener(new GoalClickListener(this, 14));

        kaheshVaznLock.setOnClickListener(new GoalClickListener(this, 15));

        afzayeshVaznLock.setOnClickListener(new GoalClickListener(this, 16));
        takhasosiLock.setOnClickListener(new GoalClickListener(this, 17));

        cvChest.setOnClickListener(new GoalClickListener(this, 18));



        cvLeg.setOnClickListener(new GoalClickListener(this, 0));

        cvArm.setOnClickListener(new GoalClickListener(this, 1));

        cvButt.setOnClickListener(new GoalClickListener(this, 2));

        cvStomach.setOnClickListener(new GoalClickListener(this, 3));

        cvJesmani.setOnClickListener(new GoalClickListener(this, 4));

        txtReset.setOnClickListener(new GoalClickListener(this, 5));

        txtVazanReset.setOnClickListener(new GoalClickListener(this, 6));

        txtVarzeshReset.setOnClickListener(new GoalClickListener(this, 7));

        rlGoulShowParent.setOnClickListener(new GoalClickListener(this, 8));

        // The image card views are found as locals and handed to ImageHandlerManager; the activity
        // keeps no references to them.
        RelativeLayout rlAdverbsParent = findViewById(R.id.rl_adverbs_parents_evrywhere);
        ImageView imbAdverbsImageView = findViewById(R.id.img_adverbs_inShape_left);
        TextView txtAdverbsPercent = findViewById(R.id.txt_adverbs_percent);
        TextView txtAdverbsMatnPercent = findViewById(R.id.txt_adverbs_matnePercent);
        TextView txtAdverbsMatneAsli = findViewById(R.id.txt_adverbs_matneAsli);
        TextView txtAdverbsCode = findViewById(R.id.txt_adverbs_percentCode);

        LinearLayout llAdverbsTimer = findViewById(R.id.ln_adverbs_timer_all);
        TextSwitcher txtAdverbs_hour = findViewById(R.id.txt_adverbs_hour);
        TextSwitcher txtAdverbs_minute = findViewById(R.id.txt_adverbs_minute);
        TextSwitcher txtAdverbs_second = findViewById(R.id.txt_adverbs_second);

        CardView imgAdverbsBackground = findViewById(R.id.cv_adverbs_parents);

        // When PlanStore mode is 1, showImageCard is called with a RequestCallbackDispatcher;
        // otherwise requestImage is called with an ActionDispatcher. Both receive the "hadaf" key
        // and the same views.
        if (PlanStore.getInstance().mode == 1) {
            ImageHandlerManager.getInstance().showImageCard(this,imgAdverbsBackground,  rlAdverbsParent,"hadaf",  imbAdverbsImageView,txtAdverbsPercent, txtAdverbsMatnPercent,txtAdverbsMatneAsli, txtAdverbsCode,llAdverbsTimer,txtAdverbs_hour, txtAdverbs_minute,txtAdverbs_second, new RequestCallbackDispatcher(2, this));
        } else {
            ImageHandlerManager.getInstance().requestImage(this,imgAdverbsBackground,  rlAdverbsParent,"hadaf",   imbAdverbsImageView,txtAdverbsPercent, txtAdverbsMatnPercent,txtAdverbsMatneAsli, txtAdverbsCode,llAdverbsTimer,txtAdverbs_hour, txtAdverbs_minute,txtAdverbs_second,new ActionDispatcher(29, this));
        }
    }


    /**
     * Builds and shows a new bottom sheet for dialogType, reading goalItems and selectedGoals from
     * the passed activity. Its back, result, checkbox and save listeners all receive hadaf and
     * dialogType.
     */
    public static void showGoalDialog(Type_Hadaf hadaf, int dialogType) {
        View view = hadaf.findViewById(android.R.id.content);

        // A new dialog is created on each call and replaces the reference stored in the activity.
        hadaf.bottomSheetDialog = new BottomSheetDialog(hadaf, R.style.DialogStyleHadaf);
        hadaf.bottomSheetDialog.setContentView(R.layout.fragment_bottom_sheet_hadaf);

        View bottomSheet = hadaf.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_hadaf, null);
        // This second setContentView, with a freshly inflated view, replaces the first one, so the
        // findViewById calls below find views from this inflated copy; its parent is then made
        // transparent.
        hadaf.bottomSheetDialog.setContentView(bottomSheet);
        ((View) bottomSheet.getParent()).setBackgroundColor(hadaf.getResources().getColor(android.R.color.transparent));

        TextView txtTitle = hadaf.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_title);
        TextView txtSubTitle = hadaf.bottomSheetDialog.findViewById(R.id.txt_btn_sheet_title_asli_hadaf);
        EditText edtVarzeshi = hadaf.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_varzeshi);
        EditText edtTaghziye = hadaf.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye);
        TextView txtResult = hadaf.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_result);
        TextView txtBack = hadaf.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_back);
        TextView txtSabtHadaf = hadaf.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf);
        LinearLayout llRadioGroup = hadaf.bottomSheetDialog.findViewById(R.id.hadaf_radio_group);
        CheckBox chbKam = hadaf.bottomSheetDialog.findViewById(R.id.hadaf_radio_botton_kam);
        CheckBox chbMotevaset = hadaf.bottomSheetDialog.findViewById(R.id.hadaf_radio_botton_motevaset);
        CheckBox chbZiyad = hadaf.bottomSheetDialog.findViewById(R.id.hadaf_radio_botton_ziyad);

        // canProceed is reset to true here so that a false left by an earlier measurement dialog
        // does not carry over.
        hadaf.sportGoalSet = true;
        hadaf.canProceed = true;

        txtBack.setOnClickListener(new GoalClickListener(hadaf, 9));


        // Local variable that hides the field of the same name. It holds targetCalorie of the last
        // active weight record, or 0 when there is none.
        int goalType = 0;

        for (int i = 0; i < hadaf.goalItems.size(); i++) {
            if (hadaf.goalItems.get(i).typeTarget.equals("وزن") && hadaf.goalItems.get(i).active == 1) {
                goalType = (hadaf.goalItems.get(i).targetCalorie);
            }
        }


        // Handles cases 0, 1, 2 and 4 to 8. Any other value, 3 included, keeps the layout defaults
        // but still gets every listener attached below.
        switch (dialogType) {
            case 0:

                txtTitle.setText("چند هفته دوست داری وزنت ثابت بمونه ؟");
                txtSubTitle.setText("تعیین هدف ( نگهداری وزن )");
                edtTaghziye.setHint("مثلا 4 هفته");

                break;
            case 1:

                // -500 checks the first box, -1000 the third, and any other value (0 or -750, for
                // example) the middle one.
                if (goalType == -500) {
                    chbKam.setChecked(true);
                    chbMotevaset.setChecked(false);
                    chbZiyad.setChecked(false);
                } else if (goalType == -1000) {
                    chbKam.setChecked(false);
                    chbMotevaset.setChecked(false);
                    chbZiyad.setChecked(true);
                } else {
                    chbKam.setChecked(false);
                    chbMotevaset.setChecked(true);
                    chbZiyad.setChecked(false);
                }

                txtTitle.setText("دوست داری به چند برسونیش ؟");
                llRadioGroup.setVisibility(View.VISIBLE);
                txtSubTitle.setText("تعیین هدف ( کاهش وزن )");
                // The hint shows the first user's current weight as a float, for example "72.5".
                edtTaghziye.setHint("وزن فعلی " + hadaf.selectedGoals.get(0).weight + " کیلوگرم");


                break;
            case 2:

                // Mirrors case 1 with positive values: 500 checks the first box, 1000 the third,
                // and anything else the middle one.
                if (goalType == 500) {
                    chbKam.setChecked(true);
                    chbMotevaset.setChecked(false);
                    chbZiyad.setChecked(false);
                } else if (goalType == 1000) {
                    chbKam.setChecked(false);
                    chbMotevaset.setChecked(false);
                    chbZiyad.setChecked(true);
                } else {
                    chbKam.setChecked(false);
                    chbMotevaset.setChecked(true);
                    chbZiyad.setChecked(false);
                }

                txtTitle.setText("دوست داری به چند برسونیش ؟");
                llRadioGroup.setVisibility(View.VISIBLE);
                txtSubTitle.setText("تعیین هدف ( افزایش وزن )");
                edtTaghziye.setHint("وزن فعلی " + hadaf.selectedGoals.get(0).weight + " کیلوگرم");

                break;

            case 4:
                // The measurement cases hide the nutrition field and show the exercise field, so
                // only edtVarzeshi takes input there.
                edtTaghziye.setVisibility(View.GONE);
                edtVarzeshi.setVisibility(View.VISIBLE);

                txtTitle.setText("میخوای به چند برسونیش ؟");

                // A stored measurement of 0 counts as not entered, which sets canProceed to false.
                if (hadaf.selectedGoals.get(0).doreKamar == 0) {
                    txtResult.setText("دور شکم خود را هنوز وارد نکرده اید برای وارد کردن کلیک کنید");
                    hadaf.canProceed = false;
                } else {
                    txtResult.setText("دور شکم فعلی شما " + hadaf.selectedGoals.get(0).doreKamar + " میباشد برای تغییر آن کلیک کنید");
                }

                txtSubTitle.setText("تعیین هدف ( دور شکم )");
                break;
            case 5:
                edtTaghziye.setVisibility(View.GONE);
                edtVarzeshi.setVisibility(View.VISIBLE);

                txtTitle.setText("میخوای به چند برسونیش ؟");

                if (hadaf.selectedGoals.get(0).doreBasan == 0) {
                    txtResult.setText("دور باسن خود را هنوز وارد نکرده اید برای وارد کردن کلیک کنید");
                    hadaf.canProceed = false;
                } else {
                    txtResult.setText("دور باسن فعلی شما " + hadaf.selectedGoals.get(0).doreBasan + " میباشد برای تغییر آن کلیک کنید");
                }

                txtSubTitle.setText("تعیین هدف ( دور باسن )");
                break;
            case 6:
                edtTaghziye.setVisibility(View.GONE);
                edtVarzeshi.setVisibility(View.VISIBLE);

                txtTitle.setText("میخوای به چند برسونیش ؟");

                if (hadaf.selectedGoals.get(0).doreBazo == 0) {
                    txtResult.setText("دور بازو خود را هنوز وارد نکرده اید برای وارد کردن کلیک کنید");
                    hadaf.canProceed = false;
                } else {
                    txtResult.setText("دور بازو فعلی شما " + hadaf.selectedGoals.get(0).doreBazo + " میباشد برای تغییر آن کلیک کنید");
                }

                txtSubTitle.setText("تعیین هدف ( دور بازو )");
                break;
            case 7:
                edtTaghziye.setVisibility(View.GONE);
                edtVarzeshi.setVisibility(View.VISIBLE);

                txtTitle.setText("میخوای به چند برسونیش ؟");

                if (hadaf.selectedGoals.get(0).doreRan == 0) {
                    txtResult.setText("دور ران خود را هنوز وارد نکرده اید برای وارد کردن کلیک کنید");
                    hadaf.canProceed = false;
                } else {
                    txtResult.setText("دور ران فعلی شما " + hadaf.selectedGoals.get(0).doreRan + " میباشد برای تغییر آن کلیک کنید");
                }

                txtSubTitle.setText("تعیین هدف ( دور ران )");
                break;

            case 8:
                edtTaghziye.setVisibility(View.GONE);
                edtVarzeshi.setVisibility(View.VISIBLE);

                txtTitle.setText("میخوای به چند برسونیش ؟");

                if (hadaf.selectedGoals.get(0).doreGardan == 0) {
                    txtResult.setText("دور سینه خود را هنوز وارد نکرده اید برای وارد کردن کلیک کنید");
                    hadaf.canProceed = false;
                } else {
                    txtResult.setText("دور سینه فعلی شما " + hadaf.selectedGoals.get(0).doreGardan + " میباشد برای تغییر آن کلیک کنید");
                }

                txtSubTitle.setText("تعیین هدف ( دور سینه )");
                break;


        }


        // The result text gets a PositionClickListener carrying dialogType and code 11.
        txtResult.setOnClickListener(new PositionClickListener(dialogType, 11, hadaf));

        // The watcher gets the field it watches, the dialog type and the result text to update.
        edtTaghziye.addTextChangedListener(new InputTextWatcher(hadaf, edtTaghziye, dialogType, txtResult));

        // The checked states were set in the switch before these listeners are attached, so that
        // setup does not fire them. Each listener receives the other two boxes, the field, the
        // type, the result text, its own box and an index; the third box declared gets index 2,
        // after the second one.
        chbKam.setOnCheckedChangeListener(new GoalWeightCheckListener(hadaf, chbMotevaset, chbZiyad, edtTaghziye, dialogType, txtResult,chbKam, 0));
        chbZiyad.setOnCheckedChangeListener(new GoalWeightCheckListener(hadaf, chbKam, chbMotevaset, edtTaghziye, dialogType, txtResult,chbZiyad, 1));
        chbMotevaset.setOnCheckedChangeListener(new GoalWeightCheckListener(hadaf, chbKam, chbZiyad, edtTaghziye, dialogType, txtResult,chbMotevaset, 2));

        // The save button gets both edit fields, since which one holds the input depends on
        // dialogType.
        txtSabtHadaf.setOnClickListener(new GoalClickListener2(hadaf, dialogType, edtTaghziye, edtVarzeshi));

        // Shown only after every listener is attached.
        hadaf.bottomSheetDialog.show();

    }

}

/*
 * Shows a breakdown of nutrient intake for one meal or for the whole day, for the active user
 * profile. onCreate binds the layout's text and lock-icon views into public fields and picks the
 * profile whose userSelected flag is 1. It then recomputes that profile's targets through
 * CalorieCalculator, stores them with UserDatabase, posts a ReportTask for today's date and builds
 * a horizontal date strip. A stored lock flag decides, through updateLockVisibility, whether most
 * nutrient values are shown or replaced by lock icons with click handlers on their cards. The
 * ReportTask is posted rather than run inline, so it starts only after onCreate has bound every
 * view field.
 */
package com.zenvatro.zenvatroApp.Main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import app.audio.MavadClickListener;
import app.click.DateAdapter;
import app.converter.BaseActivity;
import app.converter.ListItemListener;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.dispatch.AppLinker;
import app.dispatch.CalorieCalculator;
import model.UserProfile;
import reports.task.ReportTask;
import state.DateUtil;
import ui.datepicker.DatePickerHelper;
import dialogs.AlertDialogs;

import java.util.ArrayList;

public class Mavad_madani extends BaseActivity {
    public ArrayList pendingList = new ArrayList<>();
    public String energyGoalText;
    public String energyLabel;
    public String carbLabel;
    public String fatLabel;
    public String fiberLabel;
    public String proteinLabel;
    public String saltLabel;
    public String sugarLabel;
    public String cholesterolLabel;
    public String potassiumLabel;
    public String phosphorusLabel;
    public String ironLabel;
    public String calciumLabel;
    public String magnesiumLabel;
    public String royLabel;
    public String mesLabel;
    public String seleniumLabel;
    public String vitaminCLabel;
    public AppLinker sessionHelper;
    public UserDatabase dbHelper;
    /**
     * Stays a freshly built UserProfile with default values if no loaded user has userSelected
     * equal to 1, and onCreate still builds calculators from it in that case.
     */
    public UserProfile selectedItem = new UserProfile();
    public ArrayList<UserProfile> selectedItems = new ArrayList<>();
    /**
     * Holds the selected user's id field, not its position in selectedItems, and stays 0 when no
     * user is marked selected.
     */
    public int selectedIndex = 0;
    /**
     * Built in onCreate from the selected profile; the target update further down uses its own
     * local calculator built from the same values.
     */
    public CalorieCalculator nutritionCalculator;
    public NutritionDbHelper pageHelper;
    public final DateUtil dataBuffer = new DateUtil(27);
    
    /**
     * The no-argument constructor binds to the looper of the thread creating the activity, which
     * is the main thread, so posted tasks run there after the current work, such as onCreate,
     * returns.
     */
    public final Handler handler = new Handler();
    /**
     * Last report task posted to handler; onCreate removes any pending copy before it replaces
     * this field.
     */
    public ReportTask updateRunnable;
    public float spareFloat_T0 = 0;
    public float spareFloat_U0 = 0;
    public float spareFloat_V0 = 0;
    public float spareFloat_W0 = 0;
    public float spareFloat_X0 = 0;
    public float spareFloat_Y0 = 0;
    public float spareFloat_Z0 = 0;
    public float spareFloat_a1 = 0;
    public float spareFloat_b1 = 0;
    public float spareFloat_c1 = 0;
    public float spareFloat_d1 = 0;
    public float spareFloat_e1 = 0;
    public float spareFloat_f1 = 0;
    public float spareFloat_g1 = 0;
    public float spareFloat_h1 = 0;
    public float spareFloat_i1 = 0;
    public float spareFloat_j1 = 0;
    public float spareFloat_k1 = 0;
    public float spareFloat_l1 = 0;
    public float spareFloat_m1 = 0;
    public float spareFloat_n1 = 0;
    public float spareFloat_o1 = 0;
    public float spareFloat_p1 = 0;
    public float spareFloat_q1 = 0;
    public float spareFloat_r1 = 0;
    public float spareFloat_s1 = 0;
    public float spareFloat_t1 = 0;
    public float spareFloat_u1 = 0;
    public float spareFloat_v1 = 0;
    public float spareFloat_w1 = 0;
    /**
     * Meal code read from the launching intent's "meal" extra in onCreate, 0 when the extra is
     * absent.
     */
    public int mealType = 0;

    public String biotinLabel;
    public String pantothenicLabel;
    public String b1Label;
    public String b2Label;
    public String niacinLabel;
    public String b6Label;
    public String b12Label;
    public String vitaminALabel;
    public String vitaminDLabel;
    public String vitaminELabel;
    public String vitaminKLabel;
    public String b9Label;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mavad_madani);

        sessionHelper = new AppLinker(this);
        dbHelper = new UserDatabase(this);
        // Runs on every onCreate, so a recreated activity, for example after a rotation, calls it
        // again.
        dbHelper.updateTrackerCount("COL_MADANICOUNT");

        // Set status bar color for Android L and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Drawing system bar backgrounds and clearing translucent status are both needed
            // before setStatusBarColor takes effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.grey_200));
        }



        //text views
        energyUsedText = this.findViewById(R.id.txt_mavad_energyused);
        carbUsedText = this.findViewById(R.id.txt_mavad_carbused);
        fatUsedText = this.findViewById(R.id.txt_mavad_fatused);
        fiberUsedText = this.findViewById(R.id.txt_mavad_fibrused);
        proteinUsedText = this.findViewById(R.id.txt_mavad_proteinused);
        saltUsedText = this.findViewById(R.id.txt_mavad_saltused);
        sugarUsedText = this.findViewById(R.id.txt_mavad_sugerused);
        cholesterolUsedText = this.findViewById(R.id.txt_mavad_colostrolused);
        potassiumUsedText = this.findViewById(R.id.txt_mavad_potasiumused);
        phosphorusUsedText = this.findViewById(R.id.txt_mavad_phosphorused);
        ironUsedText = this.findViewById(R.id.txt_mavad_ironused);
        calciumUsedText = this.findViewById(R.id.txt_mavad_calsiumused);
        magnesiumUsedText = this.findViewById(R.id.txt_mavad_manyasiumused);
        royUsedText = this.findViewById(R.id.txt_mavad_royused);
        mesUsedText = this.findViewById(R.id.txt_mavad_mesused);
        seleniumUsedText = this.findViewById(R.id.txt_mavad_seleniumused);

        // Vitamins
        cUsedText = this.findViewById(R.id.txt_mavad_Cused);
        biotinUsedText = this.findViewById(R.id.txt_mavad_biotinused);
        pantothenicUsedText = this.findViewById(R.id.txt_mavad_pantonicused);
        b1UsedText = this.findViewById(R.id.txt_mavad_b1used);
        b2UsedText = this.findViewById(R.id.txt_mavad_b2used);
        niacinUsedText = this.findViewById(R.id.txt_mavad_niyasinused);
        b6UsedText = this.findViewById(R.id.txt_mavad_b6used);
        b12UsedText = this.findViewById(R.id.txt_mavad_b12used);
        aUsedText = this.findViewById(R.id.txt_mavad_Aused);
        dUsedText = this.findViewById(R.id.txt_mavad_Dused);
        eUsedText = this.findViewById(R.id.txt_mavad_Eused);
        kUsedText = this.findViewById(R.id.txt_mavad_Kused);

        b9UsedText = this.findViewById(R.id.txt_mavad_b9used);
        titleText = this.findViewById(R.id.txt_mavadMadani_title);
        //texts




        //linear layouts
        LinearLayout linearLayout_1 = this.findViewById(R.id.ln_mavadMadani_1);
        LinearLayout linearLayout_2 = this.findViewById(R.id.ln_mavadMadani_2);
        LinearLayout linearLayout_3 = this.findViewById(R.id.ln_mavadMadani_3);
        LinearLayout linearLayout_4 = this.findViewById(R.id.ln_mavadMadani_4);
        LinearLayout linearLayout_5 = this.findViewById(R.id.ln_mavadMadani_5);
        LinearLayout linearLayout_6 = this.findViewById(R.id.ln_mavadMadani_6);
        LinearLayout linearLayout_7 = this.findViewById(R.id.ln_mavadMadani_7);
        LinearLayout linearLayout_8 = this.findViewById(R.id.ln_mavadMadani_8);
        LinearLayout linearLayout_9 = this.findViewById(R.id.ln_mavadMadani_9);
        LinearLayout linearLayout_10 = this.findViewById(R.id.ln_mavadMadani_10);
        LinearLayout linearLayout_11 = this.findViewById(R.id.ln_mavadMadani_11);
        LinearLayout linearLayout_12 = this.findViewById(R.id.ln_mavadMadani_12);
        LinearLayout linearLayout_13 = this.findViewById(R.id.ln_mavadMadani_13);
        //linear layos


        //icons to hide
        backImage = this.findViewById(R.id.img_mavad_back);
        // Lock icons 0 to 25 are shown in place of values when the lock flag is set; see
        // updateLockVisibility.
        lockImage0 = this.findViewById(R.id.img_mavadMadani_lock0);
        lockImage1 = this.findViewById(R.id.img_mavadMadani_lock1);
        lockImage2 = this.findViewById(R.id.img_mavadMadani_lock2);
        lockImage3 = this.findViewById(R.id.img_mavadMadani_lock3);
        lockImage4 = this.findViewById(R.id.img_mavadMadani_lock4);

        lockImage5 = this.findViewById(R.id.img_mavadMadani_lock5);
        lockImage6 = this.findViewById(R.id.img_mavadMadani_lock6);
        lockImage7 = this.findViewById(R.id.img_mavadMadani_lock7);
        lockImage8 = this.findViewById(R.id.img_mavadMadani_lock8);
        lockImage9 = this.findViewById(R.id.img_mavadMadani_lock9);

        lockImage10 = this.findViewById(R.id.img_mavadMadani_lock10);
        lockImage11 = this.findViewById(R.id.img_mavadMadani_lock11);
        lockImage12 = this.findViewById(R.id.img_mavadMadani_lock12);
        lockImage13 = this.findViewById(R.id.img_mavadMadani_lock13);
        lockImage14 = this.findViewById(R.id.img_mavadMadani_lock14);

        lockImage15 = this.findViewById(R.id.img_mavadMadani_lock15);
        lockImage16 = this.findViewById(R.id.img_mavadMadani_lock16);
        lockImage17 = this.findViewById(R.id.img_mavadMadani_lock17);
        lockImage18 = this.findViewById(R.id.img_mavadMadani_lock18);
        lockImage19 = this.findViewById(R.id.img_mavadMadani_lock19);

        lockImage20 = this.findViewById(R.id.img_mavadMadani_lock20);
        lockImage21 = this.findViewById(R.id.img_mavadMadani_lock21);
        lockImage22 = this.findViewById(R.id.img_mavadMadani_lock22);
        lockImage23 = this.findViewById(R.id.img_mavadMadani_lock23);
        lockImage24 = this.findViewById(R.id.img_mavadMadani_lock24);


        lockImage25 = this.findViewById(R.id.img_mavadMadani_lock25);


        //icons to hide



        // Find the active user

        selectedItems = dbHelper.loadUsers();
        // The first profile with userSelected equal to 1 wins and the break stops the scan. The
        // else branch only resets selectedIndex to 0 for unselected entries before it. Example:
        // flags 0, 1, 1 with ids 4, 7, 9 give selectedIndex 7 and selectedItem the second profile.
        if (selectedItems.size() > 0) {
            for (int index = 0; index < selectedItems.size(); index++) {
                if (selectedItems.get(index).userSelected == 1) {
                    UserProfile info = selectedItems.get(index);
                    this.selectedItem = selectedItems.get(index);
                    selectedIndex = info.id;
                    break;
                } else {
                    selectedIndex = 0;
                }

            }
        } else {
            // With no profiles an alert dialog is shown, but onCreate carries on with the default
            // selectedItem and selectedIndex 0.
            AlertDialogs.create(this).show();
        }


        UserProfile user = selectedItem;
        // Built from the selected profile's fields in this positional order, so the order must
        // match CalorieCalculator's constructor.
        nutritionCalculator = new CalorieCalculator(user.jensiyat, user.weight, user.height, user.age, user.activity, user.shirdehi);


        // The lock flag defaults to false, so with no stored value the full, unlocked view is
        // shown.
        SharedPreferences preferences = getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        Boolean isLocked = preferences.getBoolean("lock", false);
        if (isLocked) {
            updateLockVisibility(true);
        } else {
            updateLockVisibility(false);
        }

        try {
            Intent intent = getIntent();
            mealType = intent.getIntExtra("meal", 0);
            // Codes 0 to 4 and 10 each set their own fixed title, and any other code leaves
            // titleText as the layout defines it.
            switch (mealType) {
                case 1:
                    titleText.setText("ریز دریافتی ناهار");
                    break;
                case 2:
                    titleText.setText("ریز دریافتی شام");
                    break;
                case 3:
                    titleText.setText("ریز دریافتی میان وعده صبح");
                    break;
                case 4:
                    titleText.setText("ریز دریافتی میان وعده عصر");
                    break;
                case 0:
                    titleText.setText("ریز دریافتی صبحانه");
                    break;
                case 10:
                    titleText.setText("ریز دریافتی روز");
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // MavadClickListener with 0 handles the back icon; the same class with 1 is attached to
        // locked cards in updateLockVisibility.
        backImage.setOnClickListener(new MavadClickListener(this, 0) );


        pageHelper = new NutritionDbHelper(this, 1);


// Targets are recomputed only when profiles exist. Each float result is truncated by the int cast,
// so 65.9 grams is stored as 65.
if(selectedItems.size() > 0){
    UserProfile info = selectedItem;
    CalorieCalculator calculator = new CalorieCalculator(info.jensiyat, info.weight, info.height, info.age, info.activity, info.shirdehi);
    int dailyLimit = calculator.vitaminDose();
    int fatIntake = (int) calculator.fatGrams();
    int fiberIntake = (int) calculator.fiberGrams();
    int proteinIntake = (int) calculator.proteinGrams();
    int activityIntake = (int) calculator.carbGrams();
    int sugarIntake = (int) calculator.sugarGrams();
    // The call passes the values positionally as sugar, carb, vitaminDose result, fat, fiber,
    // protein, so swapping two locals changes which value is stored where.
    dbHelper.updateNutrients(info.id, sugarIntake, activityIntake, dailyLimit, fatIntake, fiberIntake, proteinIntake);
}


        // Today's date from dataBuffer is the date the report is built for when the screen opens.
        String selectedDate = dataBuffer.getToday();
        int profile = selectedIndex;
        if (handler != null) {
            // Removing any pending copy before posting keeps at most one of these report tasks
            // queued from this activity.
            handler.removeCallbacks(updateRunnable);
        }
        updateRunnable = new ReportTask(Mavad_madani.this,selectedDate,profile,6);
        // post queues the task on the main thread, so it runs after onCreate finishes and every
        // view field above has been bound.
        handler.post(updateRunnable);


        RecyclerView dateList = findViewById(R.id.rv_dateShow);
        // Horizontal, non-reversed layout, so the dates scroll left to right in list order.
        dateList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        DatePickerHelper picker = DatePickerHelper.getInstance();
        ArrayList dates= picker.buildDateItems();
        DateAdapter adapter = new DateAdapter(this, dates, new ListItemListener(this,dates,dateList,18),4);
        dateList.setAdapter(adapter);
        // Scrolling to position 2 happens only when the list has at least three items, so the call
        // never targets a missing position.
        if(dates.size()>2){
            dateList.scrollToPosition(2);
        }

    }
    public TextView titleText;
    public TextView energyUsedText;
    public TextView carbUsedText;
    public TextView fatUsedText;
    public TextView fiberUsedText;
    public TextView proteinUsedText;
    public TextView saltUsedText;
    public TextView sugarUsedText;
    public TextView cholesterolUsedText;
    public TextView potassiumUsedText;
    public TextView phosphorusUsedText;
    public TextView ironUsedText;
    public TextView calciumUsedText;
    public TextView magnesiumUsedText;
    public TextView royUsedText;
    public TextView mesUsedText;
    public TextView seleniumUsedText;
    public TextView cUsedText;
    public TextView biotinUsedText;
    public TextView pantothenicUsedText;
    public TextView b1UsedText;
    public TextView b2UsedText;
    public TextView niacinUsedText;
    public TextView b6UsedText;
    public TextView b12UsedText;
    public TextView aUsedText;
    public TextView dUsedText;
    public TextView eUsedText;
    public TextView kUsedText;
    public TextView b9UsedText;

    // Icons and images
    public ImageView backImage;
    public ImageView lockImage0;
    public ImageView lockImage1;
    public ImageView lockImage2;
    public ImageView lockImage3;
    public ImageView lockImage4;
    public ImageView lockImage5;
    public ImageView lockImage6;
    public ImageView lockImage7;
    public ImageView lockImage8;
    public ImageView lockImage9;
    public ImageView lockImage10;
    public ImageView lockImage11;
    public ImageView lockImage12;
    public ImageView lockImage13;
    public ImageView lockImage14;
    public ImageView lockImage15;
    public ImageView lockImage16;
    public ImageView lockImage17;
    public ImageView lockImage18;
    public ImageView lockImage19;
    public ImageView lockImage20;
    public ImageView lockImage21;
    public ImageView lockImage22;
    public ImageView lockImage23;
    public ImageView lockImage24;
    public ImageView lockImage25;

    /**
     * Shows either the lock icons or the nutrient values. isLocked true makes all 26 lock icons
     * visible and sets the 26 value texts listed below to GONE, and false does the reverse. The
     * energy, carb and protein texts are not touched, so they stay visible in both states.
     * onCreate calls this once with the stored lock flag.
     */
    public final void updateLockVisibility(boolean isLocked) {
        // visible and invisible always hold opposite values, so the icons and the value texts are
        // never shown together.
        int visible = isLocked ? View.VISIBLE : View.GONE;
        int invisible = isLocked ? View.GONE : View.VISIBLE;

        lockImage0.setVisibility(visible);
        lockImage1.setVisibility(visible);
        lockImage2.setVisibility(visible);
        lockImage3.setVisibility(visible);
        lockImage4.setVisibility(visible);
        lockImage5.setVisibility(visible);
        lockImage6.setVisibility(visible);
        lockImage7.setVisibility(visible);
        lockImage8.setVisibility(visible);
        lockImage9.setVisibility(visible);
        lockImage10.setVisibility(visible);
        lockImage11.setVisibility(visible);
        lockImage12.setVisibility(visible);
        lockImage13.setVisibility(visible);
        lockImage14.setVisibility(visible);
        lockImage15.setVisibility(visible);
        lockImage16.setVisibility(visible);
        lockImage17.setVisibility(visible);
        lockImage18.setVisibility(visible);
        lockImage19.setVisibility(visible);
        lockImage20.setVisibility(visible);
        lockImage21.setVisibility(visible);
        lockImage22.setVisibility(visible);
        lockImage23.setVisibility(visible);
        lockImage24.setVisibility(visible);
        lockImage25.setVisibility(visible);

        // Toggle visibility of used texts
        fatUsedText.setVisibility(invisible);
        fiberUsedText.setVisibility(invisible);
        saltUsedText.setVisibility(invisible);
        sugarUsedText.setVisibility(invisible);
        cholesterolUsedText.setVisibility(invisible);
        potassiumUsedText.setVisibility(invisible);
        phosphorusUsedText.setVisibility(invisible);
        ironUsedText.setVisibility(invisible);
        calciumUsedText.setVisibility(invisible);
        magnesiumUsedText.setVisibility(invisible);
        royUsedText.setVisibility(invisible);
        mesUsedText.setVisibility(invisible);
        seleniumUsedText.setVisibility(invisible);
        cUsedText.setVisibility(invisible);
        biotinUsedText.setVisibility(invisible);
        pantothenicUsedText.setVisibility(invisible);
        b1UsedText.setVisibility(invisible);
        b2UsedText.setVisibility(invisible);
        niacinUsedText.setVisibility(invisible);
        b6UsedText.setVisibility(invisible);
        b12UsedText.setVisibility(invisible);
        aUsedText.setVisibility(invisible);
        eUsedText.setVisibility(invisible);
        kUsedText.setVisibility(invisible);
        b9UsedText.setVisibility(invisible);
        dUsedText.setVisibility(invisible);

        // Only in the locked state are the cards cv_mavadMadani_3 through cv_mavadMadani_26, 24 in
        // all, looked up by name and given the locked-card listener; the false branch sets no
        // listeners.
        if (isLocked) {
            for (int i = 3; i <= 26; i++) {
                String cardViewName = "cv_mavadMadani_" + i;
                // getIdentifier returns 0 when no id of that name exists, and the null check below
                // then skips that card.
                int resId = getResources().getIdentifier(cardViewName, "id", getPackageName());
                CardView cardView = findViewById(resId);
                if (cardView != null) {
                    cardView.setOnClickListener(new MavadClickListener(this, 1) );
                }
            }
        }
    }

    /**
     * Multiplying by 10.0 widens the float to double, Math.round gives the nearest whole number as
     * a long, and dividing by 10.0 restores one decimal place. For example, 2.46f becomes 24.6,
     * then 25, then 2.5.
     */
    public static double roundToOneDecimal(Mavad_madani mavad_madani, float value) {
        return Math.round(value * 10.0) / 10.0;
    }
}

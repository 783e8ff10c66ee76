/*
 * Shows six seekbars filled from the first active profile in the user database. onCreate raises a
 * tracker count and collects every profile whose isactive is 1. When at least one is active, it
 * builds a CalorieCalculator from that profile's gender, weight, height, age, activity level and
 * goal, and keeps its id. It then sets each seekbar from the stored progress and writes the label
 * text, and only afterwards attaches the seekbar and button listeners, each given this activity
 * and an index. With no active profile it shows a toast and stops.
 */
package com.zenvatro.zenvatroApp.login;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;

import com.google.android.material.datepicker.FormHelper;

import app.converter.BaseActivity;

import app.dispatch.CalorieCalculator;

import app.listeners.TanzimatClickListener;
import app.listeners.TanzimatSeekBarListener;

import app.diet.UserDatabase;

import model.UserProfile;

import java.util.ArrayList;

public class Tanzimat_BMR extends BaseActivity {
    public SeekBar proteinSeekBar, carbSeekBar, fiberSeekBar, fatSeekBar,saltSeekBar,sugarSeekBar;
    public TextView proteinText, carbText, fiberText, fatText, saltText, sugarText;
    public TextView save, reset;
    public UserDatabase userDatabase;
    public ArrayList<UserProfile> userProfileInfoList = new ArrayList<>();
    public CalorieCalculator calorieCalculator;
    /**
     * Id of the profile being edited; stays 0 when onCreate returns early with no active profile.
     */
    public int selectedUserId;
    /**
     * Only start is initialised to true; enabled keeps the default false.
     */
    public boolean enabled,start = true;
    public final ArrayList<UserProfile> activeuserProfileInfoList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tanzimat_bmr);

        userDatabase = new UserDatabase(this);
        // Runs on every onCreate, including recreation after a configuration change, and before
        // the active-profile check, so the count rises even when the screen ends in the toast.
        userDatabase.updateTrackerCount("COL_EXPERTSETTINGCOUNT");
        // Set custom status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Clear any existing flags first (to avoid conflicts)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(getResources().getColor(R.color.green_500)); // Status bar color
        }

        proteinSeekBar = findViewById(R.id.bubbleseekbar_tanzimat_bmr_protein);
        carbSeekBar = findViewById(R.id.bubbleseekbar_tanzimat_bmr_carb);
        fiberSeekBar = findViewById(R.id.bubbleseekbar_tanzimat_bmr_fiber);
        fatSeekBar = findViewById(R.id.bubbleseekbar_tanzimat_bmr_charbi);
        saltSeekBar = findViewById(R.id.bubbleseekbar_tanzimat_bmr_namak);
        sugarSeekBar = findViewById(R.id.bubbleseekbar_tanzimat_bmr_shekar);


        proteinText = findViewById(R.id.txt_tanzimatbmr_pro);
        carbText = findViewById(R.id.txt_tanzimatbmr_carb);
        fiberText = findViewById(R.id.txt_tanzimatbmr_fiber);
        fatText = findViewById(R.id.txt_tanzimatbmr_fat);
        saltText = findViewById(R.id.txt_tanzimatbmr_namak);
        sugarText = findViewById(R.id.txt_tanzimatbmr_shekar);
        save = findViewById(R.id.txt_tanzimat_bmr_sabt);
        reset = findViewById(R.id.txt_tanzimat_bmr_reset);

        userProfileInfoList = userDatabase.loadUsers();

        if (userProfileInfoList.size()>0){
            // Keeps every profile whose isactive is exactly 1, in loadUsers order; with isactive
            // values 0, 1, 1 two profiles are kept and only the first of them is used below.
            for (int i=0;i<userProfileInfoList.size();i++){
                if (userProfileInfoList.get(i).getIsactive()==1){
                    activeuserProfileInfoList.add(userProfileInfoList.get(i));
                }
            }
        }
        if (activeuserProfileInfoList.isEmpty()) {
            // The toast covers an empty user list and a list with no active profile. The code below
            // reads index 0 of the active list, so at least one active profile is required past this point.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View inflatedLayout = layoutInflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(Tanzimat_BMR.this);
            toast.setView(inflatedLayout);
            TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
            FormHelper.showToast(text,"\u0647\u06cc\u0686 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647", toast,0);
            // On this return the calculator stays null, the seekbars keep their layout values and
            // no listeners are attached, while the activity itself stays open.
            return;
        }

        calorieCalculator = new CalorieCalculator(activeuserProfileInfoList.get(0).getGender(),activeuserProfileInfoList.get(0).getWeight(),
                activeuserProfileInfoList.get(0).getHeight(), activeuserProfileInfoList.get(0).getAge(), activeuserProfileInfoList.get(0).getActivity_level(),
                activeuserProfileInfoList.get(0).getGoal());

        selectedUserId = activeuserProfileInfoList.get(0).getId();

        // The int cast drops any fractional part of a stored value, and SeekBar.setProgress clamps
        // to the bar's range, so a value above the layout maximum shows as that maximum.
        proteinSeekBar.setProgress((int) activeuserProfileInfoList.get(0).getProteinProgress());
        carbSeekBar.setProgress((int) activeuserProfileInfoList.get(0).getCarbProgress());
        fiberSeekBar.setProgress((int) activeuserProfileInfoList.get(0).getFiberProgress());
        fatSeekBar.setProgress((int) activeuserProfileInfoList.get(0).getFatProgress());
        saltSeekBar.setProgress((int) activeuserProfileInfoList.get(0).getSaltProgress());
        sugarSeekBar.setProgress((int) activeuserProfileInfoList.get(0).getSugarProgress());


        reset.setOnClickListener(new TanzimatClickListener(this,0));
        save.setOnClickListener(new TanzimatClickListener(this,1));

        // The labels are written here by hand because the listeners are attached only further
        // down, so the setProgress calls above raise no change callbacks.
        proteinText.setText( proteinSeekBar.getProgress()+" \u06af\u0631\u0645 ");
        carbText.setText( carbSeekBar.getProgress()+" \u06af\u0631\u0645 ");
        fiberText.setText( fiberSeekBar.getProgress()+" \u06af\u0631\u0645 ");
        fatText.setText( fatSeekBar.getProgress()+" \u06af\u0631\u0645 ");
        saltText.setText( saltSeekBar.getProgress()+" \u06af\u0631\u0645 ");
        sugarText.setText( sugarSeekBar.getProgress()+" \u06af\u0631\u0645 ");

        // The listener indices follow the bar order protein, carb, fiber, fat, salt, sugar, from 0
        // to 5.
        proteinSeekBar.setOnSeekBarChangeListener(new TanzimatSeekBarListener(this,0));
        carbSeekBar.setOnSeekBarChangeListener(new TanzimatSeekBarListener(this,1));
        fiberSeekBar.setOnSeekBarChangeListener(new TanzimatSeekBarListener(this,2));
        fatSeekBar.setOnSeekBarChangeListener(new TanzimatSeekBarListener(this,3));
        saltSeekBar.setOnSeekBarChangeListener(new TanzimatSeekBarListener(this,4));
        sugarSeekBar.setOnSeekBarChangeListener(new TanzimatSeekBarListener(this,5));




    }


}

/*
 * Closes a finished workout: it plays a cheer sound, finds the selected user, and shows the
 * elapsed time and calories passed in the intent. The finish and share views are wired to
 * FinishClickListener with codes 0 and 1. The workout is written to the nutrition log in
 * onDestroy, after the time string is parsed into minutes, and onStop releases the sound player.
 */
package com.zenvatro.zenvatroApp.Exercises;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.b_2;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import state.DateUtil;

import app.converter.BaseActivity;

import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.goal.MainFragment;

import prefs.Prefs;

import java.util.ArrayList;

import app.workout2.FinishClickListener;
import model.UserProfile;

public class Page6_FinishExercise extends BaseActivity {

    public ImageView easyImage, normalImage, hardImage;
    public TextView timeText, caloriesText, finishButton;
    /**
     * A default only; onCreate overwrites it with the time extra, which onDestroy later splits on
     * colons.
     */
    public String elapsedTime = "00 : 00 : 00";
    public float calories = 0;
    public static final int zero = 0;
    /**
     * Stays 0 when no user has userSelected equal to 1, and that value is stored with the logged
     * workout.
     */
    public int lastId = zero;
    public LinearLayout shareLayout;
    public ArrayList<UserProfile> records =new ArrayList<>();
    public UserDatabase dbHelper;
    public NutritionDbHelper listener;
    public DateUtil tracker;
    public MediaPlayer player;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_page6__finish_exercise);
        tracker = new DateUtil(27);
        dbHelper = new UserDatabase(this);
        listener = new NutritionDbHelper(this, 1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        // The sound starts as soon as the screen is created, before any view is bound.
        player=MediaPlayer.create(this,R.raw.cheer);
        player.start();
        shareLayout = findViewById(R.id.ln_ex_shareUs);


        records = dbHelper.loadUsers();
        // If several users have userSelected 1, the last one in the list wins, since the loop does
        // not stop at the first match.
        if (records.size() > zero) {
            for (int i = zero; i < records.size(); i++) {
                if (records.get(i).userSelected == 1) {
                    lastId = records.get(i).id;
                }
            }
        } else {
            // With no users at all, a custom toast is shown and lastId stays 0.
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(this);
            toast.setView(layout);
            TextView text = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            FormHelper.showToast(text, "هیچ کاربری انتخاب نشده", toast, Toast.LENGTH_SHORT);
        }

        easyImage = findViewById(R.id.img_page6_easy);
        normalImage = findViewById(R.id.img_page6_normal);
        hardImage = findViewById(R.id.img_page6_hard);
        timeText = findViewById(R.id.txt_page6_time);
        caloriesText = findViewById(R.id.txt_page6_calori);
        finishButton = findViewById(R.id.btn_page6_finish);
        LinearLayout hardlayout = findViewById(R.id.ln_page6_hard);
        LinearLayout easylayout = findViewById(R.id.ln_page6_easy);
        LinearLayout normallayout = findViewById(R.id.ln_page6_normal);

        elapsedTime = getIntent().getStringExtra("time");
        // Calories arrive as a float and the label drops the fraction, so 45.8 shows as 45.
        calories = getIntent().getFloatExtra("calory", zero);
        getIntent().getIntExtra("lastId",zero);
        getIntent().getIntExtra("maxSize",zero);

        timeText.setText(elapsedTime);
        caloriesText.setText("" + (int) calories);

        b_2.c(this).c(this).n(R.drawable.img_happy_emoji).z(easyImage);
        b_2.c(this).c(this).n(R.drawable.img_smile_emoji).z(normalImage);
        b_2.c(this).c(this).n(R.drawable.img_sad_emoji).z(hardImage);
        finishButton.setOnClickListener(new FinishClickListener(this, zero));
        shareLayout.setOnClickListener(new FinishClickListener(this, 1));
    }

    /**
     * The empty body means the back key does not close this screen.
     */
    @Override
    public final void onBackPressed(){}

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // tracker is reset and the stored time key removed before the workout row is written.
        tracker.reset();
        Prefs.remove("time");
        // "00 : 00 : 00" splits into "00 ", " 00 " and " 00", so each part is trimmed before
        // parsing. A non-numeric part throws NumberFormatException. Page5_DoExercise shows the
        // time as seconds : minutes : hours.
        String[] timeSplit = elapsedTime.split(":");
        // Example: "30 : 12 : 00" gives seconds 30 and minutes 12, logged below as 12 + 30/60 =
        // 12.5 minutes.
        float seconds = Float.parseFloat(timeSplit[0].trim());
        float minutes = Float.parseFloat(timeSplit[1].trim());
        // The plan's workout is logged like an activity, so the home counts its calories as
        // burned today.
        listener.insertWorkout("تمرین", 0, minutes + seconds / 60, calories, lastId, MainFragment.todayDate, Prefs.get("time"));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A player that is still playing is stopped, and any player is released. Setting it to null
        // keeps a later onStop from touching a released player.
        if (player != null) { if (player.isPlaying()) player.stop(); player.release(); player = null; }
    }
}

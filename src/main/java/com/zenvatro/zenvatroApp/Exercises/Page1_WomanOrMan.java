/*
 * Prepares the exercise start screen. onCreate opens several database helpers, paints a white
 * status bar on API 21 and newer, and posts a ScreenUpdateRunnable on the shared handler at once.
 * The first time it runs, it also inserts extra exercise rows through ExerciseDao, and a
 * SharedPreferences flag records that the inserts ran. onBackPressed and onStop remove any pending
 * post of the runnable.
 */
package com.zenvatro.zenvatroApp.Exercises;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.ScreenUpdateRunnable;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import app.diet.NutritionDbHelper;
import app.diet.ExerciseDao;

import java.util.ArrayList;

import app.tordevik.MultiDbHelper;

public class Page1_WomanOrMan extends BaseActivity {

    public SharedPreferences prefs;
    public ExerciseDao exerciseStore;
    public NutritionDbHelper insertTask;
    public MultiDbHelper secondTask, firstTask, thirdTask;
    public ArrayList items1 = new ArrayList();
    public ArrayList items2 = new ArrayList();
    public ArrayList items3 = new ArrayList();
    public ArrayList items4 = new ArrayList();
    public final Handler handler = new Handler();
    public ScreenUpdateRunnable loadingRunnable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1_woman_or_man);

        // Each MultiDbHelper gets a different number (8, 6 and 7), and NutritionDbHelper gets 2.
        firstTask = new MultiDbHelper(Page1_WomanOrMan.this, 8);
        secondTask = new MultiDbHelper(Page1_WomanOrMan.this, 6);
        thirdTask = new MultiDbHelper(Page1_WomanOrMan.this, 7);
        insertTask = new NutritionDbHelper(Page1_WomanOrMan.this, 2);
        exerciseStore = new ExerciseDao(Page1_WomanOrMan.this);

        String named2 = getResources().getString(R.string.name9);
        String named3 = getResources().getString(R.string.name10);
        String named4 = getResources().getString(R.string.name11);
        String named5 = getResources().getString(R.string.name32);

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = Page1_WomanOrMan.this.getWindow();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // the status bar is not translucent, hence both flag changes before it.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        LinearLayout loader = findViewById(R.id.ln_exersise_loading);
        loadingRunnable = new ScreenUpdateRunnable(21, this);
        handler.post(loadingRunnable);

        prefs = getSharedPreferences("update", MODE_PRIVATE);

        // one-time insert of extra exercise entries
        if(prefs.getInt("updateSports", 0) == 0) {
            exerciseStore.insertExercise("", 30, "downwardfacingdogonthewall");
            exerciseStore.insertExercise("دراز کشیدن روی پهلوها و فاصله دادن ران ها", 54, "");
            exerciseStore.insertExercise("ژست سگ رو به پایین چپ", 96, "");
            exerciseStore.insertExercise("ژست سگ رو به پایین راست", 97, "");
            exerciseStore.insertExercise("تقسیمات پشتیبانی چپ", 111, "");
            exerciseStore.insertExercise("تقسیمات پشتیبانی راست", 112, "");
            exerciseStore.insertExercise("", 38, "cheststretch");
            exerciseStore.insertExercise("", 42, "trunkrotation");

            // The flag is written only after all eight inserts return, so if one throws, the next
            // onCreate runs the block again; apply saves asynchronously.
            SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putInt("updateSports", 1);
            prefEditor.apply();
        }
    }

    @Override
    public final void onBackPressed() {
        if (handler != null)
        {
            handler.removeCallbacks(loadingRunnable);
        }

        super.onBackPressed();

    }

    @Override
    public final void onStop()
    {
        super.onStop();
        // Removes any pending post of the runnable once the screen is no longer visible.
        handler.removeCallbacks(loadingRunnable);

    }
}

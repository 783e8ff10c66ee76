package com.zenvatro.zenvatroApp.Exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.diet.NutritionDbHelper;
import app.tordevik.MultiDbHelper;

@RunWith(RobolectricTestRunner.class)
public class KidsExercisesTest {

    @Before
    public void soundsPlay() {
        // the raw sounds are short placeholders; the shadow player needs to know their length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * The four tables as the first-use download (behind the hidden R.string.name32) leaves them;
     * with fewer rows than the workout tab checks for, opening the tab empties them to download
     * again. Kids: three named rows, then animal moves; men's plans: levels of 30 days, each day
     * the poses 1-2-3.
     */
    static void seedFirstUseDownload() {
        SQLiteDatabase kids = new MultiDbHelper(SignedInStart.app(), 6).getWritableDatabase();
        String[][] rows = {{"پروانه", "1", "kolebadan"}, {"کشش", "1", "kesheshi"}, {"شنا", "3", "pushups"}};
        for (int i = 0; i < 50; i++) {
            String[] row = i < rows.length ? rows[i] : new String[]{"حرکت " + i, "4", "kolebadan"};
            ContentValues values = new ContentValues();
            values.put("name", row[0]);
            values.put("level", Integer.parseInt(row[1]));
            values.put("img", row[2]);
            kids.insert("kids", null, values);
        }
        SQLiteDatabase fitness = new MultiDbHelper(SignedInStart.app(), 8).getWritableDatabase();
        SQLiteDatabase poses = new MultiDbHelper(SignedInStart.app(), 7).getWritableDatabase();
        SQLiteDatabase calories = new NutritionDbHelper(SignedInStart.app(), 2).getWritableDatabase();
        for (int i = 1; i <= 400; i++) {
            ContentValues values = new ContentValues();
            values.put("type", 0);
            values.put("day_id", (i - 1) % 30 + 1);
            values.put("level_id", (i - 1) / 30 + 1);
            values.put("number_id", 3);
            values.put("time_need", 5);
            values.put("workout_id", "1-2-3");
            values.put("amount_id", "20-15-30");
            values.put("complete", 0);
            fitness.insert("fitness_table", null, values);
            if (i <= 100) {
                ContentValues pose = new ContentValues();
                pose.put("name", "حرکت " + i);
                pose.put("description", "");
                pose.put("timer_counter", 1);
                pose.put("gift", "kolebadan");
                poses.insert("man_img", null, pose);
                ContentValues calorie = new ContentValues();
                calorie.put("workoutid", i);
                calorie.put("cal", 0.1f);
                calories.insert("tbl", null, calorie);
            }
        }
    }

    @Test
    public void easyExercisesRunWithMusic() throws Exception {
        seedFirstUseDownload();

        // the workout tab's kids link, then the easy level
        BottomNavActivity home = SignedInStart.home();
        home.bottomNav.setSelectedItemId(R.id.nav_workout);
        shadowOf(Looper.getMainLooper()).idle();
        home.profileFragment.getView().findViewById(R.id.txt_exercise_kids).performClick();
        exercise_kids menu = SignedInStart.open(shadowOf(home).getNextStartedActivity(), exercise_kids.class);
        menu.easyLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals("easy", opened.getStringExtra("type"));

        Kids_doExercises run = SignedInStart.open(opened, Kids_doExercises.class);
        assertEquals(2, run.exercises.size());
        String first = run.nameText.getText().toString();
        assertTrue(first.equals("پروانه") || first.equals("کشش"));
        assertNotNull(run.musicPlayer);
        assertTrue(run.musicPlayer.isPlaying());

        run.startCard.performClick();
        assertEquals("شروع", run.buttonText.getText().toString());
    }
}

package com.zenvatro.zenvatroApp.Exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.tordevik.MultiDbHelper;

@RunWith(RobolectricTestRunner.class)
public class KidsExercisesTest {

    @Before
    public void soundsPlay() {
        // the raw sounds are short placeholders; the shadow player needs to know their length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void easyExercisesRunWithMusic() {
        // the kids table as the first-use download leaves it
        SQLiteDatabase kids = new MultiDbHelper(RuntimeEnvironment.getApplication(), 6).getWritableDatabase();
        String[][] rows = {{"پروانه", "1", "kolebadan"}, {"کشش", "1", "kesheshi"}, {"شنا", "3", "pushups"}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("name", row[0]);
            values.put("level", Integer.parseInt(row[1]));
            values.put("img", row[2]);
            kids.insert("kids", null, values);
        }

        exercise_kids menu = Robolectric.buildActivity(exercise_kids.class).setup().get();
        menu.easyLayout.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals("easy", opened.getStringExtra("type"));

        Kids_doExercises run = Robolectric.buildActivity(Kids_doExercises.class, opened).setup().get();
        assertEquals(2, run.exercises.size());
        String first = run.nameText.getText().toString();
        assertEquals(true, first.equals("پروانه") || first.equals("کشش"));
        assertNotNull(run.musicPlayer);

        run.startCard.performClick();
        assertEquals("شروع", run.buttonText.getText().toString());
    }
}

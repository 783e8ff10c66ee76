package com.zenvatro.zenvatroApp.Exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.workout2.ExerciseItem;

@RunWith(RobolectricTestRunner.class)
public class KidsExercisesTest {

    /** The easy level (1) of the shipped kids table. */
    static final List<String> EASY = Arrays.asList("پروانه", "کشش بدن", "بالا آوردن زانو",
            "چرخش گردن و شانه", "بالاتنه", "قدم از پهلو", "مشت زدن", "کرانچ ایستاده راست", "کرانچ ایستاده چپ",
            "اسکوات", "حرکت کمر", "شنا", "خیز آرام");

    @Before
    public void soundsPlay() {
        // the raw sounds are placeholders; the shadow player needs to know their length. Longer
        // than the whole run, so the looping music never wraps (each wrap of the shadow player
        // adds playback events).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_200_000, 0));
    }

    @Test
    public void easyExercisesRunWithMusic() throws Exception {
        // a fresh install: the workout tab installs the shipped kids table; its kids link, then the easy level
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
        // the thirteen easy moves, shuffled
        assertEquals(13, run.exercises.size());
        assertTrue(EASY.contains(run.nameText.getText().toString()));
        assertNotNull(run.musicPlayer);
        assertTrue(run.musicPlayer.isPlaying());

        // Start counts the 40 seconds down on the bar, then rests before the next exercise
        run.startCard.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("برو بعدی", run.buttonText.getText().toString());
        assertEquals(39f, run.timeProgress.getProgress(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(View.VISIBLE, run.restLayout.getVisibility());
        assertEquals("+20 ثانیه", run.restText.getText().toString());
        assertEquals(((ExerciseItem) run.exercises.get(1)).name, run.exerciseName.getText().toString());
        // this rest runs out before the skip
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));

        // each rest skipped and each exercise counted down: the last one's end leaves the screen
        for (int next = 1; next < 13; next++) {
            run.skipText.performClick();
            assertEquals(((ExerciseItem) run.exercises.get(next)).name, run.nameText.getText().toString());
            run.startCard.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        }
        assertEquals("اتمام", run.buttonText.getText().toString());
        assertTrue(run.isFinishing());
    }
}

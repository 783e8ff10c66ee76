package com.zenvatro.zenvatroApp.challenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The challenges from the launcher: the workout tab's challenge link opens the menu, each screen
 * keeps its best record in the "challenge" preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {

    @Before
    public void soundsPlay() {
        // the raw sounds are short placeholders; the shadow player needs to know their length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static SharedPreferences records() {
        return SignedInStart.app().getSharedPreferences("challenge", Context.MODE_PRIVATE);
    }

    /** A signed-in user's home, the workout tab, then its challenge link. */
    static Challenge openChallenges(BottomNavActivity home) {
        home.bottomNav.setSelectedItemId(R.id.nav_workout);
        shadowOf(Looper.getMainLooper()).idle();
        home.profileFragment.getView().findViewById(R.id.txt_exercise_challenge).performClick();
        return SignedInStart.open(shadowOf(home).getNextStartedActivity(), Challenge.class);
    }

    @Test
    public void plankHeldToItsEndKeepsTheBestTime() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        Challenge menu = openChallenges(home);
        assertEquals("00:00", menu.plankTimeText.getText().toString());
        menu.cardPlank.performClick();
        ActivityController<Plank> controller = Robolectric.buildActivity(Plank.class, shadowOf(menu).getNextStartedActivity()).setup();
        Plank plank = controller.get();
        plank.startButton.performClick();
        // the 3-2-1 countdown runs on the screen's handler, then the timer counts real seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = plank.timeText.getText().toString();
        plank.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the time kept is the time the clock showed at the stop
        Challenge_Result result = SignedInStart.open(shadowOf(plank).getNextStartedActivity(), Challenge_Result.class);
        assertEquals(shown, result.resultText.getText().toString());
        int best = records().getInt("best_record_intPlank", 0);
        assertTrue(best >= 2);
        assertEquals(result.resultText.getText().toString(), records().getString("best_record_strPlank", ""));
        assertEquals("00:0" + best, plank.bestRecordText.getText().toString());
        controller.pause();
        // the challenge menu, opened again, shows the kept record
        assertEquals("00:0" + best, openChallenges(home).plankTimeText.getText().toString());

        // again: the next run starts from 00:00, so a stop right after the countdown keeps 00:00
        result.againButton.performClick();
        controller.resume();
        plank.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("00:00", plank.timeText.getText().toString());
        plank.startButton.performClick();
        assertEquals("00:00", shadowOf(plank).getNextStartedActivity().getStringExtra("str_record"));
        controller.pause();
    }

    @Test
    public void breathHeldKeepsTheBestTime() throws Exception {
        Challenge menu = openChallenges(SignedInStart.home());
        menu.cardHoldBreath.performClick();
        Hold_Breath hold = SignedInStart.open(shadowOf(menu).getNextStartedActivity(), Hold_Breath.class);
        android.view.View area = hold.findViewById(R.id.ln_breath);
        long now = SystemClock.uptimeMillis();
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // held for three seconds: the clock counts from a second after the press
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        area.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = shadowOf(hold).getNextStartedActivity();
        assertEquals("00:03", result.getStringExtra("str_record"));
        assertEquals(3, records().getInt("best_record_intHold", 0));
        assertEquals("00:03", hold.bestRecordText.getText().toString());
    }
}

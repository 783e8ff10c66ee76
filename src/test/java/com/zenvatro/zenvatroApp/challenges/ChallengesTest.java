package com.zenvatro.zenvatroApp.challenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {

    private static SharedPreferences records() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("challenge", Context.MODE_PRIVATE);
    }

    @Test
    public void menuShowsRecordsAndOpensPlank() {
        records().edit().putString("best_record_strPushUp", "12").commit();
        Challenge menu = Robolectric.buildActivity(Challenge.class).setup().get();
        assertEquals("12", menu.pushUpCountText.getText().toString());
        assertEquals("00:00", menu.plankTimeText.getText().toString());
        menu.cardPlank.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Plank.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plankHeldToItsEndKeepsTheBestTime() throws InterruptedException {
        ActivityController<Plank> controller = Robolectric.buildActivity(Plank.class).setup();
        Plank plank = controller.get();
        plank.startButton.performClick();
        // the 3-2-1 countdown runs on the screen's handler, then the timer counts real seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        plank.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = shadowOf(plank).getNextStartedActivity();
        assertEquals(Challenge_Result.class.getName(), result.getComponent().getClassName());
        int best = records().getInt("best_record_intPlank", 0);
        assertTrue(best >= 2);
        assertEquals(result.getStringExtra("str_record"), records().getString("best_record_strPlank", ""));
        assertEquals("00:0" + best, plank.bestRecordText.getText().toString());
        controller.pause();
    }
}

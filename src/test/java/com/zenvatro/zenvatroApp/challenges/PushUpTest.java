package com.zenvatro.zenvatroApp.challenges;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushUpTest {

    private static SharedPreferences records() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("challenge", Context.MODE_PRIVATE);
    }

    @Test
    public void pushUpCountKeepsOnlyTheBest() {
        ActivityController<Push_up> controller = Robolectric.buildActivity(Push_up.class).setup();
        Push_up pushUp = controller.get();
        pushUp.startButton.performClick();
        for (int i = 0; i < 5; i++) {
            pushUp.counterCard.performClick();
        }
        pushUp.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", shadowOf(pushUp).getNextStartedActivity().getStringExtra("str_record"));
        assertEquals(5, records().getInt("best_record_intPushUp", 0));

        // back from the result: a weaker set leaves the record as it was
        controller.pause().resume();
        pushUp.startButton.performClick();
        for (int i = 0; i < 3; i++) {
            pushUp.counterCard.performClick();
        }
        pushUp.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", shadowOf(pushUp).getNextStartedActivity().getStringExtra("str_record"));
        assertEquals("5", records().getString("best_record_strPushUp", ""));
    }
}

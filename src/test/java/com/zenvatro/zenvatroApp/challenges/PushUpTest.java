/*
 * Drives the push-up challenge from a signed-in home. One start click begins a set, each tap on
 * the counter card adds one, and a second start click ends the set and opens the result screen
 * with the count in its "str_record" extra. The set of five is kept under the
 * "best_record_intPushUp" and "best_record_strPushUp" keys of the challenge preferences, and a
 * later set of three leaves them at five.
 */
package com.zenvatro.zenvatroApp.challenges;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushUpTest {

    @Test
    public void pushUpCountKeepsOnlyTheBest() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        Challenge menu = ChallengesTest.openChallenges(home);
        menu.cardPushUp.performClick();
        ActivityController<Push_up> controller = Robolectric.buildActivity(Push_up.class, shadowOf(menu).getNextStartedActivity()).setup();
        Push_up pushUp = controller.get();
        pushUp.startButton.performClick();
        for (int i = 0; i < 5; i++) {
            pushUp.counterCard.performClick();
        }
        pushUp.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", shadowOf(pushUp).getNextStartedActivity().getStringExtra("str_record"));
        assertEquals(5, ChallengesTest.records().getInt("best_record_intPushUp", 0));

        // back from the result: a weaker set leaves the record as it was
        controller.pause().resume();
        pushUp.startButton.performClick();
        for (int i = 0; i < 3; i++) {
            pushUp.counterCard.performClick();
        }
        pushUp.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", shadowOf(pushUp).getNextStartedActivity().getStringExtra("str_record"));
        assertEquals("5", ChallengesTest.records().getString("best_record_strPushUp", ""));
        // the challenge menu, opened again, shows the kept count
        assertEquals("5", ChallengesTest.openChallenges(home).pushUpCountText.getText().toString());
    }
}

/*
 * Checks two things about the tutorial screen reached from the home's education card: it finishes
 * loading its links, and a tapped card opens the linked video with a VIEW intent.
 */
package com.zenvatro.zenvatroApp.TeachUsers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HelpUsersActivityTest {

    /**
     * Runs once before the class's tests, so the screen's link request has a server to answer it.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Test
    public void helpLinksLoadFromTeachePhpAndOpen() throws Exception {
        // the home's tutorial card
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.educationCard.performClick();
        HelpUsersActivity activity = SignedInStart.open(SignedInStart.nextStarted(home), HelpUsersActivity.class);
        // The links arrive on a request thread, so the loop idles the main looper every 20 ms
        // until the content shows or 20 s pass. If time runs out, the assert after the loop fails.
        long end = System.currentTimeMillis() + 20000;
        while (activity.parentLayout.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, activity.parentLayout.getVisibility());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());

        activity.findViewById(R.id.cv_helpUser_regime).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.example/Login/videos/regime.mp4", opened.getDataString());
    }
}

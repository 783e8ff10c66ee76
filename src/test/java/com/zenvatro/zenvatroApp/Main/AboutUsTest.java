/*
 * Drives the About Us screen in Robolectric. The home's navigation drawer item starts it, then
 * each of three image links is tapped and the intent it fires is read back, and the back image
 * must finish the activity. Each getNextStartedActivity call takes the oldest queued intent off
 * the shadow's queue, so each click is checked right after it is made.
 */
package com.zenvatro.zenvatroApp.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void linksOpenTheirPagesAndBackCloses() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_aboutUs, 0);
        // The drawer action only queues an intent, and that intent is handed to SignedInStart.open
        // to get the running About_Us.
        About_Us activity = SignedInStart.open(SignedInStart.nextStarted(home), About_Us.class);

        activity.findViewById(R.id.img_aboutus_paeensafe_2).performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://studio.example/", site.getDataString());

        activity.findViewById(R.id.img_aboutus_paeensafe_1).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send"));

        activity.findViewById(R.id.img_aboutus_paeensafe_3).performClick();
        Intent instagram = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("http://instagram.com/_u/example_app", instagram.getDataString());

        activity.findViewById(R.id.img_myAboutUs_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

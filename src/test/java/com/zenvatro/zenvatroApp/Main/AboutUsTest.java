package com.zenvatro.zenvatroApp.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenvatro.zenvatroApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void linksOpenTheirPagesAndBackCloses() {
        About_Us activity = Robolectric.buildActivity(About_Us.class).setup().get();

        activity.findViewById(R.id.img_aboutus_paeensafe_2).performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://studio.example/", site.getDataString());

        activity.findViewById(R.id.img_aboutus_paeensafe_1).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send"));

        activity.findViewById(R.id.img_myAboutUs_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

package com.zenvatro.zenvatroApp.Coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoachTest {

    @Test
    public void coachListOpensAndStaysEmptyWithoutTheHiddenAddress() {
        Page1_chooseCoach coaches = Robolectric.buildActivity(Page1_chooseCoach.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the list address is a hidden value, so the request fails and the error path leaves the
        // lists as they were
        assertEquals(0, coaches.typeSportList.size());
        assertNull(coaches.rv_sportType.getAdapter());
        assertNull(coaches.rv_ostadha.getAdapter());
    }
}

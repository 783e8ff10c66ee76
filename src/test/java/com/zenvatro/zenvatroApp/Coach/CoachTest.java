package com.zenvatro.zenvatroApp.Coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoachTest {

    @Test
    public void coachListOpensFromTheWorkoutTabAndStaysEmptyWithoutTheHiddenAddress() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        home.bottomNav.setSelectedItemId(R.id.nav_workout);
        shadowOf(Looper.getMainLooper()).idle();
        home.profileFragment.getView().findViewById(R.id.txt_exercise_coach).performClick();
        Page1_chooseCoach coaches = SignedInStart.open(shadowOf(home).getNextStartedActivity(), Page1_chooseCoach.class);
        // the list address (R.string.name6) is a hidden value: the request fails on its own thread
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the error path leaves the lists as they were, with no adapters
        assertEquals(0, coaches.typeSportList.size());
        assertEquals(0, coaches.ostadhaList.size());
        assertNull(coaches.rv_sportType.getAdapter());
        assertNull(coaches.rv_ostadha.getAdapter());
    }
}

package com.zenvatro.zenvatroApp.Coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import app.backup.ApiRequest;

import com.android.volley.Request;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import network.RequestQueueProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoachTest {

    @Test
    public void coachListOpensFromTheWorkoutTabAndStaysEmptyWithoutTheHiddenAddress() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        List<Request<?>> finished = new CopyOnWriteArrayList<>();
        RequestQueueProvider.getQueue(home).queue.addRequestFinishedListener(finished::add);
        home.bottomNav.setSelectedItemId(R.id.nav_workout);
        shadowOf(Looper.getMainLooper()).idle();
        home.profileFragment.getView().findViewById(R.id.txt_exercise_coach).performClick();
        Page1_chooseCoach coaches = SignedInStart.open(shadowOf(home).getNextStartedActivity(), Page1_chooseCoach.class);
        // the list address (R.string.name6) is a hidden value: the request fails on its own thread
        long end = System.currentTimeMillis() + 20000;
        while (finished.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // one form post from the coach screen, carrying the user's token
        assertEquals(1, finished.size());
        ApiRequest sent = (ApiRequest) finished.get(0);
        assertSame(coaches, sent.source);
        assertEquals(Request.Method.POST, sent.getMethod());
        assertEquals("t1", sent.getParams().get("token"));
        // the error path leaves the lists as they were, with no adapters
        assertEquals(0, coaches.typeSportList.size());
        assertEquals(0, coaches.ostadhaList.size());
        assertNull(coaches.rv_sportType.getAdapter());
        assertNull(coaches.rv_ostadha.getAdapter());
    }
}

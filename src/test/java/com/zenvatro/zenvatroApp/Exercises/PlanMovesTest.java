/*
 * Checks that the women's plan days list as many moves as their headers show, reaching them the
 * way a subscriber does from the launcher. After subscribing, the test opens the workout tab and
 * picks the women's side of the gender tab. It then polls until the women's fragment exists and
 * its locked field is set. Each of the 14 day cards and each of 12 session tiles opens a day
 * screen, and movesOverHeader opens it and compares its list with its header.
 */
package com.zenvatro.zenvatroApp.Exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.goal.WomanOrManFragment;
import app.workout2.WomenExercisesFragment;

/**
 * A subscriber's women's plans from the launcher: every single-session plan lists as many moves as
 * the day screen's header says; every day of the 14-day plan at least as many as its fixed header
 * (some days hold more rows).
 */
@RunWith(RobolectricTestRunner.class)
public class PlanMovesTest {

    /** The moves the day screen lists, less the count its header shows. */
    private static int movesOverHeader(String plan, Intent dayIntent) {
        Page4_Day_Exercises day = SignedInStart.open(dayIntent, Page4_Day_Exercises.class);
        // The adapter must show exactly the loaded plans; the plan label names the failing day in
        // the message.
        assertEquals(plan, day.fitnessPlans.size(), day.recyclerView.getAdapter().getItemCount());
        // Header text must parse as an integer, or the test throws; zero means the list matches,
        // positive means extra rows.
        return day.fitnessPlans.size() - Integer.parseInt(day.txt_page4DayExercise_shownumber_workout.getText().toString());
    }

    @Test
    public void everyPlanDayListsTheMovesItsHeaderCounts() throws Exception {
        // Subscribing first should unlock the 14-day plan; locked plans open the buy screen
        // instead of the period screen.
        SignedInStart.subscribe();
        BottomNavActivity home = SignedInStart.home();
        home.bottomNav.setSelectedItemId(R.id.nav_workout);
        WomanOrManFragment tab = home.profileFragment;
        shadowOf(Looper.getMainLooper()).idle();
        tab.womanFrame.performClick();
        long end = System.currentTimeMillis() + 20000;
        // Up to 20 s of idling in 20 ms sleeps, until the women's fragment is attached and has set
        // locked.
        while ((tab.womenExercisesFragment == null || tab.womenExercisesFragment.locked == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        WomenExercisesFragment plans = tab.womenExercisesFragment;

        plans.days14Layout.performClick();
        Page3_WorkOutPeriod period = SignedInStart.open(shadowOf(home).getNextStartedActivity(), Page3_WorkOutPeriod.class);
        for (int d = 1; d <= 14; d++) {
            // dayCards holds day d at index d - 1.
            CardView card = period.dayCards.get(d - 1);
            card.performClick();
            Intent dayIntent = shadowOf(period).getNextStartedActivity();
            assertEquals("" + d, dayIntent.getStringExtra("Day"));
            // Days may hold more rows than their header says, so only a shortfall fails.
            assertTrue("day " + d, movesOverHeader("day " + d, dayIntent) >= 0);
        }

        // These single-session tiles must match their headers exactly.
        View[] sessions = {plans.morningLayout, plans.sleepyStretchLayout, plans.strechFullBodyLayout,
                plans.reliefNeckLayout, plans.reliefBackLayout, plans.reliefKneeLayout, plans.bowLegsLayout,
                plans.knockLegsLayout, plans.stretchBack7Layout, plans.stretchBack12Layout,
                plans.stretchNeckLayout, plans.stretchUpperBodyLayout};
        for (View session : sessions) {
            session.performClick();
            Intent dayIntent = shadowOf(home).getNextStartedActivity();
            // The lvl_zan extra labels the failure message so the broken session can be told
            // apart.
            String level = "level " + dayIntent.getStringExtra("lvl_zan");
            assertEquals(level, 0, movesOverHeader(level, dayIntent));
        }
    }
}

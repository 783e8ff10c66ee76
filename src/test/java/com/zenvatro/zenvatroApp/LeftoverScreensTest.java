package com.zenvatro.zenvatroApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.zenvatro.zenvatroApp.AmouzeshFragment.AmouzeshFragmentActivity;
import com.zenvatro.zenvatroApp.Exercises.Page1_WomanOrMan;
import com.zenvatro.zenvatroApp.Exercises.Page2_TypeExercises;
import com.zenvatro.zenvatroApp.Exercises.Page2_woman;
import com.zenvatro.zenvatroApp.Food.Food;
import com.zenvatro.zenvatroApp.Main.MainActivity;
import com.zenvatro.zenvatroApp.Sample.SampleMain;
import com.zenvatro.zenvatroApp.Sample.SecendActivity;
import com.zenvatro.zenvatroApp.WorkOut.Workout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {

    @Test
    public void everyLeftoverScreenOpensWithItsLayout() {
        Class<?>[] screens = {TestAct.class, TestApplication.class, RegimeTest.class, SampleMain.class,
                SecendActivity.class, MainActivity.class, Food.class, Workout.class,
                Page2_TypeExercises.class, Page2_woman.class, Page1_WomanOrMan.class,
                AmouzeshFragmentActivity.class, com.zenvatro.zenvatroApp.Test.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(screen.getSimpleName(), 1, content.getChildCount());
        }
    }

    @Test
    public void tutorialButtonsSwapThePages() {
        AmouzeshFragmentActivity activity = Robolectric.buildActivity(AmouzeshFragmentActivity.class).setup().get();
        activity.blueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the first page's own button turns to the second page
        activity.findViewById(R.id.btn_amouzesh_blue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.btn_amouzesh_red));
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}

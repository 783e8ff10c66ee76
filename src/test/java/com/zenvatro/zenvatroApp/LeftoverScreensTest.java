/*
 * Robolectric tests for screens outside the main flows. One loop checks that each listed activity
 * sets exactly one content view. The other tests drive the Test form's food search and its regime
 * post, and the tutorial's page buttons. Results that come from work off the main thread are
 * awaited by a loop. The loop idles the main looper and sleeps briefly until the expected state
 * shows or a deadline passes.
 */
package com.zenvatro.zenvatroApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import model.FoodItem;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {

    @Test
    public void everyLeftoverScreenOpensWithItsLayout() {
        Class<?>[] screens = {TestAct.class, TestApplication.class, RegimeTest.class, SampleMain.class,
                SecendActivity.class, MainActivity.class, Food.class, Workout.class,
                Page2_TypeExercises.class, Page2_woman.class, Page1_WomanOrMan.class,
                AmouzeshFragmentActivity.class, com.zenvatro.zenvatroApp.Test.class};
        // Each class is built as a plain Activity, so the cast is unchecked. A class that is not
        // an Activity fails the test.
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The class name is the failure message, so a screen whose content is not a single
            // root is named in the failure.
            assertEquals(screen.getSimpleName(), 1, content.getChildCount());
        }
    }

    @Test
    public void testFormFoodSearchFindsAndShowsFoodsByName() throws Exception {
        com.zenvatro.zenvatroApp.Test form = Robolectric.buildActivity(com.zenvatro.zenvatroApp.Test.class).setup().get();
        // A prefix of a food name fills the search list.
        form.itemNameText1.setText("برن");
        ListAdapter foods = form.itemNameText1.getAdapter();
        // The filter result is not in place right after setText, so the test waits up to five
        // seconds in real time, idling the main looper between short sleeps.
        long end = System.currentTimeMillis() + 5000;
        while (foods.getCount() != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one food matches the prefix.
        assertEquals(1, foods.getCount());
        // A new FrameLayout serves as the parent so the row view can be inflated outside the list.
        assertEquals("برنج پخته", ((TextView) foods.getView(0, null, new FrameLayout(form))).getText().toString());
    }

    @Test
    public void tutorialButtonsSwapThePages() {
        AmouzeshFragmentActivity activity = Robolectric.buildActivity(AmouzeshFragmentActivity.class).setup().get();
        // This click shows the first page.
        activity.blueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the first page's own button turns to the second page
        activity.findViewById(R.id.btn_amouzesh_blue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.btn_amouzesh_red));
        // Each page change adds one back stack entry, so two clicks give two entries.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void testFormPostsRegimeRowsToTheServer() throws Exception {
        StandInServer.start();
        // Clears rows left by earlier tests, so the counts below see only this post.
        StandInServer.clear();
        com.zenvatro.zenvatroApp.Test form = Robolectric.buildActivity(com.zenvatro.zenvatroApp.Test.class).setup().get();
        // one custom food of 200 out of 1000 for breakfast (the type list's first entry)
        form.totalInput.setText("1000");
        // Row one is a custom food: a name and an amount with no pick from the list.
        form.itemCheck1.setChecked(true);
        form.customNameInput1.setText("سالاد");
        form.amountInput1.setText("200");
        // and one food picked from the second row's search list
        form.itemCheck2.setChecked(true);
        // Opening the dropdown and idling fills row two's adapter before the first entry is
        // picked.
        form.itemNameText2.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        form.itemNameText2.setListSelection(0);
        form.itemNameText2.performCompletion();
        // The picked item and the shown text are read before sending, to compare with what is
        // posted.
        FoodItem picked = (FoodItem) form.itemNameText2.getAdapter().getItem(0);
        String shown = form.itemNameText2.getText().toString();
        // Calculate runs before send, which posts the computed rows.
        form.calculateButton.performClick();
        form.sendButton.performClick();

        // Waits up to 20 seconds for the success toast of the network post.
        long end = System.currentTimeMillis() + 20000;
        while (!"با موفقیت ثبت شد".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());
        List<Map<String, String>> rows = StandInServer.posted(StandInServer.REGIME);
        // Row 0 is the custom food and row 1 the picked one, in form order.
        assertEquals(2, rows.size());
        assertEquals(String.valueOf(picked.id), rows.get(1).get("foodid"));
        assertEquals(shown, rows.get(1).get("foodname"));
        // A custom food is posted with id -1 and its name marked as chosen.
        assertEquals("-1", rows.get(0).get("foodid"));
        assertEquals("سالاد( انتخابی )", rows.get(0).get("foodname"));
        assertEquals("صبحانه", rows.get(0).get("meal"));
        // 200 out of a total of 1000 is posted as percent 20.
        assertEquals("20", rows.get(0).get("percent"));
        assertEquals("0", rows.get(0).get("count"));
        // a saved form is cleared
        assertFalse(form.itemCheck1.isChecked());
    }
}

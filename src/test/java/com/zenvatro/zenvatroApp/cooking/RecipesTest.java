/*
 * Runs the recipes tab end to end from a signed-in home. The tab's data arrives only after work
 * that idling the looper once does not finish, so each step polls with real sleeps before
 * clicking. Clicking a category image fills the shared dish list, and clicking a row starts Cook2,
 * which the test then builds from that started intent to compare its title and text. The first
 * test stays unpurchased and checks liking and the buy redirect; the second subscribes first and
 * walks all twenty category images in order.
 */
package com.zenvatro.zenvatroApp.cooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.diet.LocalDatabase;
import app.goal.CookFragment;
import app.recipes.CookAdapter;
import app.recipes.CookItem;

/**
 * The recipes tab of a signed-in user without a purchase, from the launcher: the splash leaves the
 * app locked, the free ash category opens, a recipe is read and liked, and a locked category opens
 * the buy screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipesTest {

    /**
     * Polls the condition for at most 10 seconds, idling the main looper and sleeping 20 ms
     * between checks. It returns quietly on timeout instead of failing, so the assertion after
     * each call is what reports a missed condition. One last idle runs either way, so callbacks
     * posted just as the condition turned true are still delivered.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openCategoryReadLikeAndLockedCategoryOpensBuy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BottomNavActivity home = SignedInStart.home();
        home.bottomNav.setSelectedItemId(R.id.nav_cook);
        CookFragment cook = home.getWorkout;
        // The likes list holding the ash recipe's title is the sign that the fragment's data has
        // loaded.
        waitFor(() -> cook.likes.contains("آش رشته"));

        // the ash category is open without a purchase: read its first recipe
        cook.ashImage.performClick();
        RecyclerView list = cook.dishList;
        // The ash category is expected to list three recipes; checking for a non-null adapter also
        // covers the time before the click sets one.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Creating and binding a holder by hand gives a row with the adapter's click listener
        // attached, without depending on the list being laid out.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        // Earlier started intents are cleared so the next one read is the one started by this
        // row's click.
        shadowOf(app).clearNextStartedActivities();
        row.itemView.findViewById(R.id.ln_rc_cook).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Cook2.class.getName(), open.getComponent().getClassName());
        Cook2 recipe = Robolectric.buildActivity(Cook2.class, open).setup().get();
        assertEquals("آش رشته", recipe.titleView.getText().toString());
        assertTrue(recipe.descriptionView.getText().toString().startsWith("سبزی آش"));

        // like it: kept in ashpazi.db and listed under the likes tab
        recipe.heartIcon.performClick();
        // The liked row is reread through a new LocalDatabase on version 1, and its seventh column
        // must hold 1 after the heart click.
        Cursor stored = new LocalDatabase(app, 1).getContentById(recipe.contentId);
        stored.moveToFirst();
        assertEquals(1, stored.getInt(6));
        stored.close();
        cook.likesFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The likes tab swaps the same list to liked recipes, so the single like gives exactly one
        // row.
        assertEquals(1, list.getAdapter().getItemCount());

        // the polo category needs a purchase: the buy screen opens and the app stays locked
        cook.poloImage.performClick();
        Intent buy = shadowOf(app).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        // The "lock" flag in the buyInfo preferences must still be true, so the polo click only
        // redirected to buying and unlocked nothing.
        assertTrue(app.getSharedPreferences("buyInfo", 0).getBoolean("lock", false));
    }

    @Test
    public void subscriberOpensEveryCategoryAndOneOfItsRecipes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Subscribing before the home activity is built is what lets every category, not only ash,
        // open its list.
        SignedInStart.subscribe();
        BottomNavActivity home = SignedInStart.home();
        home.bottomNav.setSelectedItemId(R.id.nav_cook);
        CookFragment cook = home.getWorkout;
        waitFor(() -> cook.likes.contains("آش رشته"));
        ImageView[] categories = {cook.ashImage, cook.sonatiImage, cook.poloImage, cook.kababImage,
                cook.khoreshtImage, cook.kokoImage, cook.makaraniImage, cook.pizzaImage, cook.goshtiImage,
                cook.gharchiImage, cook.saladImage, cook.noshidaniImage, cook.torshiImage, cook.bastaniImage,
                cook.keykImage, cook.deserImage, cook.damnooshImage, cook.daryayiImage, cook.morghImage,
                cook.ramezanImage};
        RecyclerView list = cook.dishList;
        for (int i = 0; i < categories.length; i++) {
            // Category ids are expected to run from 1 to 20 in the order of the images array, so
            // image i shows items with categoryId i + 1; poloImage, the third, must show
            // categoryId 3.
            int subId = i + 1;
            categories[i].performClick();
            // Waiting on the first item's categoryId, not only on a non-empty list, keeps the
            // previous category's rows from passing the check.
            waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null
                    && list.getAdapter().getItemCount() > 0
                    && ((CookItem) ((CookAdapter) list.getAdapter()).items.get(0)).categoryId == subId);
            assertEquals("category " + subId, View.VISIBLE, list.getVisibility());
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, 0);
            String title = ((TextView) row.itemView.findViewById(R.id.txt_cook)).getText().toString();
            // Cleared so the recipe activity below is built from this row's intent and not one
            // started in an earlier pass.
            shadowOf(app).clearNextStartedActivities();
            row.itemView.findViewById(R.id.ln_rc_cook).performClick();
            Cook2 recipe = Robolectric.buildActivity(Cook2.class, shadowOf(app).getNextStartedActivity()).setup().get();
            assertEquals(title, recipe.titleView.getText().toString());
            assertTrue(recipe.descriptionView.getText().length() > 0);
        }
    }
}

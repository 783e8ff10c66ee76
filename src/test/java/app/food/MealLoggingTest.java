package app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.diet.NutritionDbHelper;

@RunWith(RobolectricTestRunner.class)
public class MealLoggingTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void lunchFoundBySearchIsSavedWithItsAmount() {
        RuntimeEnvironment.getApplication().getSharedPreferences("token", 0).edit()
                .putString("token", "t").putString("tokenr", "r").putInt("registerComplete", 1).commit();
        BottomNavActivity home = Robolectric.buildActivity(BottomNavActivity.class).setup().get();
        idle(500);
        home.switchFragment("open", "food", "nahar", "frMain");
        idle(500);
        home.food.addFoodCard.performClick();
        idle(500);

        FoodEntryDialog sheet = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FoodEntryDialog) sheet = (FoodEntryDialog) f;
        }
        sheet.search_box.setText("برنج");
        idle(100);
        sheet.foodList.measure(0, 0);
        sheet.foodList.layout(0, 0, 1000, 2000);
        TextView row = sheet.foodList.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenvatro.zenvatroApp.R.id.txt_food);
        assertEquals("برنج پخته", row.getText().toString());
        row.performClick();
        idle(100);

        sheet.measureInput.setText("200");
        sheet.submitButton.performClick();
        idle(100);

        Cursor c = new NutritionDbHelper(home, 1).getReadableDatabase()
                .rawQuery("SELECT foodname, meal, energy FROM user_calori_table", null);
        assertTrue(c.moveToFirst());
        assertEquals("برنج پخته", c.getString(0));
        assertEquals(1, c.getInt(1));
        // 130 kcal per 100 g of cooked rice
        assertEquals(260f, c.getFloat(2), 0.01f);
        c.close();
    }
}

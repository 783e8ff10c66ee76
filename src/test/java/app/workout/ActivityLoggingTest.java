package app.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import model.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoggingTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void thirtyMinutesOfSlowWalkingBurnHalfTheHourlyRate() {
        RuntimeEnvironment.getApplication().getSharedPreferences("token", 0).edit()
                .putString("token", "t").putString("tokenr", "r").putInt("registerComplete", 1).commit();
        UserProfile user = new UserProfile();
        user.name = "sara";
        user.weight = 60;
        user.height = 165;
        user.age = 30;
        user.userSelected = 1;
        user.reng = 1;
        new UserDatabase(RuntimeEnvironment.getApplication()).saveUser(user);

        BottomNavActivity home = Robolectric.buildActivity(BottomNavActivity.class).setup().get();
        idle(500);
        home.switchFragment("open", "workout", "", "frMain");
        idle(500);
        home.workout.addFoodCard.performClick();
        idle(500);

        WorkoutFragment sheet = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkoutFragment) sheet = (WorkoutFragment) f;
        }
        sheet.searchInput.setText("پیاده روی آرام");
        idle(100);
        sheet.workoutList.measure(0, 0);
        sheet.workoutList.layout(0, 0, 1000, 2000);
        TextView row = sheet.workoutList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_workout_name);
        row.performClick();
        idle(100);

        sheet.timeInput.setText("30");
        // 180 kcal an hour for the user's range 1
        assertEquals("90کالری", sheet.calorieText.getText().toString());
        sheet.saveButton.performClick();
        idle(100);

        Cursor c = new NutritionDbHelper(home, 1).getReadableDatabase()
                .rawQuery("SELECT workoutname, workoutperiod, energy FROM user_calori_table", null);
        assertTrue(c.moveToFirst());
        assertEquals("پیاده روی آرام", c.getString(0));
        assertEquals(30f, c.getFloat(1), 0.01f);
        // burned calories are stored as negative energy
        assertEquals(-90f, c.getFloat(2), 0.01f);
        c.close();
    }
}

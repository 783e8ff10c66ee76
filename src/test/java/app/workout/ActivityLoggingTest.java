/*
 * Drives the activity-logging sheet as a signed-in user would and checks both its widgets and the
 * rows it writes to the local databases. The @Before method saves a profile, opens the sheet
 * through the home screen's fitness card and add card, and keeps the WorkoutFragment it finds.
 * Each test then clicks through that sheet, using rowName to force a RecyclerView layout before
 * reading a row and idle to let the paused main looper run what each click posted.
 */
package app.workout;

import com.zenvatro.zenvatroApp.SignedInStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.diet.LocalDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import model.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class ActivityLoggingTest {

    private BottomNavActivity home;
    private WorkoutFragment sheet;

    /**
     * Runs every main-looper task due within the next millis of fake time; clicks and fragment
     * transactions post their work, so without this the views asserted on would still show the old
     * state.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Signed-in user (weight range 1) on the home screen; the fitness card, then "add activity". */
    @Before
    public void openWorkoutSheetFromFitnessCard() throws InterruptedException {
        UserProfile user = new UserProfile();
        user.name = "sara";
        user.weight = 60;
        user.height = 165;
        user.age = 30;
        user.userSelected = 1;
        // reng = 1 picks the calorie range the sheet uses, so the expected figures below, such as
        // 180 kcal an hour for the first walking activity, hold only for this value.
        user.reng = 1;
        new UserDatabase(RuntimeEnvironment.getApplication()).saveUser(user);

        home = SignedInStart.home();
        home.homeFragment.fitnessLayout.performClick();
        idle(500);
        home.workout.addFoodCard.performClick();
        idle(500);
        // Scans every fragment attached to the home activity; the last WorkoutFragment wins, and
        // if none is attached sheet stays null and each test fails at its first use of it.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkoutFragment) sheet = (WorkoutFragment) f;
        }
    }

    private TextView rowName(int position) {
        // A RecyclerView creates view holders only in a layout pass, so without this measure and
        // layout findViewHolderForAdapterPosition returns null; it is redone on each call because
        // searching, filtering or adding rows changes the list.
        sheet.workoutList.measure(0, 0);
        sheet.workoutList.layout(0, 0, 1000, 2000);
        return sheet.workoutList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_workout_name);
    }

    /** Walking category icon, first activity, 30 minutes, save; then back to the home totals. */
    @Test
    public void thirtyMinutesOfSlowWalkingShowInTheDayTotals() {
        sheet.categoryList.measure(0, 0);
        // The 3000-pixel width gives the category item at position 5 room to be laid out, so a
        // holder exists to click.
        sheet.categoryList.layout(0, 0, 3000, 200);
        sheet.categoryList.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle(300);
        TextView row = rowName(0);
        assertEquals("پیاده روی آرام", row.getText().toString());
        row.performClick();
        idle(100);

        // The calorie text follows the typed minutes: 180 kcal an hour times 30/60 of an hour
        // gives 90.
        sheet.timeInput.setText("30");
        // 180 kcal an hour for the user's range 1
        assertEquals("90کالری", sheet.calorieText.getText().toString());
        sheet.saveButton.performClick();
        idle(100);

        Cursor c = new NutritionDbHelper(home, 1).getReadableDatabase()
                .rawQuery("SELECT workoutname, workoutcategory, workoutperiod, energy FROM user_calori_table", null);
        assertTrue(c.moveToFirst());
        assertEquals("پیاده روی آرام", c.getString(0));
        assertEquals(5, c.getInt(1));
        assertEquals(30f, c.getFloat(2), 0.01f);
        // burned calories are stored as negative energy
        assertEquals(-90f, c.getFloat(3), 0.01f);
        c.close();

        // The sheet's back image returns to the activity list, and that list's back button returns
        // to home, whose burned total then reads the row just saved.
        sheet.backImage.performClick();
        idle(300);
        assertEquals(View.VISIBLE, home.workout.foodList.getVisibility());
        home.workout.backButton.performClick();
        idle(500);
        assertEquals("90", home.homeFragment.burnedCaloriesText.getText().toString());
    }

    /** Typing a duration and clearing it again: save only warns and stores nothing. */
    @Test
    public void emptyDurationIsRefused() {
        sheet.searchInput.setText("دویدن");
        idle(100);
        rowName(0).performClick();
        idle(100);
        sheet.timeInput.setText("20");
        // Clearing the field after typing 20 makes the calorie text recompute for an empty
        // duration, so it reads 0 rather than keeping the value for 20 minutes.
        sheet.timeInput.setText("");
        assertEquals("0کالری", sheet.calorieText.getText().toString());
        sheet.saveButton.performClick();
        idle(100);

        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny);
        assertEquals("لطفا زمان فعالیت را درست وارد کنید", message.getText().toString());
        assertTrue(sheet.sheetDialog.isShowing());
        Cursor c = new NutritionDbHelper(home, 1).getReadableDatabase()
                .rawQuery("SELECT * FROM user_calori_table", null);
        assertFalse(c.moveToFirst());
        c.close();
    }

    /** The add icon's sheet: a new activity with its hourly calories, listed and logged as any other. */
    @Test
    public void userAddedWorkoutIsListedAndLogged() {
        sheet.addImage.performClick();
        idle(100);
        sheet.weightInput.setText("کوهنوردی");
        sheet.repsInput.setText("420");
        sheet.measureSpinner.setSelection(1);
        // On this sheet the cancelButton click is what writes the new activity to workout_table
        // and closes confirmDialog, as the assertions below show.
        sheet.cancelButton.performClick();
        idle(300);

        assertFalse(sheet.confirmDialog.isShowing());
        Cursor c = new LocalDatabase(home, 3).getReadableDatabase().rawQuery(
                "SELECT category, range_1, range_4, bookmark, other_name FROM workout_table WHERE name = ?",
                new String[]{"کوهنوردی"});
        assertTrue(c.moveToFirst());
        assertEquals("2", c.getString(0));
        assertEquals("420", c.getString(1));
        assertEquals("420", c.getString(2));
        assertEquals("0", c.getString(3));
        assertEquals("100", c.getString(4));
        c.close();

        // shown at once in its category, with the delete icon of a user's own activity
        int last = sheet.filteredWorkouts.size() - 1;
        // The new activity sits at the last position of filteredWorkouts, so it must appear in the
        // shown category without reopening the sheet.
        TextView row = rowName(last);
        assertEquals("کوهنوردی", row.getText().toString());
        View delete = sheet.workoutList.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.img_workout_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        row.performClick();
        idle(100);
        sheet.timeInput.setText("30");
        // 420 kcal an hour over 30 minutes: 420 × 30 / 60 = 210.
        assertEquals("210کالری", sheet.calorieText.getText().toString());
    }
}

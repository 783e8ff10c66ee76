/*
 * Robolectric tests that drive the goal screens from the first click to the stored row. Each test
 * creates a profile with UserDatabase, subscribes through SignedInStart when it needs the paid
 * goal types, and opens the goals tab of BottomNavActivity or a goal activity directly. It clicks
 * through the sheets and then checks the hadaf_weight_calorie table through MultiDbHelper at
 * version 5, and the texts, rings and toasts the screens show. The main looper is paused, so every
 * click whose effect is posted must be followed by idle() or idleFor before anything is asserted.
 * Each test expects an empty goal table at its start.
 */
package com.zenvatro.zenvatroApp.Hadaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Madaran.NemodarVazniDalnevex;
import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.diet.UserDatabase;
import app.goal.GoalFragment;
import app.tordevik.MultiDbHelper;

@RunWith(RobolectricTestRunner.class)
public class WeightGoalTest {

    /**
     * Runs every task that is already due on the paused main looper, but leaves delayed ones
     * queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the message from the custom view of the most recent toast, not from a plain toast
     * text. If no toast was shown, getLatestToast gives null and this throws, so a missing message
     * fails the test.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny)).getText().toString();
    }

    /**
     * The application of the running test. Databases opened with it belong to this test only.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A signed-in user (80 kg) starts the app and opens the goals tab; paid buys the year plan on
     * the buy screen first (the test's own paid purchase), so the next start unlocks.
     */
    private GoalFragment openGoalsTab(boolean paid) throws Exception {
        // The goal tests save this 80 kg as the start value of a weight goal.
        new UserDatabase(app).createUser("Ali", "09120000000", "", 0, 35, 80f, 180, 0, 1, 2);
        // Without the purchase, the next start keeps the loss, gain and other paid goal types
        // locked.
        if (paid) {
            SignedInStart.subscribe();
        }
        BottomNavActivity nav = SignedInStart.home();
        nav.bottomNav.setSelectedItemId(R.id.nav_goal);
        // Clock-advancing idle: the tab switch needs up to 300 ms of posted work before the
        // fragment's views are filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return nav.getFood;
    }

    // the weight goal card, then "set goal" in its sheet: the sheet with the target weight field
    private static sheet.BottomSheetDialog openWeightGoalSheet(GoalFragment goals) {
        // The first click shows the weight card's sheet. The second click, made inside that sheet,
        // puts the goal sheet into goals.bottomSheet. The idle after each click lets the sheet
        // come up before its views are searched.
        goals.goalLayout.performClick();
        idle();
        goals.bottomSheet.findViewById(R.id.cv_activityHadaf_page2_taeeneHadaf).performClick();
        idle();
        // goals.bottomSheet now holds the newest sheet, the one with the target field. The card's
        // sheet is no longer held here.
        return (sheet.BottomSheetDialog) goals.bottomSheet;
    }

    @Test
    public void goalsTabSetsAWeightGoalSavedAndShown() throws Exception {
        // The save below needs the paid path, because unpaid starts lock the loss goal type.
        GoalFragment goals = openGoalsTab(true);
        sheet.BottomSheetDialog sheet = openWeightGoalSheet(goals);
        ((EditText) sheet.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye)).setText("70");
        sheet.findViewById(R.id.btn_dialog_hadaf_sabt_hadaf).performClick();
        // Advances the clock two seconds so that work the save posts with a delay has run before
        // the table is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // type_target selects weight goals only, and the Persian key must match the stored text
        // exactly.
        Cursor cursor = new MultiDbHelper(app, 5).getReadableDatabase().rawQuery(
                "SELECT start_value, target_value, target_calorie, active FROM hadaf_weight_calorie WHERE type_target = ?", new String[]{"وزن"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // The start value comes from the profile weight, not from the sheet. The target is the
        // typed 70.
        assertEquals(80f, cursor.getFloat(0), 0f);
        assertEquals(70f, cursor.getFloat(1), 0f);
        int calorieChange = cursor.getInt(2);
        assertEquals(1, cursor.getInt(3));
        cursor.close();
        // Only the sign of the stored calorie change is checked. A target below the start weight
        // gives a daily deficit.
        assertTrue(calorieChange < 0);
        // the goals tab shows the loss goal
        assertEquals("کاهش وزن به 70", goals.titleText.getText().toString());
        // Only the ending is compared, so the goal text may begin with any wording.
        assertTrue(goals.goalText.getText().toString().endsWith("به 70 کیلوگرم"));
    }

    @Test
    public void eachGoalSheetCloseClosesTheSheetItSitsOn() throws Exception {
        // Unpaid: the sheets open whether or not the user has bought the plan.
        GoalFragment goals = openGoalsTab(false);
        goals.goalLayout.performClick();
        idle();
        r6.e_2 card = goals.bottomSheet;
        // The card sheet's own back image closes it.
        card.findViewById(R.id.img_goulSabteHadaf_back).performClick();
        assertFalse(card.isShowing());
        // the weight card's sheet again: its goal sheet and its body-info sheet close themselves only
        goals.goalLayout.performClick();
        idle();
        card = goals.bottomSheet;
        // Opening the goal sheet from the card leaves the card sheet up and moves
        // goals.bottomSheet to the new sheet.
        card.findViewById(R.id.cv_activityHadaf_page2_taeeneHadaf).performClick();
        idle();
        r6.e_2 goal = goals.bottomSheet;
        // Closes only the goal sheet. The card sheet is reopened below through its still-held
        // reference.
        goal.findViewById(R.id.img_dialog_hadaf_back).performClick();
        assertFalse(goal.isShowing());
        // The body-info entry is clicked on the card sheet, which must still be showing after the
        // goal sheet closed.
        card.findViewById(R.id.cv_goulFragment_jesmani).performClick();
        idle();
        r6.e_2 body = goals.bottomSheet;
        body.findViewById(R.id.img_btmsht_jesmaniGoul_close).performClick();
        assertFalse(body.isShowing());
        // Closing either child sheet left the card sheet, which the child sheets sit on, open.
        assertTrue(card.isShowing());
    }

    @Test
    public void eachSpeedOptionSetsItsTargetDate() throws Exception {
        GoalFragment goals = openGoalsTab(true);
        // from 80 to 70 kg: slow takes 2 weeks a kilogram, medium 1.5 and fast 1
        int[] options = {R.id.hadaf_radio_botton_kam, R.id.hadaf_radio_botton_motevaset, R.id.hadaf_radio_botton_ziyad};
        // Each pass opens a fresh sheet and saves a new goal. The rows then appear in the order
        // slow, medium, fast.
        for (int option : options) {
            sheet.BottomSheetDialog sheet = openWeightGoalSheet(goals);
            ((EditText) sheet.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye)).setText("70");
            // The speed radio must be clicked before the save, which reads the chosen speed.
            sheet.findViewById(option).performClick();
            sheet.findViewById(R.id.btn_dialog_hadaf_sabt_hadaf).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // ORDER BY id returns the rows in save order. No active filter is used, so earlier goals
        // still count as rows.
        Cursor cursor = new MultiDbHelper(app, 5).getReadableDatabase().rawQuery(
                "SELECT target_daymillis - start_daymillis FROM hadaf_weight_calorie WHERE type_target = ? ORDER BY id", new String[]{"وزن"});
        // One week is 604,800,000 ms.
        long week = 7L * 24 * 60 * 60 * 1000;
        // 10 kg at 2, 1.5 and 1 weeks per kilogram gives 20, 15 and 10 weeks.
        for (int weeks : new int[]{20, 15, 10}) {
            assertTrue(cursor.moveToNext());
            // The one-minute delta absorbs the time that passes between the start and target
            // stamps.
            assertEquals(weeks * week, cursor.getLong(0), 60000);
        }
        cursor.close();
    }

    @Test
    public void goalsTabRefusesAnEmptyOrImpossibleTargetWeight() throws Exception {
        GoalFragment goals = openGoalsTab(true);
        sheet.BottomSheetDialog sheet = openWeightGoalSheet(goals);
        View save = sheet.findViewById(R.id.btn_dialog_hadaf_sabt_hadaf);
        // The first save has an empty field.
        save.performClick();
        idle();
        // The empty field is refused with this message before any range check.
        assertEquals("نمیتواند خالی باشد", toastText());
        ((EditText) sheet.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye)).setText("30");
        // 30 kg from an 80 kg start is refused with a different message than the empty field.
        save.performClick();
        idle();
        assertEquals("وزن وارد شده درست نیست", toastText());
        // Neither refused save wrote a row.
        Cursor cursor = new MultiDbHelper(app, 5).getReadableDatabase().rawQuery("SELECT * FROM hadaf_weight_calorie", null);
        assertEquals(0, cursor.getCount());
        cursor.close();
    }

    @Test
    public void lockedGoalTypesOpenThePurchaseScreen() throws Exception {
        // no purchase: the start locks the app
        GoalFragment goals = openGoalsTab(false);
        // All four goal types show their locks on an unpaid start.
        assertEquals(View.VISIBLE, goals.decreaseLock.getVisibility());
        assertEquals(View.VISIBLE, goals.increaseLock.getVisibility());
        assertEquals(View.VISIBLE, goals.specialLock.getVisibility());
        assertEquals(View.VISIBLE, goals.fitnessLock.getVisibility());
        goals.decreaseLock.performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // start caused by the next click.
        assertEquals(BuyActivity.class.getName(), shadowOf(goals.o()).getNextStartedActivity().getComponent().getClassName());
        // the target weight screen stays behind the lock too
        goals.specialImage.performClick();
        assertEquals(BuyActivity.class.getName(), shadowOf(goals.o()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void targetWeightScreenSavesAGoalAndRefusesAnEmptyOne() throws Exception {
        GoalFragment goals = openGoalsTab(true);
        goals.specialImage.performClick();
        Intent next = shadowOf(goals.o()).getNextStartedActivity();
        // When paid, the same image starts Hadaf instead of the buy screen.
        assertEquals(Hadaf.class.getName(), next.getComponent().getClassName());
        // The started intent is passed on, so Hadaf gets the same extras the tab sent.
        Hadaf hadaf = Robolectric.buildActivity(Hadaf.class, next).setup().get();
        idle();
        // no target weight yet
        hadaf.saveGoalText.performClick();
        idle();
        assertEquals("لطفا ابتدا برای خود هدف وزنی تعیین کنید", toastText());

        // no calories less a day never reaches the target, and nothing is saved
        hadaf.weightSeekBar.setProgress(75);
        hadaf.calorieSeekBar.setProgress(0);
        assertEquals("در این شرایط شما به هدف خود دست پیدا نخواهید کرد لطفا شرایط دیگری انتخاب کنید", hadaf.detailText.getText().toString());
        hadaf.saveGoalText.performClick();
        idle();
        // The refused save keeps the screen open.
        assertFalse(hadaf.isFinishing());

        // Taken before the save, so the stored target date can be checked against it.
        long before = System.currentTimeMillis();
        hadaf.calorieSeekBar.setProgress(500);
        hadaf.saveGoalText.performClick();
        idle();
        // Finishing marks a save that succeeded.
        assertTrue(hadaf.isFinishing());
        Cursor cursor = new MultiDbHelper(app, 5).getReadableDatabase().rawQuery(
                "SELECT start_value, target_value, target_calorie, active, target_daymillis FROM hadaf_weight_calorie WHERE type_target = ?", new String[]{"وزن"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(80f, cursor.getFloat(0), 0f);
        assertEquals(75f, cursor.getFloat(1), 0f);
        // The 500 on the calorie bar is stored as a negative change for this loss goal.
        assertEquals(-500, cursor.getInt(2));
        assertEquals(1, cursor.getInt(3));
        // The target date lies after the save.
        assertTrue(cursor.getLong(4) > before);
        cursor.close();
    }

    @Test
    public void waistSizeTargetIsSavedAndShown() throws Exception {
        UserDatabase users = new UserDatabase(app);
        // The id is kept so the profile can be updated twice.
        int id = (int) users.createUser("Ali", "09120000000", "", 0, 35, 80f, 180, 0, 1, 2);
        // the profile holds a waist size of 95
        users.updateUserProfile(id, "Ali", 0, 35, 80f, 180, 1, 95, 0, 0, 0, 0, 0);
        // Type_Hadaf is built directly without a purchase, and the waist goal still opens and
        // saves.
        Type_Hadaf goals = Robolectric.buildActivity(Type_Hadaf.class).setup().get();
        idle();
        goals.cvStomach.performClick();
        idle();
        ((EditText) goals.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_varzeshi)).setText("85");
        goals.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Cursor cursor = new MultiDbHelper(app, 5).getReadableDatabase().rawQuery(
                "SELECT start_value, target_value, active FROM hadaf_weight_calorie WHERE type_target = ?", new String[]{"سایز/شکم"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // The start value is the waist size from the profile, not the weight.
        assertEquals(95f, cursor.getFloat(0), 0f);
        assertEquals(85f, cursor.getFloat(1), 0f);
        assertEquals(1, cursor.getInt(2));
        cursor.close();
        // The progress text shows the target as a float, as 85.0.
        assertEquals("کاهش سایز به 85.0", goals.txtPishraftKamar.getText().toString());

        // the waist is now 83, past the target: closing the size goals on the goals tab records it as reached
        users.updateUserProfile(id, "Ali", 0, 35, 80f, 180, 1, 83, 0, 0, 0, 0, 0);
        // A new start of home reads the profile with waist 83, below the target 85.
        BottomNavActivity nav = SignedInStart.home();
        nav.bottomNav.setSelectedItemId(R.id.nav_goal);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        nav.getFood.resetText.performClick();
        // The reset button asks for confirmation. Only the dialog's yes closes the goal.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_hadaf_yes).performClick();
        cursor = new MultiDbHelper(app, 5).getReadableDatabase().rawQuery(
                "SELECT active, success, end_value FROM hadaf_weight_calorie WHERE type_target = ?", new String[]{"سایز/شکم"});
        cursor.moveToFirst();
        // The goal is closed and marked reached, with the current waist 83 as the end value.
        assertEquals(0, cursor.getInt(0));
        assertEquals(1, cursor.getInt(1));
        assertEquals(83f, cursor.getFloat(2), 0f);
        cursor.close();
    }

    @Test
    public void exerciseCalorieGoalIsSavedAndShown() throws Exception {
        // Paid, since the weight goal set first needs the unlocked goal types.
        GoalFragment goals = openGoalsTab(true);
        // the exercise goal needs a weight goal first
        sheet.BottomSheetDialog sheet = openWeightGoalSheet(goals);
        ((EditText) sheet.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye)).setText("70");
        sheet.findViewById(R.id.btn_dialog_hadaf_sabt_hadaf).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        goals.sportCard.performClick();
        Intent next = shadowOf(goals.o()).getNextStartedActivity();
        // With a weight goal stored, the sport card starts Hadaf_Varzeshi.
        assertEquals(Hadaf_Varzeshi.class.getName(), next.getComponent().getClassName());
        Hadaf_Varzeshi exercise = Robolectric.buildActivity(Hadaf_Varzeshi.class, next).setup().get();
        // The exercise screen repeats the stored weight goal, with its target as a float.
        assertEquals("شما هدف کاهش وزن به 70.0 کیلو گرم را ثبت کرده اید ", exercise.weightText.getText().toString());
        exercise.valueInput.setText("350");
        exercise.registerButton.performClick();
        idle();
        // The save finishes the screen.
        assertTrue(exercise.isFinishing());
        Cursor cursor = new MultiDbHelper(app, 5).getReadableDatabase().rawQuery(
                "SELECT active FROM hadaf_weight_calorie WHERE type_target = ?", new String[]{"ورزش"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals(1, cursor.getInt(0));
        cursor.close();
        // the next start's goals tab and the exercise goal screen show the calories set
        BottomNavActivity nav = SignedInStart.home();
        nav.bottomNav.setSelectedItemId(R.id.nav_goal);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("شما روزانه باید مقدار 350 کالری بسوزانید .", nav.getFood.previousSportText.getText().toString());
        // Rebuilding from the same intent shows the stored 350 in the input.
        Hadaf_Varzeshi again = Robolectric.buildActivity(Hadaf_Varzeshi.class, next).setup().get();
        assertEquals("350", again.valueInput.getText().toString());
    }

    @Test
    public void maintenanceGoalIsSavedAndShownAndTooLongIsRefused() {
        // The same application as the field.
        Application app = RuntimeEnvironment.getApplication();
        new UserDatabase(app).createUser("Ali", "09120000000", "", 0, 35, 80f, 180, 0, 1, 2);

        // the goal tab's "set goal" screen
        ActivityController<Type_Hadaf> screen = Robolectric.buildActivity(Type_Hadaf.class).setup();
        Type_Hadaf goals = screen.get();
        idle();
        // without a purchase the loss and gain goals stay locked
        assertEquals(View.VISIBLE, goals.kaheshVaznLock.getVisibility());
        assertEquals(View.VISIBLE, goals.afzayeshVaznLock.getVisibility());

        // keep the weight: more than 48 weeks is refused with its message
        goals.imgNegahdariVazn.performClick();
        idle();
        EditText weeks = goals.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye);
        weeks.setText("50");
        // 50 weeks is over the limit of 48, so nothing is saved.
        goals.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf).performClick();
        idle();
        assertEquals("نهایتا تا 48 هفته میتوانید هدف نگهداری وزن ثبت کنید", toastText());

        // 4 weeks is saved as an active weight goal and shown as a full ring
        long before = System.currentTimeMillis();
        weeks.setText("4");
        goals.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A new keep-weight goal fills the weight ring.
        assertEquals(100f, goals.circularProgressBarVazn.getProgress(), 0f);

        Cursor cursor = new MultiDbHelper(app, 5).getReadableDatabase().rawQuery(
                "SELECT target_value, active, target_daymillis FROM hadaf_weight_calorie WHERE type_target = ?", new String[]{"وزن"});
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // Keeping the weight stores the profile weight 80 as the target.
        assertEquals(80f, cursor.getFloat(0), 0f);
        assertEquals(1, cursor.getInt(1));
        // Four weeks is 2,419,200,000 ms. The target date must fall between before and now, each
        // plus four weeks.
        long fourWeeks = 4L * 7 * 24 * 60 * 60 * 1000;
        assertTrue(cursor.getLong(2) >= before + fourWeeks && cursor.getLong(2) <= System.currentTimeMillis() + fourWeeks);
        cursor.close();

        // the goals tab closes the goal; back on this screen the ring is empty and the exercise goal row asks for a goal
        Cursor goal = new MultiDbHelper(app, 5).getReadableDatabase().rawQuery("SELECT id FROM hadaf_weight_calorie", null);
        goal.moveToFirst();
        // Closes the only goal row through the same helper call the goals tab uses. The other
        // arguments are passed as the test sets them.
        new MultiDbHelper(app, 5).finishHadaf(goal.getInt(0), 1, 80f, "", "", System.currentTimeMillis());
        goal.close();
        // A pause and resume makes the screen read the table again, and it then finds no active
        // goal.
        screen.pause().resume();
        assertEquals(0f, goals.circularProgressBarVazn.getProgress(), 0f);
        assertEquals(View.VISIBLE, goals.llVarzeshiTire.getVisibility());
    }

    @Test
    public void goalScreensWithNoSelectedUserShowTheMessage() throws Exception {
        // Home is started before the selection is cleared, so only the goals tab and the
        // activities built later meet a profile with no selection.
        BottomNavActivity nav = SignedInStart.home();
        // the only profile is no longer the selected one
        new UserDatabase(app).getWritableDatabase().execSQL("UPDATE user_table SET userSelected = 0");
        nav.bottomNav.setSelectedItemId(R.id.nav_goal);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("هیچ کاربری انتخاب نشده", toastText());
        // Clears the toast list so the next toastText reads only what the next screen shows.
        ShadowToast.reset();
        // Hadaf finishes during setup when no profile is selected.
        assertTrue(Robolectric.buildActivity(Hadaf.class).setup().get().isFinishing());
        assertEquals("هیچ کاربری انتخاب نشده", toastText());
        ShadowToast.reset();
        // The chart needs its type extra. The same message and finish are checked for the mother
        // chart.
        Intent chart = new Intent(app, NemodarVazniDalnevex.class).putExtra("type", "مادر");
        assertTrue(Robolectric.buildActivity(NemodarVazniDalnevex.class, chart).setup().get().isFinishing());
        assertEquals("هیچ کاربری انتخاب نشده", toastText());
    }
}

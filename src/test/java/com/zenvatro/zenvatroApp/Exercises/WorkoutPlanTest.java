package com.zenvatro.zenvatroApp.Exercises;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.diet.ExerciseDao;
import app.goal.WomanOrManFragment;
import app.workout2.TypeExercisesFragment;
import app.workout2.WomenExercisesFragment;
import billing.BillingSetupImpl;

/**
 * The workout tab from the launcher, as a signed-in user on a fresh install: the tab installs the
 * shipped exercise tables (exercises.db and the kids, man_img, fitness and womenCalory tables the
 * first-use download behind the hidden R.string.name32 would fill), so it needs no download; the
 * women's and the men's plans open from the gender tab. The 14-day plan and changing the men's
 * level need a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutPlanTest {

    @Before
    public void soundsPlay() {
        // the raw sounds are short placeholders; the shadow player needs to know their length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The workout tab, then the women's tab of the gender choice. */
    private static WomenExercisesFragment womenPlans(BottomNavActivity home) throws InterruptedException {
        home.bottomNav.setSelectedItemId(R.id.nav_workout);
        WomanOrManFragment tab = home.profileFragment;
        shadowOf(Looper.getMainLooper()).idle();
        tab.womanFrame.performClick();
        waitFor(() -> tab.womenExercisesFragment != null && tab.womenExercisesFragment.locked != null);
        return tab.womenExercisesFragment;
    }

    /**
     * The workout tab's men's plans with no level chosen yet: the full-body tile asks for one and
     * level 1 (open without a purchase) is picked; then the plan's first day.
     */
    private static Page4_Day_Exercises menLevelOneFirstDay(BottomNavActivity home) throws InterruptedException {
        home.bottomNav.setSelectedItemId(R.id.nav_workout);
        WomanOrManFragment tab = home.profileFragment;
        shadowOf(Looper.getMainLooper()).idle();
        tab.manFrame.performClick();
        waitFor(() -> tab.typeExercisesFragment != null && tab.typeExercisesFragment.locked != null);
        TypeExercisesFragment plans = tab.typeExercisesFragment;
        plans.fullBodyLayout.performClick();
        plans.confirmDialog.findViewById(R.id.ln_dialogConfirmpage2_aval).performClick();
        Page3_WorkOutPeriod period = SignedInStart.open(shadowOf(home).getNextStartedActivity(), Page3_WorkOutPeriod.class);
        period.startCard.performClick();
        return SignedInStart.open(shadowOf(period).getNextStartedActivity(), Page4_Day_Exercises.class);
    }

    /** A signed-in user buys the year plan from the drawer (the market stand-in pays only on the test's call). */
    private static void buyYearPlanFromTheDrawer() throws InterruptedException {
        PackageInfo market = new PackageInfo();
        market.packageName = "ir.mservices.market";
        shadowOf(SignedInStart.app().getPackageManager()).installPackage(market);
        BottomNavActivity home = SignedInStart.home();
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_buy, 0);
        BuyActivity buy = SignedInStart.open(shadowOf(home).getNextStartedActivity(), BuyActivity.class);
        waitFor(() -> buy.progressBar.getVisibility() != View.VISIBLE);
        ((BillingSetupImpl) buy.billingHelper.c).serviceConnection.onServiceConnected(null, null);
        BillingSetupImpl.payNextPurchaseForTest();
        buy.onBuyLayoutClicked(0);
        buy.findViewById(R.id.cv_buy_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the purchase server's address is hidden: its sync gives up (and locks) after three retries
        String gaveUp = "مطمئن شوید اینترنت وصل است . نرم افزار را به طور کامل ببندید و دوباره باز کنید";
        waitFor(() -> ShadowToast.getLatestToast() != null && gaveUp.equals(((android.widget.TextView)
                ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny)).getText().toString()));
    }

    @Test
    public void lockedPlanOpensTheBuyScreen() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        WomenExercisesFragment plans = womenPlans(home);
        // the shipped tables are complete: no download, no loading screen
        assertEquals(View.GONE, home.profileFragment.loadingLayout.getVisibility());
        // the chosen gender tab is highlighted
        assertEquals(android.graphics.Color.WHITE, home.profileFragment.womanText.getCurrentTextColor());
        plans.days14Layout.performClick();
        assertEquals(BuyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SignedInStart.app().getSharedPreferences("buyInfo", 0).getBoolean("lock", false));
    }

    @Test
    public void boughtPlanDayRunsToItsEndAndIsMarkedDone() throws Exception {
        buyYearPlanFromTheDrawer();

        // the next start opens unlocked: the 14-day stretch plan, its first day
        BottomNavActivity home = SignedInStart.home();
        assertFalse(SignedInStart.app().getSharedPreferences("buyInfo", 0).getBoolean("lock", true));
        womenPlans(home).days14Layout.performClick();
        Intent plan = shadowOf(home).getNextStartedActivity();
        Page3_WorkOutPeriod period = SignedInStart.open(plan, Page3_WorkOutPeriod.class);
        assertEquals("0 %", period.percentText.getText().toString());
        period.startCard.performClick();
        Intent dayIntent = shadowOf(period).getNextStartedActivity();
        assertEquals("1", dayIntent.getStringExtra("Day"));
        Page4_Day_Exercises day = SignedInStart.open(dayIntent, Page4_Day_Exercises.class);
        // day 1's rows of DayExTable: positions 0-15, before day 2's checked index 16
        assertEquals(16, day.fitnessPlans.size());

        day.rpb_page4DayExercise_pb.performClick();
        ActivityController<Page5_DoExercise> runner = Robolectric.buildActivity(Page5_DoExercise.class, shadowOf(day).getNextStartedActivity()).setup();
        Page5_DoExercise run = runner.get();
        // 25 seconds of rest before each of the 16 exercises, then each exercise's own seconds;
        // once the screen finishes, the system stops it (onStop ends its tick) as on a device
        for (int ms = 0; ms < 1_200_000 && !run.isFinishing(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        runner.pause().stop().destroy();
        Page6_FinishExercise finish = SignedInStart.open(shadowOf(run).getNextStartedActivity(), Page6_FinishExercise.class);
        assertTrue(finish.timeText.getText().toString().contains(":"));
        finish.finishButton.performClick();
        assertTrue(finish.isFinishing());

        Cursor cursor = new ExerciseDao(run).getReadableDatabase()
                .rawQuery("SELECT IsCompleted FROM DayExTable WHERE DayId = ?", new String[]{"1"});
        cursor.moveToFirst();
        assertEquals("100", cursor.getString(0));
        cursor.close();
        // back on the plan, one day of fourteen is done
        Page3_WorkOutPeriod again = SignedInStart.open(plan, Page3_WorkOutPeriod.class);
        assertEquals("7 %", again.percentText.getText().toString());
    }

    @Test
    public void menFreeLevelDayListsItsPosesAndAdjustNeedsAPurchase() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        Page4_Day_Exercises day = menLevelOneFirstDay(home);
        // day 1 of level 1: poses 1-2-3-4-5 of man_img
        assertEquals(5, day.fitnessPlans.size());
        assertEquals("شنا", day.fitnessPlans.get(0).name);
        assertEquals("اسکوات", day.fitnessPlans.get(3).name);

        // changing the level (Adjust_Exercises) needs a subscription: the lock shows and the buy screen opens
        assertEquals(View.VISIBLE, day.ll_page4_lock.getVisibility());
        day.img_page4DayExercise_adjust.performClick();
        assertEquals(BuyActivity.class.getName(), shadowOf(day).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingTheBackDialogLetsTheRestCountOn() throws Exception {
        Page4_Day_Exercises day = menLevelOneFirstDay(SignedInStart.home());
        day.rpb_page4DayExercise_pb.performClick();
        Page5_DoExercise run = Robolectric.buildActivity(Page5_DoExercise.class, shadowOf(day).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // back during the get-ready countdown, then the dialog's cancel
        run.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_confirm_enseraf).performClick();
        // the countdown ends on the first move, nothing counted yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, run.layer2Layout.getVisibility());
        assertEquals(0, run.exerciseIndex);
        assertEquals(0f, run.progress, 0f);
    }

    @Test
    public void finishedFreeDayAddsItsCaloriesToTheHomesBurned() throws Exception {
        BottomNavActivity home = SignedInStart.home();
        Page4_Day_Exercises day = menLevelOneFirstDay(home);
        day.rpb_page4DayExercise_pb.performClick();
        ActivityController<Page5_DoExercise> runner = Robolectric.buildActivity(Page5_DoExercise.class, shadowOf(day).getNextStartedActivity()).setup();
        Page5_DoExercise run = runner.get();
        // each move after its rest: timed ones end on their own, counted ones on "done"
        for (int ms = 0; ms < 1_200_000 && !run.isFinishing(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (run.layer2Layout.getVisibility() == View.VISIBLE && run.timerMode.equals("count")) {
                run.finishText.performClick();
            }
        }
        runner.pause().stop().destroy();
        Intent done = shadowOf(run).getNextStartedActivity();
        float calories = done.getFloatExtra("calory", 0);
        assertTrue(calories >= 1);
        ActivityController<Page6_FinishExercise> finish = Robolectric.buildActivity(Page6_FinishExercise.class, done).setup();
        finish.get().finishButton.performClick();
        finish.pause().stop().destroy();

        // the next start's home counts the plan's calories as burned today
        assertEquals("" + (int) calories, SignedInStart.home().homeFragment.burnedCaloriesText.getText().toString());
    }

    @Test
    public void subscriberAdjustsTheMenLevel() throws Exception {
        buyYearPlanFromTheDrawer();
        BottomNavActivity home = SignedInStart.home();
        Page4_Day_Exercises day = menLevelOneFirstDay(home);
        assertEquals(View.GONE, day.ll_page4_lock.getVisibility());

        // one step harder from level 1, saved after the screen's five-second wait
        day.img_page4DayExercise_adjust.performClick();
        Adjust_Exercises adjust = SignedInStart.open(shadowOf(day).getNextStartedActivity(), Adjust_Exercises.class);
        assertEquals(View.GONE, adjust.cardEasy.getVisibility());
        // each choice has its word; the save card shows only once one is chosen
        assertEquals("آسان‌تر", adjust.labelEasy.getText().toString());
        assertEquals("کمی آسان‌تر", adjust.labelSomewhatEasy.getText().toString());
        assertEquals("کمی سخت‌تر", adjust.labelSomewhatHard.getText().toString());
        assertEquals("سخت‌تر", adjust.labelHard.getText().toString());
        assertEquals(View.GONE, adjust.cardSave.getVisibility());
        assertEquals("ذخیره", ((android.widget.TextView) adjust.cardNoSave.getChildAt(0)).getText().toString());
        adjust.labelSomewhatHard.performClick();
        assertEquals(View.VISIBLE, adjust.cardSave.getVisibility());
        assertEquals("ذخیره", adjust.labelSave.getText().toString());
        assertNotNull(adjust.cancelImage.getDrawable());
        adjust.cardSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, SignedInStart.app().getSharedPreferences("lvl", 0).getInt("lvl", 0));
        assertTrue(adjust.isFinishing());
    }
}

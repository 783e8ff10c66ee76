/*
 * Checks the home screen of BottomNavActivity: the daily dashboard, the bottom tabs, the drawer
 * menu, the fast-action menu, the home cards and the dialogs home raises on start and on back.
 * Each test first seeds what it needs (a profile row through signIn, shared preferences, diary or
 * purchase rows), because home reads them while starting, then launches home through
 * SignedInStart. Most tests use openHome, which answers the notification question shown on start;
 * idle, frames and started advance the paused main looper and read the next activity intent home
 * launched.
 */
package com.zenvatro.zenvatroApp.BottomNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.Chat_with_user.Show_chat;
import com.zenvatro.zenvatroApp.DrugsDb1.Drugsdb1;
import com.zenvatro.zenvatroApp.GhamShomar.GhamShomarActivity;
import com.zenvatro.zenvatroApp.Main.About_Us;
import com.zenvatro.zenvatroApp.Main.Contact_Us;
import com.zenvatro.zenvatroApp.Main.Mavad_madani;
import com.zenvatro.zenvatroApp.Main.Shakhes;
import com.zenvatro.zenvatroApp.Main.ShowNazaratActivityForMain;
import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;
import com.zenvatro.zenvatroApp.Reports.Reports;
import com.zenvatro.zenvatroApp.TeachUsers.HelpUsersActivity;
import com.zenvatro.zenvatroApp.Tordevik.TordevikActivity;
import com.zenvatro.zenvatroApp.login.Sabtenammm;

import app.diet.NutritionDbHelper;
import app.dispatch.PlanStore;
import app.diet.UserDatabase;
import app.tordevik.MultiDbHelper;
import app.goal.MainFragment;
import model.UserProfile;
import model.WaterEntry;
import state.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Home, reached as a signed-in user from the launcher: the dashboard, the bottom tabs, the drawer,
 * the fast menu and the home dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static void idle(long millis) {
        // Runs the main-looper tasks due within millis of fake time; clicks and fragment
        // transactions post their work, so assertions made straight after a click would see the
        // old state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // lets the window draw for a second, as the device would, so slides run to their end
    private static void frames(Activity activity) {
        // Sixty rounds of 16 ms add up to 960 ms, and each round draws the window into a 100 by
        // 100 off-screen bitmap so that animations get a frame to advance on.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            idle(16);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE; the preference files written here are the ones the
        // screens under test read.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static int userId() {
        ArrayList<UserProfile> users = new UserDatabase(RuntimeEnvironment.getApplication()).loadUsers();
        // Takes the first profile returned; get(0) throws if the table is empty, so signIn must
        // have run before this.
        return users.get(0).id;
    }

    // the signed-in user's profile row, as sign-up made it
    private static void signIn() {
        UserDatabase users = new UserDatabase(RuntimeEnvironment.getApplication());
        // Creates the profile only when the table is empty, so tests that call signIn and then
        // launchHome, or launch home twice, still hold exactly one profile. Its age 30, weight 70
        // and height 170 are the values the dashboard and weight-sheet tests assert against.
        if (users.loadUsers().isEmpty()) {
            users.createUser("سارا", "09120000000", "a@b.c", 1, 30, 70.0f, 170, 2, 1, 3);
        }
    }

    // the launcher routes the signed-in user home
    private static BottomNavActivity launchHome() throws Exception {
        signIn();
        return SignedInStart.home();
    }

    // home with the first start's notification question answered "not now"
    private static BottomNavActivity openHome() throws Exception {
        BottomNavActivity home = launchHome();
        // Just after start the notification question is the latest alert dialog; clicking its
        // cancel answers it, while notificationQuestionAsksForPermission calls launchHome instead
        // to answer it with yes.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_cancel).performClick();
        return home;
    }

    private static String started(Activity activity) {
        idle(300);
        // getNextStartedActivity removes the intent it returns, so successive calls read
        // successive launches; the 300 ms idle first lets a click's posted start run, and a null
        // intent fails with "nothing started".
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void dashboardShowsTodayAndCountsWater() throws Exception {
        // what the user logged today (food 300 kcal) and the pedometer's count
        signIn();
        int user = userId();
        // The diary row is stored under the profile's own id and today's date before home starts,
        // and its 300 kcal is the figure the spent-calories text must then show.
        new NutritionDbHelper(RuntimeEnvironment.getApplication(), 1).insertFood("a", 15, 0, 300f, 12f, 20f, 1f, 3f, 2f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, user, DateUtil.today(), "10:00", "food", 0, "", 0f, 1);
        // The count stored under userVal in the ghamshomar preferences is shown unchanged as the
        // step text.
        prefs("ghamshomar").edit().putInt("userVal", 1234).commit();
        BottomNavActivity home = openHome();
        MainFragment main = home.homeFragment;
        assertEquals("300", main.spentCaloriesText.getText().toString());
        // the day's target is BMR x 1.55 (a moderately active woman of 30, 70 kg, 170 cm: 1451.5 x 1.55 = 2249), less the 300 eaten
        assertEquals("1949", main.remainingCaloriesText.getText().toString());
        assertEquals("1234", main.stepCountText.getText().toString());
        assertEquals("سارا", home.profileTextview.getText().toString());

        // Tapping the third glass sets the day's water to 3, both in the counter text and in the
        // water entry stored for today and this user.
        main.waterGlass3.performClick();
        assertTrue(main.waterCountText.getText().toString(), main.waterCountText.getText().toString().startsWith("3"));
        ArrayList<WaterEntry> water = new NutritionDbHelper(home, 0).queryWaterByDateAndUser(DateUtil.today(), user);
        assertEquals(3, water.get(0).value);
    }

    @Test
    public void offerCardShowsTheHomesOwnPicture() throws Exception {
        // a saved offer reply for a user who has not bought: the home's card with its own picture, none for the diet screen
        PlanStore offer = PlanStore.getInstance();
        // save() runs before the fields are set; the fields then describe a user who has not
        // bought, with no timer, whose main offer is shown as an image loaded from mainLink.
        offer.save();
        offer.userTypeOfBuy = "nakharide";
        offer.status = "noTimer";
        offer.mainAvalShow = 1;
        offer.mainLinkImgOrGif = "img";
        offer.mainLink = "http://images.example/food/picture/6.jpg";
        // StandInServer is started before home opens so the picture request has something to
        // answer it; the finally block stops it and clears the PlanStore singleton so this offer
        // does not carry into later tests.
        StandInServer.start();
        try {
            BottomNavActivity home = openHome();
            ImageView picture = home.homeFragment.rootView.findViewById(R.id.img_adverbs_inShape_left);
            long end = System.currentTimeMillis() + 10000;
            // The loop alternates looper idling with real sleeps, for up to 10 seconds, because
            // the picture is not set within a single idle; it stops once the ImageView holds a
            // BitmapDrawable.
            while (!(picture.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end) {
                idle(20);
                Thread.sleep(20);
            }
            assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        } finally {
            PlanStore.instance = null;
            StandInServer.stop();
        }
    }

    @Test
    public void tabsSwitchTheScreens() throws Exception {
        BottomNavActivity home = openHome();
        // Home starts on the nav_home item with homeFragment showing.
        assertEquals(R.id.nav_home, home.bottomNav.getSelectedItemId());
        assertTrue(home.homeFragment.isVisible());

        // Each tab sets currentFragment and hides the one before: nav_goal shows getFood, nav_cook
        // shows getWorkout and nav_workout shows profileFragment.
        home.bottomNav.setSelectedItemId(R.id.nav_goal);
        idle(300);
        assertSame(home.getFood, home.currentFragment);
        assertTrue(home.getFood.isVisible());
        assertFalse(home.homeFragment.isVisible());

        home.bottomNav.setSelectedItemId(R.id.nav_cook);
        idle(300);
        assertTrue(home.getWorkout.isVisible());
        // the recipes tab loads the dishes of ashpazi.db on its own thread
        long end = System.currentTimeMillis() + 10000;
        // Polled in real time, up to 10 seconds, because idling the looper does not wait for that
        // thread; the named dish must then be among the loaded likes.
        while (home.getWorkout.likes.isEmpty() && System.currentTimeMillis() < end) {
            idle(20);
            Thread.sleep(20);
        }
        assertTrue(home.getWorkout.likes.contains("آش رشته"));

        home.bottomNav.setSelectedItemId(R.id.nav_workout);
        idle(300);
        assertTrue(home.profileFragment.isVisible());
        assertFalse(home.getWorkout.isVisible());

        home.bottomNav.setSelectedItemId(R.id.nav_home);
        idle(300);
        assertTrue(home.homeFragment.isVisible());
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        BottomNavActivity home = openHome();
        // the menu card opens the drawer
        home.homeFragment.menuCard.performClick();
        // Frames let the drawer's slide finish, since isDrawerOpen is checked only after the open
        // animation has run.
        frames(home);
        assertTrue(home.drawerLayout.isDrawerOpen(home.navigationView));

        // items and screens are parallel arrays: the menu item at each index must start the
        // activity class at the same index, each read and consumed by started.
        int[] items = {R.id.nav_profile, R.id.nav_aboutUs, R.id.nav_callUs, R.id.nav_buy, R.id.nav_shoe_chat, R.id.nav_amozesh};
        Class<?>[] screens = {MyProfile.class, About_Us.class, Contact_Us.class, BuyActivity.class, Show_chat.class, HelpUsersActivity.class};
        for (int i = 0; i < items.length; i++) {
            home.navigationView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), started(home));
        }
        // the drawer closes after a pick
        frames(home);
        // isDrawerVisible turns false only once the drawer has slid fully off, which is why frames
        // runs first.
        assertFalse(home.drawerLayout.isDrawerVisible(home.navigationView));

        // the update check asks the server (hidden address: its error path leaves home as it is)
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_check_update, 0);
        assertEquals("nav", home.sectionName);
        assertNull(shadowOf(home).getNextStartedActivity());

        home.navigationView.getMenu().performIdentifierAction(R.id.nav_backup, 0);
        idle(300);
        // The backup item starts no screen; it only shows the custom toast, read through its
        // txt_customToast view.
        assertEquals("به زودی ... ", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToast)).getText().toString());

        home.navigationView.getMenu().performIdentifierAction(R.id.nav_sabteNazar, 0);
        idle(300);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rating.isShowing());
        // The rating section of this dialog is visible; it is dismissed so the next latest-dialog
        // lookup finds the account sheet.
        assertEquals(View.VISIBLE, rating.findViewById(R.id.ln_dialogRating_rating).getVisibility());
        rating.dismiss();

        home.navigationView.getMenu().performIdentifierAction(R.id.nav_shoe_reset, 0);
        idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("حذف اکانت", ((Button) sheet.findViewById(R.id.txt_profile_dialogexit)).getText().toString());
        // The sheet opens with its delete section gone and its exit button reading as account
        // deletion.
        assertEquals(View.GONE, sheet.findViewById(R.id.ln_profile_delete).getVisibility());
        // deleting the account wipes the profile and the token and goes back to sign-up
        sheet.findViewById(R.id.txt_profile_dialogexit).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(new UserDatabase(home).loadUsers().isEmpty());
        assertFalse(prefs("token").contains("token"));
        assertEquals(Sabtenammm.class.getName(), started(home));
    }

    @Test
    public void fastMenuOpensFoodActivityAndDiabetes() throws Exception {
        BottomNavActivity home = openHome();
        home.fab.performClick();
        // The fab shows layoutBelowCover; picking a menu entry hides it again, as asserted after
        // the lunch click.
        assertEquals(View.VISIBLE, home.layoutBelowCover.getVisibility());
        home.btnLunch.performClick();
        idle(500);
        assertTrue(home.food.isVisible());
        // mealType is static on BottomNavActivity, so it is read from the class; the lunch entry
        // sets it to "nahar".
        assertEquals("nahar", BottomNavActivity.mealType);
        assertEquals(View.GONE, home.layoutBelowCover.getVisibility());
        // back closes the meal screen and shows home again
        home.onBackPressed();
        idle(500);
        assertFalse(home.food.isVisible());
        assertTrue(home.homeFragment.isVisible());

        home.fab.performClick();
        home.btnActivity.performClick();
        idle(500);
        // The activity entry opens the workout fragment in home itself, not a new activity; back
        // returns home before the next fab press.
        assertTrue(home.workout.isVisible());
        home.onBackPressed();
        idle(500);

        home.fab.performClick();
        home.fartGas.performClick();
        assertEquals(TordevikActivity.class.getName(), started(home));
    }

    @Test
    public void homeCardsOpenTheirScreens() throws Exception {
        BottomNavActivity home = openHome();
        MainFragment main = home.homeFragment;
        // cards and screens are parallel arrays: each card's click must start the activity at the
        // same index, read through started.
        View[] cards = {main.reportCard, main.diabetesCard, main.pharmacyCard, main.supplementCard, main.ghamshomarCard,
                main.educationCard, main.monitorCard, main.supportCard, main.notificationCard, main.pregnancyCard};
        Class<?>[] screens = {Reports.class, TordevikActivity.class, Drugsdb1.class, Mavad_madani.class, GhamShomarActivity.class,
                HelpUsersActivity.class, ShowNazaratActivityForMain.class, Contact_Us.class, Show_chat.class,
                com.zenvatro.zenvatroApp.Madaran.Dalnevex_SafeAsli.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(screens[i].getName(), started(home));
        }
        main.regimeLayout.performClick();
        assertEquals(com.zenvatro.zenvatroApp.Regime.Regime_getdata.class.getName(), started(home));
        main.macroLayout.performClick();
        // Read directly rather than through started, because its extras are checked too: the macro
        // screen gets meal 10.
        Intent macros = shadowOf(home).getNextStartedActivity();
        assertEquals(Mavad_madani.class.getName(), macros.getComponent().getClassName());
        assertEquals(10, macros.getIntExtra("meal", 0));
        // the library card opens its panel of health libraries
        main.libraryCard.performClick();
        assertEquals(View.VISIBLE, main.libsLayout.getVisibility());
        main.fruitsLibText.performClick();
        // The panel's fruits entry opens Plants with PlantsOrFruits set to "Fruits" and hides the
        // panel again.
        Intent fruits = shadowOf(home).getNextStartedActivity();
        assertEquals(com.zenvatro.zenvatroApp.Plants.Plants.class.getName(), fruits.getComponent().getClassName());
        assertEquals("Fruits", fruits.getStringExtra("PlantsOrFruits"));
        assertEquals(View.GONE, main.libsLayout.getVisibility());
        // a meal row opens the meal screen in place
        main.breakfastLayout.performClick();
        idle(500);
        assertTrue(home.food.isVisible());
        assertEquals("breakfast", BottomNavActivity.mealType);
        home.onBackPressed();
        idle(500);
        // the weight card's sheet leads on to the body-index calculator
        main.weightCard.performClick();
        idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_BMImore).performClick();
        Intent bmi = shadowOf(home).getNextStartedActivity();
        assertEquals(Shakhes.class.getName(), bmi.getComponent().getClassName());
        // The weight sheet's more link opens Shakhes with lnNumber 1.
        assertEquals(1, bmi.getIntExtra("lnNumber", 0));
    }

    @Test
    public void weightSheetChangesOnlyTheWeight() throws Exception {
        BottomNavActivity home = openHome();
        home.homeFragment.weightCard.performClick();
        idle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edt_dialog_main_change_weight)).setText("72.5");
        sheet.findViewById(R.id.txt_dialog_main_sabt).performClick();
        idle(300);
        ArrayList<UserProfile> users = new UserDatabase(RuntimeEnvironment.getApplication()).loadUsers();
        UserProfile user = users.get(0);
        // A delta of 0 demands an exact match; 72.5 is exactly representable as a float, so the
        // typed text must come back unchanged.
        assertEquals(72.5f, user.weight, 0f);
        assertEquals(30, user.age);
        assertEquals(170, user.height);
        assertEquals(1, user.jensiyat);
    }

    @Test
    public void backAsksForRatingThenOffersExit() throws Exception {
        BottomNavActivity home = openHome();
        home.onBackPressed();
        idle(300);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rating.isShowing());
        // Submitting before any star is picked is refused with a toast and leaves the dialog
        // showing.
        rating.findViewById(R.id.btn_submit).performClick();
        assertEquals("لطفا اول نظر بدین !", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToast)).getText().toString());
        rating.findViewById(R.id.img_dialogRating_rate4).performClick();
        // The fourth star sets selectedRating to 4; submit then closes the dialog and stores "are"
        // under nazar in the update preferences, after which back shows the exit dialog instead of
        // the rating one.
        assertEquals(4, home.selectedRating);
        rating.findViewById(R.id.btn_submit).performClick();
        assertFalse(rating.isShowing());
        assertEquals("are", prefs("update").getString("nazar", ""));

        // rated: the next back offers to leave
        home.onBackPressed();
        idle(300);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("میخوایی از نرم افزار خارج بشی ؟", ((TextView) exit.findViewById(R.id.txt_dialogexitMain)).getText().toString());
        exit.findViewById(R.id.btn_dialogexitMain_profileno).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        // and "yes" closes the app
        home.onBackPressed();
        idle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialogexitMain_profileyes).performClick();
        assertTrue(home.isFinishing());
        // Yes both finishes the activity and kills the app's own process, which ShadowProcess
        // records instead of carrying out.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    // the home's "purchase not finished" sheet, if it shows
    private static Dialog unfinishedPurchaseSheet() {
        // Searches every dialog shown during the test for one still showing that contains
        // txt_token_show; returns null otherwise, so a dismissed sheet and one never shown both
        // read as absent.
        return ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && dialog.findViewById(R.id.txt_token_show) != null).findFirst().orElse(null);
    }

    @Test
    public void onlyAnUnsentPurchaseOpensTheUnfinishedPurchaseSheet() throws Exception {
        // a purchase the purchase server has taken (sendtoserver "1")
        SignedInStart.storeRunningPurchase();
        launchHome();
        // A purchase already taken by the server leaves home without the sheet.
        assertNull(unfinishedPurchaseSheet());
        // one it has not taken yet, as TokenManager leaves it until the server answers
        new MultiDbHelper(RuntimeEnvironment.getApplication(), 3).updateBuySendStatus("0", 1);
        launchHome();
        assertTrue(((TextView) unfinishedPurchaseSheet().findViewById(R.id.txt_token_show)).getText().toString().contains("token"));
    }

    @Test
    public void notificationQuestionAsksForPermission() throws Exception {
        BottomNavActivity home = launchHome();
        // Without openHome the notification question is still the latest alert dialog here.
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(question.isShowing());
        ((Button) question.findViewById(R.id.btn_submit)).performClick();
        assertFalse(question.isShowing());
        // notifDialogNumShow counts how often the question has been answered; one yes makes it 1.
        assertEquals(1, prefs("update").getInt("notifDialogNumShow", 0));
        // the first "yes" asks the system for the permission
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void forcedUpdateBarShowsOffline() throws Exception {
        // The stop flag and its text are stored before launch, since home reads them while
        // starting.
        prefs("update").edit().putString("forceStop", "stop").putString("forceStopText", "نسخه جدید").commit();
        // no network: the splash skips the account check and the home shows the stored stop
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        BottomNavActivity home = launchHome();
        assertEquals(View.VISIBLE, home.updateLayout1.getVisibility());
        assertEquals(View.GONE, home.updateImageViewx.getVisibility());
        // While the update bar shows, the fab and the update icon are gone and the bar carries the
        // stored text.
        assertEquals(View.GONE, home.fab.getVisibility());
        assertEquals("نسخه جدید", home.updateTextview.getText().toString());
    }
}

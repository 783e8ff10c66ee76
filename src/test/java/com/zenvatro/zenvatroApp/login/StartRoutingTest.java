package com.zenvatro.zenvatroApp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenvatro.zenvatroApp.SignedInStart.app;
import static com.zenvatro.zenvatroApp.SignedInStart.launch;
import static com.zenvatro.zenvatroApp.SignedInStart.nextStarted;
import static com.zenvatro.zenvatroApp.SignedInStart.signIn;
import static com.zenvatro.zenvatroApp.SignedInStart.storeRunningPurchase;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The start: MyApp, then SplashActivity routes by the saved tokens and the purchase check.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    @Test
    public void newUserOpensSignUp() throws Exception {
        Intent next = launch();
        assertEquals(Sabtenammm.class.getName(), next.getComponent().getClassName());
        // MyApp set AdTrace up once on this first start
        assertTrue(app().getSharedPreferences("app_prefs", 0).getBoolean("adtrace_initialized", false));
        // the purchase check is not reached without an account
        assertFalse(app().getSharedPreferences("buyInfo", 0).contains("lastCheck"));
    }

    @Test
    public void signedInUserOpensHomeLocked() throws Exception {
        signIn();
        Intent next = launch();
        assertEquals(BottomNavActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences buyInfo = app().getSharedPreferences("buyInfo", 0);
        // no purchase in BuyDatabase: the app opens locked and counts the check
        assertTrue(buyInfo.getBoolean("lock", false));
        assertEquals(1, buyInfo.getInt("lastCheck", 0));
    }

    @Test
    public void purchaseStillRunningUnlocks() throws Exception {
        signIn();
        storeRunningPurchase();
        launch();
        assertFalse(app().getSharedPreferences("buyInfo", 0).getBoolean("lock", true));
    }

    @Test
    public void twentyFiveUncheckedStartsOpenOfflineGateThatEntersLocked() throws Exception {
        signIn();
        app().getSharedPreferences("buyInfo", 0).edit().putInt("lastCheck", 25).putBoolean("lock", false).commit();
        Intent next = launch();
        assertEquals(OfflineEnter.class.getName(), next.getComponent().getClassName());
        assertEquals(25, app().getSharedPreferences("buyInfo", 0).getInt("lastCheck", 0));
        OfflineEnter gate = Robolectric.buildActivity(OfflineEnter.class, next).setup().get();
        // back does not leave the gate
        gate.onBackPressed();
        assertFalse(gate.isFinishing());
        // "enter with lock" goes home with the purchase gate closed
        gate.offlineLoginText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app().getSharedPreferences("buyInfo", 0).getBoolean("lock", false));
        assertEquals(BottomNavActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        // the other choice leaves to the launcher
        gate.exitButtonText.performClick();
        assertTrue(shadowOf(gate).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void secondSplashWithoutAccountOpensSignUp() throws Exception {
        SplashActivitySecend splash = Robolectric.buildActivity(SplashActivitySecend.class).setup().get();
        // it waits out its three-second splash
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(Sabtenammm.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondSplashAfterIntroOpensHomeLocked() throws Exception {
        // the intro ends on the second splash as a signed-in user: the account check (hidden
        // address) takes its error path into the purchase check
        signIn();
        SplashActivitySecend splash = Robolectric.buildActivity(SplashActivitySecend.class).setup().get();
        assertEquals(BottomNavActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(app().getSharedPreferences("buyInfo", 0).getBoolean("lock", false));
        assertEquals(1, app().getSharedPreferences("buyInfo", 0).getInt("lastCheck", 0));
    }
}

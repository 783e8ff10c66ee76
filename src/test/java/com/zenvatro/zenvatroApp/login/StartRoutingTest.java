package com.zenvatro.zenvatroApp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tordevik.MultiDbHelper;
import model.BuyRecord;

/**
 * The start: MyApp, then SplashActivity routes by the saved tokens and the purchase check.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void signIn() {
        app().getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1")
                .putInt("registerComplete", 1).commit();
    }

    // idles the main looper until the activity starts another one (requests answer on Volley's threads)
    static Intent nextStarted(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        fail("no activity started");
        return null;
    }

    static Intent launch() throws InterruptedException {
        return nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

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
        BuyRecord record = new BuyRecord();
        record.buyToken = "token";
        record.sku = "jazireMahane";
        record.sendToServer = "1";
        record.whichMyket = "my";
        record.buyTime = System.currentTimeMillis();
        record.expireTime = System.currentTimeMillis() + 2678400000L;
        record.bazaarTime = "";
        new MultiDbHelper(app(), 3).insertBuy(record);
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

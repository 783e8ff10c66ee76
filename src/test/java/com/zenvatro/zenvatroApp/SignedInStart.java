package com.zenvatro.zenvatroApp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.login.SplashActivity;

import billing.BillingSetupImpl;
import network.RequestQueueProvider;

import app.diet.UserDatabase;
import app.tordevik.MultiDbHelper;
import model.BuyRecord;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The start of a signed-in user: prefs "token" as SplashActivity reads them and the profile row
 * sign-up (Auto_BackUp) creates, then the launcher SplashActivity routes to the home.
 */
public final class SignedInStart {

    private SignedInStart() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the activity starts another one (requests answer on their own threads). */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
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

    /** Taps the view and returns the first request the app's queue finishes after it (a hidden address fails on its own thread). */
    public static Request<?> requestSentBy(View view) throws InterruptedException {
        List<Request<?>> finished = new CopyOnWriteArrayList<>();
        RequestQueueProvider.getQueue(app()).queue.addRequestFinishedListener(finished::add);
        view.performClick();
        long end = System.currentTimeMillis() + 20000;
        while (finished.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return finished.get(0);
    }

    /** Launches SplashActivity and returns the intent of the screen it routes to. */
    public static Intent launch() throws InterruptedException {
        return nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** The prefs "token" of a signed-in user, as SplashActivity reads them. */
    public static void signIn() {
        app().getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1")
                .putInt("registerComplete", 1).commit();
    }

    /** A signed-in user (with one profile unless the test saved its own), started from the launcher, on the home screen. */
    public static BottomNavActivity home() throws InterruptedException {
        signIn();
        if (new UserDatabase(app()).loadUsers().isEmpty()) {
            new UserDatabase(app()).createUser("khali", "09120000000", "a@b.c", 1, 20, 60.0f, 160, 0, 1, 0);
        }
        Intent next = launch();
        if (!BottomNavActivity.class.getName().equals(next.getComponent().getClassName())) {
            fail("the launcher routed to " + next.getComponent().getClassName());
        }
        BottomNavActivity home = Robolectric.buildActivity(BottomNavActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return home;
    }

    /** Home, then the drawer's buy item, with the market installed; waits for the plan load to end and binds the market's billing service. */
    public static BuyActivity openBuyFromDrawer() throws InterruptedException {
        PackageInfo market = new PackageInfo();
        market.packageName = "ir.mservices.market";
        shadowOf(app().getPackageManager()).installPackage(market);
        BottomNavActivity home = home();
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_buy, 0);
        BuyActivity buy = open(shadowOf(home).getNextStartedActivity(), BuyActivity.class);
        long end = System.currentTimeMillis() + 20000;
        while (buy.progressBar.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ((BillingSetupImpl) buy.billingHelper.c).serviceConnection.onServiceConnected(null, null);
        return buy;
    }

    /** The buy button with the year plan chosen (the plan pager reports page 0). */
    public static void buyYearPlan(BuyActivity buy) {
        buy.onBuyLayoutClicked(0);
        buy.findViewById(R.id.cv_buy_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The purchase sync's last message: the purchase server's address is hidden, so it gives up after three retries. */
    public static final String SYNC_GAVE_UP = "\u0645\u0637\u0645\u06cc\u0646 \u0634\u0648\u06cc\u062f \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648\u0635\u0644 \u0627\u0633\u062a . \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0628\u0647 \u0637\u0648\u0631 \u06a9\u0627\u0645\u0644 \u0628\u0628\u0646\u062f\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f";

    public static String latestDenyToast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null ? null : (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
        return text == null ? null : text.getText().toString();
    }

    /** Idles the main looper until the deny toast shows this text (or 20 s pass). */
    public static void waitForDenyToast(String message) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!message.equals(latestDenyToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A subscriber: the test's own paid year plan bought on the buy screen, then the next start. */
    public static void subscribe() throws InterruptedException {
        BuyActivity buy = openBuyFromDrawer();
        BillingSetupImpl.payNextPurchaseForTest();
        buyYearPlan(buy);
        waitForDenyToast(SYNC_GAVE_UP);
        launch();
    }

    /** A purchase still running in BuyDatabase, as the purchase screen stores it once the server took it. */
    public static void storeRunningPurchase() {
        BuyRecord record = new BuyRecord();
        record.buyToken = "token";
        record.sku = "jazireMahane";
        record.sendToServer = "1";
        record.whichMyket = "my";
        record.buyTime = System.currentTimeMillis();
        record.expireTime = System.currentTimeMillis() + 2678400000L;
        record.bazaarTime = "";
        new MultiDbHelper(app(), 3).insertBuy(record);
    }

    public static <T extends Activity> T open(Intent started, Class<T> type) {
        if (!type.getName().equals(started.getComponent().getClassName())) {
            fail("started " + started.getComponent().getClassName() + ", not " + type.getName());
        }
        T activity = Robolectric.buildActivity(type, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}

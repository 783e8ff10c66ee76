package com.zenvatro.zenvatroApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.login.SplashActivity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubs.server.StandInServer;

/**
 * Starts the app as the launcher does: MyApp, then SplashActivity from the manifest, with the
 * stand-in server running. Prints the screen the app routes to and its visible text (no PNG:
 * Robolectric's native graphics fail here while loading the system fonts). Runs only when asked
 * for:
 *   mvn -B test -Dtest=AppStart
 * (-Dzen.signedIn=true starts as a signed-in user, prefs "token" as SplashActivity reads them).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Assume.assumeTrue("AppStart".equals(System.getProperty("test")));
        StandInServer.start();
        if (Boolean.getBoolean("zen.signedIn")) {
            RuntimeEnvironment.getApplication().getSharedPreferences("token", 0).edit()
                    .putString("token", "start-token").putString("tokenr", "start-refresh")
                    .putInt("registerComplete", 1).commit();
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("App: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent next = null;
        long end = System.currentTimeMillis() + 30000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(20);
        }
        Activity shown = splash;
        if (next != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("Visible text:\n" + text);
    }

    static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }
}

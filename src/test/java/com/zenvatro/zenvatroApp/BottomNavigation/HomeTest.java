package com.zenvatro.zenvatroApp.BottomNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvatro.zenvatroApp.Main.Shakhes;
import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;

import app.diet.UserDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static BottomNavActivity openHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("token", 0).edit()
                .putString("token", "t").putString("tokenr", "r").putInt("registerComplete", 1).commit();
        // Sign-up (Auto_BackUp) creates the selected profile row that the goal tab reads.
        new UserDatabase(RuntimeEnvironment.getApplication())
                .createUser("khali", "09120000000", "a@b.c", 1, 20, 60.0f, 160, 0, 1, 0);
        BottomNavActivity home = Robolectric.buildActivity(BottomNavActivity.class).setup().get();
        idle(500);
        return home;
    }

    @Test
    public void homeOpensWithTabsAndFastMenu() {
        BottomNavActivity home = openHome();
        assertEquals(R.id.nav_home, home.bottomNav.getSelectedItemId());
        assertTrue(home.homeFragment.isVisible());

        home.bottomNav.setSelectedItemId(R.id.nav_goal);
        idle(300);
        assertSame(home.getFood, home.currentFragment);
        assertTrue(home.getFood.isVisible());
        assertFalse(home.homeFragment.isVisible());

        home.fab.performClick();
        assertEquals(View.VISIBLE, home.layoutBelowCover.getVisibility());
    }

    @Test
    public void drawerProfileItemOpensProfileScreen() {
        BottomNavActivity home = openHome();
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_profile, 0);
        idle(300);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MyProfile.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void weightSheetOpensBmiCalculator() {
        BottomNavActivity home = openHome();
        home.homeFragment.weightCard.performClick();
        idle(300);
        View sheet = home.homeFragment.tabOne.getRootView();
        sheet.findViewById(R.id.txt_dialog_BMImore).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Shakhes.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("lnNumber", 0));
    }
}

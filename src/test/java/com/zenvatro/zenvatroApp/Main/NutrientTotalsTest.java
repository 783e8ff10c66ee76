/*
 * Checks the day's nutrient screen, Mavad_madani, in three ways. The first test sums totals from
 * food rows written straight into the nutrition database, the second checks which values an unpaid
 * user sees and where a locked card leads, and the third checks the values a breakfast regime adds
 * once it is put in the diet. The first test reads the screen's date key and user index from a
 * throwaway instance, so its rows land where a later instance queries them. The other two reach
 * the screen as a user would, from the home's macro card, and step the main looper by fixed times
 * so that posted and delayed work runs.
 */
package com.zenvatro.zenvatroApp.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenvatro.zenvatroApp.SignedInStart.signIn;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;
import com.zenvatro.zenvatroApp.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.regime.MavadMadaniDialog;
import app.regime.RegimeItem;
import app.tordevik.MultiDbHelper;

@RunWith(RobolectricTestRunner.class)
public class NutrientTotalsTest {

    @Test
    public void dayTotalsSumTheLoggedFoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mavad_madani.class).putExtra("meal", 10);
        // This instance is built only to read today's key and the selected user index. It loaded
        // its totals before any rows existed, so it is not the one checked.
        Mavad_madani first = Robolectric.buildActivity(Mavad_madani.class, intent).setup().get();
        String today = first.dataBuffer.getToday();
        int user = first.selectedIndex;
        NutritionDbHelper db = new NutritionDbHelper(first, 1);
        // two foods of the day: 12 g and 8 g protein
        db.insertFood("a", 15, 0, 100f, 12f, 20f, 1f, 3f, 2f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, user, today, "10:00", "food", 0, "", 0f, 1);
        db.insertFood("b", 15, 1, 50f, 8f, 10f, 1f, 3f, 2f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, user, today, "13:00", "food", 0, "", 0f, 2);

        // A fresh instance reads the two rows at setup: protein 12 + 8 = 20, and carbs 20 + 10 =
        // 30.
        Mavad_madani screen = Robolectric.buildActivity(Mavad_madani.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String protein = screen.proteinUsedText.getText().toString();
        // startsWith is used because the text carries more after the number, and the text itself
        // serves as the failure message.
        assertTrue(protein, protein.startsWith("20"));
        String carb = screen.carbUsedText.getText().toString();
        assertTrue(carb, carb.startsWith("30"));
    }

    /** Unpaid user from the launcher: the day's nutrients show energy, the locked values stay hidden. */
    @Test
    public void lockedValuesHiddenUntilPurchase() throws Exception {
        signIn();
        new UserDatabase(RuntimeEnvironment.getApplication())
                .createUser("sara", "09120000000", "a@b.c", 1, 30, 60.0f, 165, 0, 1, 0);
        // the launcher's routing (its purchase check runs on a timer and Volley's threads)
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls for up to 20 s, idling the main looper so that the timer and the network results
        // posted back get run, until the splash starts its next screen.
        Intent next = null;
        long end = System.currentTimeMillis() + 20000;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(BottomNavActivity.class.getName(), next.getComponent().getClassName());
        // The home is built from the splash's own intent, so it starts with whatever the routing
        // passed.
        BottomNavActivity home = Robolectric.buildActivity(BottomNavActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        home.homeFragment.macroLayout.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        Mavad_madani screen = Robolectric.buildActivity(Mavad_madani.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, screen.energyUsedText.getVisibility());
        assertEquals(View.GONE, screen.fatUsedText.getVisibility());
        assertEquals(View.GONE, screen.ironUsedText.getVisibility());
        assertEquals(View.VISIBLE, screen.lockImage0.getVisibility());
        // a locked card leads to the purchase screen
        screen.findViewById(R.id.cv_mavadMadani_3).performClick();
        assertEquals(BuyActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A breakfast regime put into the diet ("choose all": one apple, two palm-size pieces of
     * bread): the breakfast's nutrient sheet and the day's nutrients show each value under its
     * own name.
     */
    @Test
    public void regimeMealNutrientsShowUnderTheirNames() {
        signIn();
        new UserDatabase(RuntimeEnvironment.getApplication())
                .createUser("sara", "09120000000", "", 1, 30, 60f, 165, 0, 1, 1);
        // Each ';'-separated field holds two entries, one per food in the same order, so the names
        // in date line up with the entries of title, note and code.
        RegimeItem breakfast = new RegimeItem();
        breakfast.rank = 7;
        breakfast.title = "6;2";
        breakfast.date = "سیب;نان لواش";
        breakfast.type = "sob";
        breakfast.note = "0;0";
        breakfast.code = "1;2";
        new MultiDbHelper(RuntimeEnvironment.getApplication(), 1).insertDiet(breakfast);

        BottomNavActivity home = Robolectric.buildActivity(BottomNavActivity.class).setup().get();
        idle(500);
        home.homeFragment.regimeLayout.performClick();
        Regime_getdata regime = Robolectric.buildActivity(Regime_getdata.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(500);
        regime.findViewById(R.id.rl_Refim_Calory_chooseRegimeType).performClick();
        regime.findViewById(R.id.cv_regimeChooseTypeLayout_normalRegime).performClick();
        regime.findViewById(R.id.txt_typeRegime_page2_startRegime).performClick();
        idle(600);
        regime.findViewById(R.id.ln_regime_getdata_add_sob).performClick();
        idle(500);
        RecyclerView regimes = regime.findViewById(R.id.rv_fragmentRegim_vade);
        // measure and layout make the RecyclerView bind its rows; without them the view holder at
        // position 0 would be null.
        regimes.measure(0, 0);
        regimes.layout(0, 0, 1000, 2000);
        regimes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_fragmentRegim_main).performClick();
        idle(500);
        // Choose all adds every food of the picked breakfast regime, which gives the 180 g apple
        // and 60 g bread that the sums below use.
        regime.findViewById(R.id.rl_regime_sobhane_ChooseAll).performClick();
        idle(500);

        // the breakfast's own nutrient sheet; 180 g apple and 60 g bread: fat 0.36 + 0.72 g,
        // fibre 4.32 + 1.32 g, calcium 10.8 + 48 mg
        regime.lnSobArzesheGazai.performClick();
        idle(300);
        MavadMadaniDialog sheet = null;
        // The sheet is found by type among the activity's fragments, and the last match is the one
        // kept.
        for (Fragment f : regime.getSupportFragmentManager().getFragments()) {
            if (f instanceof MavadMadaniDialog) sheet = (MavadMadaniDialog) f;
        }
        // Values are shown to one decimal, followed by a unit and a trailing space: 0.36 + 0.72 =
        // 1.08 shows as 1.1, 4.32 + 1.32 = 5.64 shows as 5.6, and 10.8 + 48 = 58.8 shows as is.
        assertEquals("1.1 گرم ", sheet.fatText.getText().toString());
        assertEquals("5.6 گرم ", sheet.fiberText.getText().toString());
        assertEquals("58.8 میلی گرم ", sheet.calciumText.getText().toString());

        // The home built earlier is still live, so its macro card opens a fresh day screen that
        // must reflect the same breakfast.
        home.homeFragment.macroLayout.performClick();
        Mavad_madani screen = Robolectric.buildActivity(Mavad_madani.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle(100);
        // and the day's nutrients from the home screen
        assertTrue(screen.fatUsedText.getText().toString(), screen.fatUsedText.getText().toString().startsWith("1.1 "));
        assertTrue(screen.fiberUsedText.getText().toString(), screen.fiberUsedText.getText().toString().startsWith("5.6 "));
    }

    /**
     * idleFor moves the main looper's clock forward by the given time and runs delayed posts that
     * fall due within it, which plain idle would leave queued.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

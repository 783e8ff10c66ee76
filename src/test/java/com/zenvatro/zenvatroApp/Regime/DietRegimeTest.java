package com.zenvatro.zenvatroApp.Regime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.regime.FoodFragment;
import app.regime.RegimeItem;
import app.tordevik.MultiDbHelper;
import model.UserProfile;

@RunWith(RobolectricTestRunner.class)
public class DietRegimeTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static RecyclerView.ViewHolder firstRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void normalRegimeThenBreakfastRegimeThenAFood() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("token", 0).edit()
                .putString("token", "t").putString("tokenr", "r").putInt("registerComplete", 1).commit();
        UserProfile user = new UserProfile();
        user.name = "sara";
        user.weight = 60;
        user.height = 165;
        user.age = 30;
        user.userSelected = 1;
        new UserDatabase(app).saveUser(user);
        // a breakfast regime as the regime sync stores it
        RegimeItem breakfast = new RegimeItem();
        breakfast.rank = 7;
        breakfast.title = "6";
        breakfast.date = "سیب";
        breakfast.type = "sob";
        breakfast.note = "100";
        breakfast.code = "1";
        new MultiDbHelper(app, 1).insertDiet(breakfast);

        Regime_getdata regime = Robolectric.buildActivity(Regime_getdata.class).setup().get();
        idle(500);
        regime.findViewById(R.id.rl_Refim_Calory_chooseRegimeType).performClick();
        regime.findViewById(R.id.cv_regimeChooseTypeLayout_normalRegime).performClick();
        regime.findViewById(R.id.txt_typeRegime_page2_startRegime).performClick();
        idle(600);
        assertEquals("normal", regime.getSharedPreferences("regime_getdata", 0).getString("regimeType", ""));

        regime.findViewById(R.id.ln_regime_getdata_add_sob).performClick();
        idle(500);
        RecyclerView regimes = regime.findViewById(R.id.rv_fragmentRegim_vade);
        firstRow(regimes).itemView.findViewById(R.id.cv_fragmentRegim_main).performClick();
        idle(500);
        Cursor chosen = new MultiDbHelper(app, 1).getReadableDatabase().rawQuery("SELECT sobhane FROM myregime", null);
        assertTrue(chosen.moveToFirst());
        assertEquals(7, chosen.getInt(0));
        chosen.close();

        regime.findViewById(R.id.fm_regime_foods).performClick();
        idle(500);
        FoodFragment foods = null;
        for (Fragment f : regime.getSupportFragmentManager().getFragments()) {
            if (f instanceof FoodFragment) foods = (FoodFragment) f;
        }
        idle(300);
        foods.searchInput.setText("سیب");
        idle(100);
        TextView row = firstRow(foods.foodRecycler).itemView.findViewById(R.id.txt_food);
        row.performClick();
        idle(100);
        foods.measureInput.setText("100");
        foods.submitFoodButton.performClick();
        idle(100);

        Cursor c = new NutritionDbHelper(app, 1).getReadableDatabase()
                .rawQuery("SELECT foodname, energy FROM user_calori_table", null);
        assertTrue(c.moveToFirst());
        assertEquals("سیب", c.getString(0));
        assertEquals(52f, c.getFloat(1), 0.01f);
        c.close();
    }
}

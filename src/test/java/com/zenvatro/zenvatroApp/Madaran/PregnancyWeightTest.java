package com.zenvatro.zenvatroApp.Madaran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;

import app.diet.UserDatabase;
import app.tordevik.MultiDbHelper;
import state.DateUtil;

@RunWith(RobolectricTestRunner.class)
public class PregnancyWeightTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(Spinner spinner, ArrayList<String> list, String value) {
        spinner.setSelection(list.indexOf(String.valueOf(Integer.parseInt(value))));
        idle();
    }

    @Test
    public void pregnancyIsRegisteredAndTwoMotherWeightsAreListed() {
        Application app = RuntimeEnvironment.getApplication();
        new UserDatabase(app).createUser("Mina", "09120000000", "", 1, 28, 60f, 165, 0, 1, 2);

        // the home card's intent (women only)
        Dalnevex_SafeAsli pregnancy = Robolectric.buildActivity(Dalnevex_SafeAsli.class).setup().get();
        idle();
        assertEquals(android.view.View.VISIBLE, pregnancy.dateLayout.getVisibility());

        // the first day of the last period, ten weeks ago
        String[] period = DateUtil.format(new Date(System.currentTimeMillis() - 70L * 24 * 60 * 60 * 1000)).split("/");
        select(pregnancy.yearSpinner, pregnancy.yearList, period[0]);
        select(pregnancy.monthSpinner, pregnancy.monthList, period[1]);
        select(pregnancy.daySpinner, pregnancy.dayList, period[2]);
        pregnancy.registerText.performClick();
        idle();
        assertEquals(true, pregnancy.hasCycle);
        assertEquals("هفته 11 بارداری", pregnancy.titleText.getText().toString());

        // the mother's weight chart
        pregnancy.findViewById(com.zenvatro.zenvatroApp.R.id.cv_dalnevex_safe_asli_mother).performClick();
        Intent next = shadowOf(pregnancy).getNextStartedActivity();
        assertEquals("مادر", next.getStringExtra("type"));
        NemodarVazniDalnevex chart = Robolectric.buildActivity(NemodarVazniDalnevex.class, next).setup().get();
        idle();
        assertEquals(11, chart.weekSpinner.getSelectedItemPosition());

        chart.weightInput.setText("62");
        chart.saveWeightText.performClick();
        chart.weekSpinner.setSelection(10);
        idle();
        chart.weightInput.setText("61");
        chart.saveWeightText.performClick();
        idle();

        assertEquals(2, chart.recyclerView.getAdapter().getItemCount());
        assertEquals(2, chart.pregnancyWeights.size());
        // listed in week order
        assertEquals("10", chart.pregnancyWeights.get(0).time);
        assertEquals(61.0, chart.pregnancyWeights.get(0).value, 0.001);
        Cursor cursor = new MultiDbHelper(app, 4).getReadableDatabase()
                .rawQuery("SELECT valuebardari1, timebardari FROM weightbardari WHERE typebardari = ?", new String[]{"وزن مادر"});
        assertEquals(2, cursor.getCount());
        cursor.close();
    }
}

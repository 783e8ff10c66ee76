/*
 * Robolectric tests for the pregnancy section. A helper registers a pregnancy for a subscribed
 * profile by choosing, in the date spinners, a last-period start 70 days ago. Each test then adds
 * notes, or mother or fetus weights, on NemodarVazniDalnevex. It checks the list adapters, the
 * measured chart series and the weightbardari table, read through MultiDbHelper at version 4. A
 * male profile is checked to be turned away before any screen opens.
 */
package com.zenvatro.zenvatroApp.Madaran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Spinner;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;

import app.dalnevex.listeners.WeightViewHolder;
import app.diet.UserDatabase;
import series.LineSeries;
import app.tordevik.MultiDbHelper;
import state.DateUtil;

@RunWith(RobolectricTestRunner.class)
public class PregnancyWeightTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(Spinner spinner, ArrayList<String> list, String value) {
        // parseInt then valueOf turns a padded date part such as 07 into 7 before it is looked up
        // in the spinner's list, so the index matches entries kept without padding.
        spinner.setSelection(list.indexOf(String.valueOf(Integer.parseInt(value))));
        idle();
    }

    /**
     * A subscriber (registering a pregnancy belongs to the subscription): home, its pregnancy
     * card, and the first day of the last period ten weeks ago registered.
     */
    private static Dalnevex_SafeAsli registeredPregnancy() throws Exception {
        new UserDatabase(RuntimeEnvironment.getApplication()).createUser("Mina", "09120000000", "", 1, 28, 60f, 165, 0, 1, 2);
        // Registering a pregnancy needs the subscription.
        SignedInStart.subscribe();
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.pregnancyCard.performClick();
        Dalnevex_SafeAsli pregnancy = SignedInStart.open(shadowOf(home).getNextStartedActivity(), Dalnevex_SafeAsli.class);
        // The date entry shows while no pregnancy is registered.
        assertEquals(android.view.View.VISIBLE, pregnancy.dateLayout.getVisibility());

        // 70 days back is ten full weeks. The formatted date is split on "/" into year, month and
        // day.
        String[] period = DateUtil.format(new Date(System.currentTimeMillis() - 70L * 24 * 60 * 60 * 1000)).split("/");
        select(pregnancy.yearSpinner, pregnancy.yearList, period[0]);
        select(pregnancy.monthSpinner, pregnancy.monthList, period[1]);
        select(pregnancy.daySpinner, pregnancy.dayList, period[2]);
        pregnancy.registerText.performClick();
        idle();
        assertEquals(true, pregnancy.hasCycle);
        // After ten full weeks the pregnancy is in its eleventh week.
        assertEquals("هفته 11 بارداری", pregnancy.titleText.getText().toString());
        return pregnancy;
    }

    /** The measured series: the chart's last line. */
    private static LineSeries measured(NemodarVazniDalnevex chart) {
        // The chart's data sets keep the measured series last, after any other lines.
        return (LineSeries) chart.lineChart.data.dataSets.get(chart.lineChart.data.dataSets.size() - 1);
    }

    @Test
    public void pregnancyIsRegisteredAndTwoMotherWeightsAreListedAndCharted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Dalnevex_SafeAsli pregnancy = registeredPregnancy();

        // a note, listed under the notes
        pregnancy.noteEdit.setText("آزمایش خون");
        pregnancy.findViewById(com.zenvatro.zenvatroApp.R.id.txt_dalnevex_safe_asli_note_sabt).performClick();
        idle();
        // The saved note is listed at once.
        assertEquals(1, pregnancy.notesList.getAdapter().getItemCount());
        // its "..." shows the row's panel, whose delete removes it
        pregnancy.notesList.measure(0, 0);
        pregnancy.notesList.layout(0, 0, 1080, 1920);
        WeightViewHolder note = (WeightViewHolder) pregnancy.notesList.findViewHolderForAdapterPosition(0);
        note.moreText.performClick();
        assertEquals(android.view.View.VISIBLE, note.bottomPanel.getVisibility());
        note.deleteButton.performClick();
        // Delete removes the note from the list and, as the query below shows, from the table.
        assertEquals(0, pregnancy.notesList.getAdapter().getItemCount());
        Cursor notes = new MultiDbHelper(app, 4).getReadableDatabase()
                .rawQuery("SELECT * FROM weightbardari WHERE typebardari = ?", new String[]{"نکات"});
        assertEquals(0, notes.getCount());
        notes.close();

        // the mother's weight chart
        pregnancy.findViewById(com.zenvatro.zenvatroApp.R.id.cv_dalnevex_safe_asli_mother).performClick();
        Intent next = shadowOf(pregnancy).getNextStartedActivity();
        // The card passes the chart type as the type extra.
        assertEquals("مادر", next.getStringExtra("type"));
        NemodarVazniDalnevex chart = SignedInStart.open(next, NemodarVazniDalnevex.class);
        // The week spinner starts at position 11, the pregnancy's current week.
        assertEquals(11, chart.weekSpinner.getSelectedItemPosition());

        // The week 11 weight is saved first, and week 10 after it.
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
        // and charted at their weeks
        LineSeries weights = measured(chart);
        assertEquals(2, weights.points.size());
        // On the mother chart, x is the week number.
        assertEquals(10f, weights.points.get(0).x, 0f);
        assertEquals(61f, weights.points.get(0).y, 0f);
        assertEquals(11f, weights.points.get(1).x, 0f);
        assertEquals(62f, weights.points.get(1).y, 0f);
        Cursor cursor = new MultiDbHelper(app, 4).getReadableDatabase()
                .rawQuery("SELECT valuebardari1, timebardari FROM weightbardari WHERE typebardari = ?", new String[]{"وزن مادر"});
        assertEquals(2, cursor.getCount());
        cursor.close();
    }

    @Test
    public void fetusWeightIsListedAndChartedFromWeekSixteen() throws Exception {
        Dalnevex_SafeAsli pregnancy = registeredPregnancy();
        pregnancy.findViewById(com.zenvatro.zenvatroApp.R.id.cv_dalnevex_safe_asli_fetus).performClick();
        Intent next = shadowOf(pregnancy).getNextStartedActivity();
        // The fetus card passes its own type, so the same chart screen lists fetus weights.
        assertEquals("جنین", next.getStringExtra("type"));
        NemodarVazniDalnevex chart = SignedInStart.open(next, NemodarVazniDalnevex.class);

        // week 20 is the fifth week of the fetus list (16 to 40)
        chart.weekSpinner.setSelection(4);
        idle();
        chart.weightInput.setText("350");
        chart.saveWeightText.performClick();
        idle();

        assertEquals(1, chart.recyclerView.getAdapter().getItemCount());
        LineSeries weights = measured(chart);
        assertEquals(1, weights.points.size());
        // On the fetus chart, x is the spinner position, 4, not the week 20.
        assertEquals(4f, weights.points.get(0).x, 0f);
        assertEquals(350f, weights.points.get(0).y, 0f);
    }

    @Test
    public void pregnancyIsBlockedForAMaleProfile() throws Exception {
        // A profile created with different values from the subscribed one in the helper is turned
        // away.
        new UserDatabase(RuntimeEnvironment.getApplication()).createUser("Ali", "09120000000", "", 0, 35, 80f, 180, 0, 1, 2);
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.pregnancyCard.performClick();
        idle();
        // No screen was started. Only the denial toast shows.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("این بخش برای آقایان قابل استفاده نیست", SignedInStart.latestDenyToast());
    }
}

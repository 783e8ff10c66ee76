package com.zenvatro.zenvatroApp.Reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.diet.UserDatabase;
import app.tordevik.MultiDbHelper;
import model.WeightRecord2;
import series.DataPoint;
import series.LineSeries;

@RunWith(RobolectricTestRunner.class)
public class WeightReportTest {

    private static void weigh(MultiDbHelper db, int userId, String day, float weight, float belly) {
        WeightRecord2 record = new WeightRecord2();
        record.userId = userId;
        record.weight = weight;
        record.doreShekam = belly;
        record.time = "08:00";
        record.day = day;
        db.insertWeight(record);
    }

    @Test
    public void weightReportChartsThreeDaysInDateOrder() {
        Application app = RuntimeEnvironment.getApplication();
        int userId = (int) new UserDatabase(app).createUser("Ali", "09120000000", "", 0, 35, 80f, 180, 0, 1, 2);
        MultiDbHelper db = new MultiDbHelper(app, 4);
        weigh(db, userId, "1403/05/03", 79.5f, 90f);
        weigh(db, userId, "1403/05/01", 80.8f, 92f);
        weigh(db, userId, "1403/05/02", 80.1f, 0f);

        Intent intent = new Intent(app, ReportOfWeight_Dorha.class).putExtra("type", "weight");
        ReportOfWeight_Dorha report = Robolectric.buildActivity(ReportOfWeight_Dorha.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, report.weightChart.getVisibility());
        LineSeries series = (LineSeries) report.weightChart.data.dataSets.get(0);
        assertEquals(3, series.points.size());
        // sorted by date, values truncated to whole kilograms
        DataPoint first = series.points.get(0);
        assertEquals(80f, first.y, 0f);
        assertEquals(80f, series.points.get(1).y, 0f);
        assertEquals(79f, series.points.get(2).y, 0f);
        assertEquals("1403/05/01", report.weightChart.getXAxis().f.format(0));

        // the belly size has two measured days (a 0 is no measurement)
        report.reportSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        series = (LineSeries) report.weightChart.data.dataSets.get(0);
        assertEquals(2, series.points.size());
    }
}

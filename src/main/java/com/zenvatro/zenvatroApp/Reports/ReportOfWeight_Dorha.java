/*
 * Draws a line chart of one body measurement over time for the first selected user. onCreate loads
 * users from UserDatabase, keeps those marked selected, fills a six-item spinner and maps the type
 * extra to its index. loadReport then pulls that measurement's records from MultiDbHelper, drops
 * values that are not positive, orders the rest by date and feeds them to the LineChart. The
 * fields chartData, sortedData, chartLabels and chartEntries are shared, and every loadReport call
 * clears and rebuilds them, so one load fully replaces the last.
 */
package com.zenvatro.zenvatroApp.Reports;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SpinnerSelectDispatcher;
import androidx.cardview.widget.CardView;

import com.zenvatro.zenvatroApp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.datepicker.FormHelper;

import app.converter.ClickDispatcher;
import app.converter.BaseActivity;

import chart.ChartEntry;

import app.diet.UserDatabase;

import app.tordevik.MultiDbHelper;

import compat.ColorHelper;

import app.audio.ui.ProfileUpdateCallback;

import p4.a_2;
import p4.g_2;

import q4.i_2;
import q4.j_2;
import q4.k_2;

import r4.b_2;

import y4.h_2;

import model.ChartPoint2;
import model.UserProfile;

import java.util.ArrayList;
import java.util.Collections;

public class ReportOfWeight_Dorha extends BaseActivity {
    public MultiDbHelper reportRepository;
    /**
     * Replaced by the list the repository returns on each load, then reused to hold the
     * date-ordered records.
     */
    public ArrayList<ChartPoint2> chartData = new ArrayList<>();
    /**
     * Scratch list for the date sort; it is empty again once each load finishes sorting.
     */
    public final ArrayList<ChartPoint2> sortedData = new ArrayList<>();
    public LineChart weightChart;
    public UserDatabase database;
    public ArrayList<UserProfile> users = new ArrayList<>();
    /**
     * Users whose userSelected equals 1; only the first of them is ever charted.
     */
    public final ArrayList<UserProfile> selectedUsers = new ArrayList<>();
    public ChartEntry chartEntry;
    public final ArrayList<ChartEntry> chartEntries = new ArrayList<>();
    /**
     * Holds dates first as sort keys and then, rebuilt, as the axis labels in chart order, so
     * label i belongs to chartEntries entry i.
     */
    public final ArrayList<String> chartLabels = new ArrayList<>();
    public ImageView backButton;
    public final ArrayList<String> spinnerLabels = new ArrayList<>();
    public TextView noDataText, valueText;
    public CardView valueCard;

    public String reportType = "weight";

    public Spinner reportSpinner;

    /**
     * Spinner position for the type extra; it stays 0 when the extra is none of the six known
     * types.
     */
    public int selectedIndex = 0;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_report_of_weight_dorha);

        database = new UserDatabase(ReportOfWeight_Dorha.this);
        database.updateTrackerCount("COL_REPORTOFWEIGHTCOUNT");

        reportRepository = new MultiDbHelper(this, 4);

        Intent intn = getIntent();
        // The starting intent must carry a "type" extra, because equals is called on reportType
        // below and a missing extra would be null.
        reportType = intn.getStringExtra("type");

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        weightChart = findViewById(R.id.lineChartGetWeight);
        backButton = findViewById(R.id.img_report_back);
        TextView reportTitle = findViewById(R.id.txt_title_weight_report);
        reportSpinner = findViewById(R.id.sp_weight_report);
        noDataText = findViewById(R.id.txt_no_data);
        valueCard = findViewById(R.id.cv_report_weight_dorha_show_value);
        valueText = findViewById(R.id.txt_report_weight_dorha_value);

        // Labels are added in the order of the indexes 0 to 5 chosen from the type below, so the
        // spinner position and that mapping must stay aligned.
        spinnerLabels.add("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0648\u0632\u0646");
        spinnerLabels.add("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u062f\u0648\u0631 \u0628\u0627\u0633\u0646");
        spinnerLabels.add("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u062f\u0648\u0631 \u0634\u06a9\u0645");
        spinnerLabels.add("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u062f\u0648\u0631 \u0633\u06cc\u0646\u0647");
        spinnerLabels.add("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u062f\u0648\u0631 \u0631\u0627\u0646");
        spinnerLabels.add("\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u062f\u0648\u0631 \u0628\u0627\u0632\u0648");

        users.clear();
        users = database.loadUsers();

        // With no users at all a custom toast is shown; selectedUsers then stays empty and
        // loadReport shows the no-data text.
        if (users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).userSelected == 1) {
                    selectedUsers.add(users.get(i));
                }
            }
        } else {

            LayoutInflater layoutInflater = (LayoutInflater) this
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = layoutInflater.inflate(R.layout.toast_custom_deny,
                    null);
            Toast toast = new Toast(this);
            toast.setView(layout);

            TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);

            String toastText = "\u0647\u06cc\u0686 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647";

            FormHelper.showToast(text, toastText, toast, Toast.LENGTH_SHORT);
        }

        backButton.setOnClickListener(new ClickDispatcher(21, this));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, spinnerLabels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reportSpinner.setAdapter(adapter);

        if (reportType.equals("weight")) {
            selectedIndex = 0;
        } else if (reportType.equals("dore_basan")) {
            selectedIndex = 1;
        } else if (reportType.equals("dore_shekam")) {
            selectedIndex = 2;
        } else if (reportType.equals("dore_sine")) {
            selectedIndex = 3;
        } else if (reportType.equals("dore_ran")) {
            selectedIndex = 4;
        } else if (reportType.equals("dore_bazo")) {
            selectedIndex = 5;
        }

        // The first load always requests the weight series, whatever the type extra. The spinner
        // selection is set after it and the listener is attached last.
        loadReport("weight");

        reportSpinner.setSelection(selectedIndex);

        reportSpinner.setOnItemSelectedListener(new SpinnerSelectDispatcher(3, this));

    }

    /**
     * Clears the shared lists, reads the records for type, and then either fills the chart or
     * shows the no-data text. It touches views, so it must run on the UI thread.
     */
    public final void loadReport(String type) {
        valueCard.setVisibility(View.GONE);
        chartData.clear();
        sortedData.clear();
        chartLabels.clear();

        // With no selected user there is no id to query, so the chart is hidden before any
        // repository access.
        if (selectedUsers.isEmpty()) {
            weightChart.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            return;
        }

        String measuringPart = "";

        // Each known type queries its own measurement for the first selected user. An unknown type
        // leaves chartData as the list just cleared above, which ends in the no-data branch.
        if(type.equals("weight")){
            measuringPart = "weight";
            chartData = reportRepository.getFilteredWeights(measuringPart, selectedUsers.get(0).id);
        } else if(type.equals("dore_basan")){
            measuringPart = "dore_basan";
            chartData = reportRepository.getFilteredWeights(measuringPart, selectedUsers.get(0).id);
        } else if(type.equals("dore_shekam")){
            measuringPart = "dore_shekam";
            chartData = reportRepository.getFilteredWeights(measuringPart, selectedUsers.get(0).id);
        } else if(type.equals("dore_sine")){
            measuringPart = "dore_sine";
            chartData = reportRepository.getFilteredWeights(measuringPart, selectedUsers.get(0).id);
        } else if(type.equals("dore_ran")){
            measuringPart = "dore_ran";
            chartData = reportRepository.getFilteredWeights(measuringPart, selectedUsers.get(0).id);
        } else if(type.equals("dore_bazo")){
            measuringPart = "dore_bazo";
            chartData = reportRepository.getFilteredWeights(measuringPart, selectedUsers.get(0).id);
        }

        chartEntries.clear();

        // Only dates of positive readings become sort keys; zero or negative values are treated as
        // absent.
        for (int i = 0; i < chartData.size(); i++) {

            if (chartData.get(i).value > 0) {
                chartLabels.add(chartData.get(i).day);
            }

        }

        ArrayList<Long> sorted = new ArrayList<>();

        for (int i = 0; i < chartLabels.size(); i++) {
            // The key joins the date parts as digits, so 1/02/03 becomes 10203. Keys compare in
            // date order only when every part has a fixed width, since 1/2/3 gives just 123.
            String[] str = chartLabels.get(i).split("/");
            // Dates with fewer than three parts get no key, so their records never match a key
            // below.
            if (str.length > 2) {
                long date = Long.parseLong(str[0] + str[1] + str[2]);
                sorted.add(date);
            }
        }

        Collections.sort(sorted);

        boolean[] used = new boolean[chartData.size()];

        for (int i = 0; i < sorted.size(); i++) {

            for (int j = 0; j < chartData.size(); j++) {

                // No length check here, so every positive record's date must have three parts.
                String[] str = chartData.get(j).day.split("/");

                // Records sharing a date: each positive record is added once, in list order.
                if (!used[j] && chartData.get(j).value > 0
                        && Long.parseLong(str[0] + str[1] + str[2]) == sorted.get(i)) {

                    used[j] = true;
                    sortedData.add(chartData.get(j));
                    // Moving j to the end stops the search after the first unused record that
                    // matches this key.
                    j = chartData.size();

                }

            }

        }

        // chartData now holds only positive records in ascending key order; for example records
        // with keys 30, 10, 20 come out as 10, 20, 30.
        chartData.clear();
        chartData.addAll(sortedData);
        sortedData.clear();
        chartLabels.clear();

        for (int i = 0; i < chartData.size(); i++) {

            if (chartData.get(i).value > 0) {
                chartEntry = new ChartEntry();
                // The cast drops any fractional part, so a reading of 72.9 plots as 72.
                chartEntry.value = (int) chartData.get(i).value;
                chartEntries.add(chartEntry);
                chartLabels.add(chartData.get(i).day);
            }

        }

        // Chart setup runs only when at least one positive reading survived the sort.
        if (chartEntries.size() > 0) {

            weightChart.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            // The formatter gets its own list, so clearing chartLabels at the next load does not
            // empty the list it was given.
            ArrayList<String> labels = new ArrayList<>();

            labels.addAll(chartLabels);

            g_2 xAxis = weightChart.getXAxis();

            xAxis.C = 2;
            xAxis.i = ColorHelper.getColor(this, R.color.mygreen);
            xAxis.e = ColorHelper.getColor(this, R.color.mygreen);
            xAxis.a(14F);
            xAxis.g = ColorHelper.getColor(this, R.color.mygreen);

            xAxis.r = false;

            xAxis.s = false;

            xAxis.t = true;

            a_2 leftAxis = weightChart.getAxisLeft();
            leftAxis.t = false;

            a_2 rightAxis = weightChart.getAxisRight();
            rightAxis.t = false;

            leftAxis.s = false;
            rightAxis.s = false;
            rightAxis.r = false;
            leftAxis.r = false;

            xAxis.d();

            xAxis.p = true;

            b_2 formatter = new b_2(labels);

            weightChart.getXAxis().f = formatter;

            weightChart.setTouchEnabled(true); // Enable touch interactions

            weightChart.setDrawGridBackground(false);

            // Dragging and scaling let the user move along a long series instead of seeing every
            // point squeezed into the width.
            weightChart.setDragEnabled(true);

            weightChart.setScaleEnabled(true);

            weightChart.setPinchZoom(true);

            weightChart.setExtraRightOffset(5);
            weightChart.setExtraLeftOffset(5);
            weightChart.setExtraBottomOffset(5);

            // Set description and legend
            weightChart.getDescription().e = ColorHelper.getColor(this, R.color.mygreen);
            weightChart.getDescription().f = "";

            weightChart.getLegend().a = false;

            weightChart.b();
            weightChart.a();

            // The float cast keeps the fraction: 10 entries give 2.5, not 2. Values under 1 are
            // raised to 1 just below, so 3 entries give 1, and the result is stored in the chart's
            // viewport handler before the matrix call that follows.
            float zoomLevel = (float) chartEntries.size() / 4;

            h_2 viewPortHandler = weightChart.w;
            Matrix touchMatrix = viewPortHandler.a;
            float x = zoomLevel;
            if (x < 1f) x = 1f;
            viewPortHandler.g = x;
            RectF contentRect = viewPortHandler.b;
            viewPortHandler.e(touchMatrix, contentRect);

            viewPortHandler.e = 1f;
            viewPortHandler.e(touchMatrix, contentRect);

            weightChart.l(chartEntries.size());
            weightChart.h();

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.TRANSPARENT);
            gradientDrawable.setStroke(2, ColorHelper.getColor(this, R.color.mygreen));

            ArrayList<i_2> chartEntries2 = new ArrayList<>();

            if (chartEntries.size() > 0) {

                for (int i = 0; i < chartEntries.size(); i++) {

                    // Each point is built from its list position and its value, in the same order
                    // as chartLabels.
                    chartEntries2.add(new i_2(i, chartEntries.get(i).value));

                }

            }

            k_2 dataSet = new k_2(chartEntries2);
            dataSet.j(ColorHelper.getColor(this, R.color.mygreen));
            dataSet.k(ColorHelper.getColor(this, R.color.mygreen));
            dataSet.B = true;
            dataSet.C = 4;
            dataSet.m();
            dataSet.j(ColorHelper.getColor(this, R.color.mygreen));
            dataSet.l(14F);
            dataSet.y = ColorHelper.getDrawable(this, R.drawable.fade_red);

            j_2 lineData = new j_2(dataSet);
            // setData followed by invalidate makes the chart redraw with the new series at once.
            weightChart.setData(lineData);
            weightChart.invalidate();

            // A new selection listener replaces the previous one on every load.
            weightChart.setOnChartValueSelectedListener(new ProfileUpdateCallback(4, ReportOfWeight_Dorha.this));

        } else {

            // Reached when no record has a positive value for this measurement.
            weightChart.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);

        }
    }
}

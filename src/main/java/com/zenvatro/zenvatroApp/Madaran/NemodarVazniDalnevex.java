/*
 * Shows pregnancy weight charts in one of two modes set by the "type" intent extra. "مادر" plots
 * the mother's weight against a band made from a starting weight plus the per-week gain tables.
 * "جنین" plots fetal weight against three reference curves for weeks 16 to 40. onCreate loads the
 * selected users and reads the first one's goal records; loadWeightEntries and setupWeekSpinner
 * then fill recordId, baseWeight, weekCode and pregnancyWeights. setupRecycler and drawCharts read
 * those fields, and drawCharts hands chartSeries to renderChart, which styles each series by its
 * position and picks which ones to plot.
 */
package com.zenvatro.zenvatroApp.Madaran;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.datepicker.FormHelper;

import state.DateUtil;

import app.converter.q_2;
import app.converter.ChartPointSelectListener;

import app.diet.UserDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.tordevik.MultiDbHelper;

import p4.g_2;

import q4.i_2;
import q4.j_2;
import q4.k_2;

import r4.b_2;

import app.dalnevex.listeners.ViewCallback;
import app.dalnevex.listeners.RecordAdapter;
import app.dalnevex.listeners.SaveWeightClickListener;

import model.ChartPoint;
import model.ChartEntry;
import model.WeightRecord;
import model.UserProfile;

import z.e_2;

/**
 * Passes itself as the ViewCallback to RecordAdapter and as the context for
 * SaveWeightClickListener and ChartPointSelectListener.
 */
public class NemodarVazniDalnevex extends q_2 implements ViewCallback{

    /**
     * Supplies the selected user's goal records through getHadafsByUser in onCreate.
     */
    public MultiDbHelper weightRepository;
    public UserDatabase database;
    /**
     * Supplies the saved weight entries of recordId under a label string, read by
     * loadWeightEntries.
     */
    public MultiDbHelper valueRepository;
    public EditText previousWeightInput, weightInput;
    public RelativeLayout previousWeightLayout, valuesLayout;
    public LinearLayout averageLayout, weekTextLayout, titleLayout;
    public Spinner weekSpinner;
    public TextView newWeightText, weekText, minText, averageText, maxText, saveLabel, fetusText, titleText, saveWeightText;
    /**
     * records is replaced by database.loadUsers(); activeRecords keeps only users with
     * userSelected == 1, and its first element supplies the goal records, the default baseWeight
     * and the input hint.
     */
    public ArrayList<UserProfile> records = new ArrayList<>();
    public final ArrayList<UserProfile> activeRecords = new ArrayList<>();
    /**
     * Labels for the x axis and weekText: 41 labels for weeks 0..40 in mother mode, 25 labels for
     * weeks 16..40 in fetus mode, so a fetal week maps to index week - 16.
     */
    public final ArrayList<String> weekLabels = new ArrayList<>();
    /**
     * Reused by drawCharts: mother mode fills lowerBoundPoints and upperBoundPoints with the min
     * and max curves; fetus mode fills all three with the min, mid and max curves.
     */
    public final ArrayList<ChartPoint> lowerBoundPoints = new ArrayList<>();
    public final ArrayList<ChartPoint> upperBoundPoints = new ArrayList<>();
    public final ArrayList<ChartPoint> thirdBoundPoints = new ArrayList<>();
    /**
     * Built by drawCharts from pregnancyWeights, with x from each entry's time and y from its
     * value.
     */
    public final ArrayList<ChartPoint> measuredPoints = new ArrayList<>();
    public final DateUtil palette = new DateUtil(27);
    public LineChart lineChart;
    public ImageView lineImage, titleImage;
    /**
     * Set to true by drawCharts once measured points exist; renderChart then adds the measured
     * series to the plotted data.
     */
    public boolean hasMeasurements = false;
    public ArrayList<WeightRecord> weightRecords = new ArrayList<>();
    /**
     * Ordered series handed to renderChart, which chooses colour and flags by list index, so the
     * order of adds in drawCharts matters.
     */
    public final ArrayList<ArrayList<ChartPoint>> chartSeries = new ArrayList<>();
    /**
     * Starting weight of the mother: the first selected user's weight, replaced by the active
     * pregnancy record's startValue when that is nonzero.
     */
    public float baseWeight = 0;
    public String type = "";
    /**
     * lastRecordId holds the last inactive "بارداری" record in list order; recordId holds the
     * active one, or falls back to lastRecordId.
     */
    public int lastRecordId;
    public int recordId = 0;
    /**
     * Current pregnancy week as text, "1" to "40", set by setupWeekSpinner with "40" as its
     * starting value.
     */
    public String weekCode = "";
    /**
     * Entries of recordId sorted by numeric time; passed to RecordAdapter and plotted by
     * drawCharts.
     */
    public final ArrayList<ChartEntry> pregnancyWeights = new ArrayList<>();
    public ArrayList<ChartEntry> fetchedWeights = new ArrayList<>();
    public ArrayList<ChartEntry> pendingList = new ArrayList<>();

    // Expected mother weight gain per pregnancy week (kg), lower and upper bound
    public final double[] gainMin = new double[]{0, 0, 0.032, 0.064, 0.096, 0.128, 0.16, 0.192, 0.224, 0.256, 0.288, 0.320, 0.352, 0.384, 0.416, 0.834, 1.252, 1.670, 2.088, 2.506, 2.924, 3.342, 3.760, 4.178, 4.596, 5.014, 5.432, 5.850, 6.268, 6.686, 7.104, 7.522, 7.940, 8.358, 8.776, 9.194, 9.612, 10.030, 10.448, 10.866, 11.280};
    /**
     * 41 entries indexed by week 0..40. Example: week 20 with baseWeight 60 gives 60 + 2.924 =
     * 62.924 and 60 + 5.231 = 65.231.
     */
    public final double[] gainMax = new double[]{0, 0, 0.161, 0.322, 0.483, 0.644, 0.805, 0.966, 1.127, 1.288, 1.449, 1.610, 1.771, 1.932, 2.093, 2.616, 3.139, 3.662, 4.185, 4.708, 5.231, 5.754, 6.277, 6.800, 7.323, 7.846, 8.369, 8.892, 9.415, 9.938, 10.461, 10.984, 11.507, 12.030, 12.553, 13.076, 13.599, 14.122, 14.645, 15.168, 15.670};
    // Fetal weight per pregnancy week (g), starting at week 16
    public final double[] fetusWeightMin = new double[]{121, 150, 185, 227, 275, 331, 398, 471, 556, 652, 758, 876, 1004, 1145, 1294, 1453, 1621, 1794, 1973, 2154, 2335, 2513, 2686, 2851, 3005};
    /**
     * 25 entries indexed by week - 16. Example: week 20 is index 4, giving 275, 331 and 378 g
     * across the min, mid and max tables.
     */
    public final double[] fetusWeightMid = new double[]{146, 181, 223, 273, 331, 399, 478, 568, 670, 785, 913, 1055, 1210, 1379, 1559, 1751, 1953, 2162, 2377, 2595, 2813, 3028, 3236, 3435, 3620};
    public final double[] fetusWeightMax = new double[]{171, 212, 261, 319, 378, 467, 559, 665, 784, 918, 1068, 1234, 1416, 1613, 1824, 2049, 2285, 2530, 2781, 3036, 3291, 3543, 3786, 4019, 4230};
    /**
     * Spinner items rebuilt by setupWeekSpinner on each call.
     */
    public final ArrayList<String> weekOptions = new ArrayList<>();
    public RecyclerView recyclerView;

    /**
     * Walks weightRecords. Each active "بارداری" record sets baseWeight, recordId and weekCode, so
     * the last matching one wins; inactive ones update lastRecordId. It then fills the spinner
     * with weeks 0..40 (flag 0) or 16..40 (flag 1) and preselects the current week. Other flag
     * values leave weekOptions empty and the spinner untouched.
     */
    public final void setupWeekSpinner(int flag) {
        weekCode = "40";
        for (int i = 0; i < weightRecords.size(); i++) {
            if (weightRecords.get(i).active == 1) {
                if (weightRecords.get(i).typeTarget.equals("بارداری")) {
                    // Relies on activeRecords holding at least one user, which onCreate ensures
                    // before any setup runs.
                    baseWeight = activeRecords.get(0).weight;
                    recordId = weightRecords.get(i).id;
                    if (weightRecords.get(i).startValue != 0) {
                        baseWeight = weightRecords.get(i).startValue;
                    }
                    // Elapsed milliseconds are divided by 86,400,000 per day, then by 7 with
                    // integer division. Example: 140 days gives pregWeek 20, so weekCode becomes
                    // "21". Weeks of 40 or more are capped at "40".
                    long difference = System.currentTimeMillis() - weightRecords.get(i).startDayMillis;
                    int diffInDays = (int) (difference / (1000 * 60 * 60 * 24));
                    int pregWeek = diffInDays / 7;
                    if (pregWeek >= 40) {
                        weekCode = "40";
                    } else {
                        weekCode = "" + (pregWeek + 1);
                    }
                }
            } else {
                if (weightRecords.get(i).typeTarget.equals("بارداری")) {
                    lastRecordId = weightRecords.get(i).id;
                }
            }
        }
        // With no active pregnancy record, the id of the last inactive one is used; it stays 0 if
        // there is none.
        if (recordId == 0) {
            recordId = lastRecordId;
        }
        weekOptions.clear();
        if (flag == 0) {
            int selectedIndex = 0;
            // Option index equals the week number, so selectedIndex is the week itself. Example:
            // weekCode "21" selects position 21.
            for (int i = 0; i <= 40; i++) {
                weekOptions.add("هفته " + i);
                if (Integer.parseInt(weekCode) == i && !weekCode.equals("")) {
                    selectedIndex = i;
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(NemodarVazniDalnevex.this, android.R.layout.simple_spinner_item, weekOptions);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            weekSpinner.setAdapter(adapter);
            if (Integer.parseInt(weekCode) >= 0) {
                weekSpinner.setSelection(selectedIndex);
            } else {
                weekSpinner.setSelection(0);
            }
        } else if (flag == 1) {
            int selectedIndex = 0;
            // Options start at week 16, so the spinner position is week - 16. Example: week 21
            // selects position 5; weeks below 16 select position 0.
            for (int i = 16; i <= 40; i++) {
                weekOptions.add("هفته " + i);
                if (Integer.parseInt(weekCode) == i && !weekCode.equals("")) {
                    selectedIndex = i;
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(NemodarVazniDalnevex.this, android.R.layout.simple_spinner_item, weekOptions);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            weekSpinner.setAdapter(adapter);
            if (Integer.parseInt(weekCode) >= 16) {
                weekSpinner.setSelection(selectedIndex - 16);
            } else {
                weekSpinner.setSelection(0);
            }
        }
    }
    /**
     * Checks a typed number character by character. "datDare" requires a leading digit and then
     * digits or '.', so "72.5" passes and ".5" fails. "datNdare" accepts digits only. An empty
     * string, or any other mode value, returns true.
     */
    public static boolean isValidInput(NemodarVazniDalnevex nemodarVazniDalnevex, String datNdare, String type) {
        String[] numberArray = new String[]{"0","1","2","3","4","5","6","7","8","9"};
        String[] numberArrayDot = new String[]{"0","1","2","3","4","5","6","7","8","9", "."};
        boolean result = false;
        if(datNdare.equals("datDare")){
            char[] arrayChar = type.toCharArray();
            for (int i = 0; i < arrayChar.length; i++) {
                if (i == 0) {
                    result = false;
                    for (int j = 0; j < numberArray.length; j++) {
                        if (numberArray[j].equals(String.valueOf(arrayChar[i]))) {
                            result = true;
                            break;
                        }
                    }
                    if(!result){
                        return false;
                    }
                } else {
                    result = false;
                    for (int j = 0; j < numberArrayDot.length; j++) {
                        if (numberArrayDot[j].equals(String.valueOf(arrayChar[i]))) {
                            result = true;
                            break;
                        }
                    }
                    if (!result) {
                        return false;
                    }
                }

            }
        } else if (datNdare.equals("datNdare")) {
            char[] charArray = type.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                if (i == 0) {
                    result = false;
                    for (int j = 0; j < numberArray.length; j++) {
                        if (numberArray[j].charAt(0) == charArray[i]) {
                            result = true;
                            break;
                        }
                    }
                    if(!result){
                        return false;
                    }
                } else {
                    result = false;
                    for (int j = 0; j < numberArray.length; j++) {
                        if (numberArray[j].charAt(0) == charArray[i]) {
                            result = true;
                            break;
                        }
                    }
                    if (!result) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Wires the screen. Without a selected user it shows a toast and finishes; otherwise it loads
     * goals, sets up the mode branch, draws the chart and shows the reference range for the
     * current week.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nemodar_vazni_dalnevex);
        weightRepository = new MultiDbHelper(this, 5);
        database = new UserDatabase(this);
        valueRepository = new MultiDbHelper(this, 4);

        // The extra must be present. A value other than "مادر" or "جنین" skips both setup
        // branches, so the list and chart stay empty.
        type = this.getIntent().getStringExtra("type");

        final ArrayList<UserProfile> finalRecords = activeRecords;
        finalRecords.clear();
        records.clear();
        records = database.loadUsers();
        if (records.size() > 0) {
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).userSelected == 1) {
                    finalRecords.add(records.get(i));
                }
            }
        }
        // Stopping here matters, because everything below reads activeRecords.get(0).
        if (finalRecords.isEmpty()) {
            LayoutInflater inflater1 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout1 = inflater1.inflate(R.layout.toast_custom_deny, null);

            // Creating Toast with a custom view
            Toast toast = new Toast(NemodarVazniDalnevex.this);
            toast.setView(layout1);

            // Setting customized message
            TextView messageText = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            FormHelper.showToast(messageText, "هیچ کاربری انتخاب نشده", toast,0);
            finish();
            return;
        }

        weightRecords.clear();
        // Only the first selected user's records are read.
        weightRecords = weightRepository.getHadafsByUser(finalRecords.get(0).id);
        lineChart = findViewById(R.id.lineChartDalnevex);
        previousWeightLayout = findViewById(R.id.rl_nemodar_vazni_dalnevex_vaznghabli);
        previousWeightInput = findViewById(R.id.edt_nemodar_vani_dalnevex_vazn_ghable_dalnevex);
        saveLabel = findViewById(R.id.txt_nemodar_vazni_dalnevex_sabt);
        maxText = findViewById(R.id.txt_nemodar_vazni_hadaksar);
        averageText = findViewById(R.id.txt_nemodar_vazni_miyangin);
        minText = findViewById(R.id.txt_nemodar_vazni_hadaghal);
        averageLayout = findViewById(R.id.ll_nemodar_vazni_miyangin);
        valuesLayout = findViewById(R.id.rl_nemodar_vazni_dalnevex_maghadir);
        // Both stay hidden unless a current pregnancy week is found further down.
        valuesLayout.setVisibility(View.GONE);
        averageLayout.setVisibility(View.GONE);
        weekText = findViewById(R.id.txt_nemodar_vazni_dalnevex_maghadir_hafteh);
        weightInput = findViewById(R.id.edt_nemodar_dalnevex_vazn);
        weekSpinner = findViewById(R.id.spinner_nemodar_dalnevex_hafte);
        saveWeightText = findViewById(R.id.txt_nemodar_vazni_dalnevex_sabt_vazn);
        newWeightText = findViewById(R.id.txt_madaran_sabteVazneJadidi);
        TextView weekTextMadaran = findViewById(R.id.txt_madaran_hafteText);

        recyclerView = findViewById(R.id.recy_nomodar_vazni_dalnevex);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));

        titleLayout = findViewById(R.id.ln_nemodar_vazni_dalnevex_title);
        weekTextLayout = findViewById(R.id.ln_madaran_hafteText);
        fetusText = findViewById(R.id.txt_nemodar_vazni_dalnevex_janin);
        titleText = findViewById(R.id.txt_nemodar_vazni_dalnevex_title);
        lineImage = findViewById(R.id.img_madaran_lineBetweenTexts);
        titleImage = findViewById(R.id.img_nemodarVazniDalnevex_sabtTitel);

        // Mother mode. setupWeekSpinner must run before drawCharts, since it sets baseWeight,
        // which shifts both reference curves.
        if (type.equals("مادر")) {
            weekLabels.clear();
            for (int i = 0; i <= 40; i++) {
                weekLabels.add(i + "هفته");
            }
            previousWeightLayout.setVisibility(View.GONE);
            weekSpinner.setVisibility(View.VISIBLE);
            newWeightText.setText("وزن مادرمون چقدره ؟");
            titleImage.setImageResource(R.drawable.img_madaran_motherweight);
            loadWeightEntries(0);
            setupWeekSpinner(0);
            setupRecycler();

            // Casting drops the fraction, so a stored weight of 63.8 shows as "مثال : 63 کیلوگرم".
            weightInput.setHint("مثال : " + (int) activeRecords.get(0).weight + " کیلوگرم");
            titleText.setText("وزن مادر");
            weekTextLayout.setVisibility(View.VISIBLE);
            lineImage.setVisibility(View.VISIBLE);
        }
        else if (type.equals("جنین")) {
            weekLabels.clear();
            for (int i = 16; i <= 40; i++) {
                weekLabels.add(i + "هفته");
            }
            previousWeightLayout.setVisibility(View.GONE);
            weekSpinner.setVisibility(View.VISIBLE);
            newWeightText.setText("وزن کوچولومون چقدره ؟");
            weekTextLayout.setVisibility(View.VISIBLE);
            weekTextLayout.setVisibility(View.VISIBLE);
            setupWeekSpinner(1);
            loadWeightEntries(1);
            setupRecycler();

            titleText.setText("وزن جنین");
        }
        // Runs after the mode branch so pregnancyWeights, baseWeight and weekLabels are already
        // filled.
        drawCharts();

        saveLabel.setOnClickListener(new SaveWeightClickListener(this, 0));
        saveWeightText.setOnClickListener(new SaveWeightClickListener(this, 1));

        // 1000 marks "no active pregnancy found". Unlike setupWeekSpinner, the first active
        // "بارداری" record wins here because of the break.
        int weekCodeInt = 1000;
        for (int i = 0; i < weightRecords.size(); i++) {
            if (weightRecords.get(i).active == 1) {
                if (weightRecords.get(i).typeTarget.equals("بارداری")) {
                    long difference = System.currentTimeMillis() - weightRecords.get(i).startDayMillis;
                    int diffInDays = (int) (difference / (1000 * 60 * 60 * 24));
                    int pregWeek = diffInDays / 7;
                    if (pregWeek < 40) {
                        weekCodeInt = pregWeek + 1;
                    } else {
                        weekCodeInt = 40;
                    }
                    break;
                }
            }
        }
        if (weekCodeInt != 1000) {
            valuesLayout.setVisibility(View.VISIBLE);
            if (type.equals("مادر")) {
                averageLayout.setVisibility(View.GONE);
                // weekLabels index equals the week here. Example: week 20 with baseWeight 60 shows
                // 62 and 65 کیلوگرم, because the cast truncates 62.92 and 65.23.
                weekText.setText(weekLabels.get(weekCodeInt));
                minText.setText((int) roundToHundredths(baseWeight + gainMin[weekCodeInt]) + " کیلوگرم");
                maxText.setText((int) roundToHundredths((baseWeight + gainMax[weekCodeInt])) + " کیلوگرم");
            }
            else if (type.equals("جنین")) {
                // Fetal tables start at week 16. For earlier weeks the values layout is shown but
                // its texts are not set.
                if (weekCodeInt >= 16) {
                    averageLayout.setVisibility(View.VISIBLE);
                    // Index is week - 16. Example: week 20 reads index 4 and shows 275, 378 and
                    // 331 گرم.
                    weekText.setText(weekLabels.get(weekCodeInt - 16));
                    minText.setText((int) roundToHundredths(fetusWeightMin[weekCodeInt - 16]) + " گرم");
                    maxText.setText((int) roundToHundredths(fetusWeightMax[weekCodeInt - 16]) + " گرم");
                    averageText.setText((int) roundToHundredths(fetusWeightMid[weekCodeInt - 16]) + " گرم");
                }
            }
        }
    }

    /**
     * Scales by 100, rounds to the nearest whole, then scales back. Example: 62.924 becomes
     * 6292.4, rounds to 6292, and returns 62.92.
     */
    public final double roundToHundredths(double number) {
        double scaled = Math.round(number * 100.0);
        return scaled / 100.0;
    }

    /**
     * Rebuilds measuredPoints from pregnancyWeights and the reference curves for the mode, with
     * the table index as x. It orders them in chartSeries and hands them to renderChart with the
     * shared weekLabels.
     */
    public final void drawCharts() {
        final ArrayList<ChartPoint> finalMeasuredList = measuredPoints;
        finalMeasuredList.clear();
        for (int i = 0; i < pregnancyWeights.size(); i++) {
            ChartPoint newChartPoint = new ChartPoint();
            // The stored time must parse as a number, and it is used directly as the x position.
            newChartPoint.x = Double.parseDouble(pregnancyWeights.get(i).time);
            newChartPoint.y = Double.valueOf(pregnancyWeights.get(i).value);
            finalMeasuredList.add(newChartPoint);
        }
        final ArrayList<ChartPoint> minList = lowerBoundPoints;
        // upperBoundPoints carries the max curve in mother mode but the mid curve in fetus mode.
        final ArrayList<ChartPoint> midList = upperBoundPoints;
        final ArrayList<ChartPoint> maxList = thirdBoundPoints;
        if (type.equals("مادر")) {
            minList.clear();
            midList.clear();
            for (int i = 0; i < gainMin.length; i++) {
                ChartPoint newChartPoint = new ChartPoint();
                newChartPoint.x = i;
                newChartPoint.y = baseWeight + gainMin[i];
                minList.add(newChartPoint);
            }
            for (int i = 0; i < gainMax.length; i++) {
                ChartPoint newChartPoint = new ChartPoint();
                newChartPoint.x = i;
                newChartPoint.y = baseWeight + gainMax[i];
                midList.add(newChartPoint);
            }
            // Mother order is min, max, then measured; renderChart styles by this index.
            chartSeries.clear();
            chartSeries.add(minList);
            chartSeries.add(midList);

            // The measured series is appended last, only when there are entries, and
            // hasMeasurements tells renderChart to include it.
            if (finalMeasuredList.size() > 0) {
                titleLayout.setVisibility(View.VISIBLE);
                fetusText.setVisibility(View.VISIBLE);
                chartSeries.add(finalMeasuredList);
                hasMeasurements = true;
                renderChart(chartSeries, weekLabels, lineChart, hasMeasurements);
            } else {
                titleLayout.setVisibility(View.GONE);
                renderChart(chartSeries, weekLabels, lineChart, hasMeasurements);
            }
        } else if (type.equals("جنین")) {
            minList.clear();
            midList.clear();
            maxList.clear();

            for (int i = 0; i < fetusWeightMin.length; i++) {
                ChartPoint newChartPoint = new ChartPoint();
                newChartPoint.x = i;
                newChartPoint.y = fetusWeightMin[i];
                minList.add(newChartPoint);
            }
            for (int i = 0; i < fetusWeightMid.length; i++) {
                ChartPoint newChartPoint = new ChartPoint();
                newChartPoint.x = i;
                newChartPoint.y = fetusWeightMid[i];
                midList.add(newChartPoint);
            }
            for (int i = 0; i < fetusWeightMax.length; i++) {
                ChartPoint newChartPoint = new ChartPoint();
                newChartPoint.x = i;
                newChartPoint.y = fetusWeightMax[i];
                maxList.add(newChartPoint);
            }
            // Fetus order is min, mid, max, then measured, matching indexes 0..3 in renderChart.
            chartSeries.clear();
            chartSeries.add(minList);
            chartSeries.add(midList);
            chartSeries.add(maxList);
            if (finalMeasuredList.size() > 0) {
                titleLayout.setVisibility(View.VISIBLE);
                fetusText.setVisibility(View.VISIBLE);
                chartSeries.add(finalMeasuredList);
                hasMeasurements = true;
                renderChart(chartSeries, weekLabels, lineChart, hasMeasurements);
            } else {
                titleLayout.setVisibility(View.GONE);
                renderChart(chartSeries, weekLabels, lineChart, hasMeasurements);
            }
        }
    }

    /**
     * Recomputes recordId the same way as setupWeekSpinner, then loads entries under "وزن مادر"
     * (sign 0) or "وزن جنین" (sign 1). It stores them in pregnancyWeights ordered by their time
     * parsed as an integer.
     */
    public final void loadWeightEntries(int sign) {
        boolean isPregnancyActive = false;
        for (int i = 0; i < weightRecords.size(); i++) {
            if (weightRecords.get(i).active == 1) {
                if (weightRecords.get(i).typeTarget.equals("بارداری")) {
                    recordId = weightRecords.get(i).id;
                    isPregnancyActive = true;
                }
            } else {
                if (weightRecords.get(i).typeTarget.equals("بارداری")) {
                    lastRecordId = weightRecords.get(i).id;
                }
            }
        }
        // With no active pregnancy record, the last inactive one is used.
        if (!isPregnancyActive) {
            recordId = lastRecordId;
        }

        // Other sign values leave both lists empty.
        pregnancyWeights.clear();
        fetchedWeights.clear();
        if (sign == 0) {
            fetchedWeights = valueRepository.getWeightGoals("وزن مادر", recordId);
        } else if (sign == 1) {
            fetchedWeights = valueRepository.getWeightGoals("وزن جنین", recordId);
        }

        if (fetchedWeights.size() > 0) {
            pregnancyWeights.clear();
            // Sorts the times, then walks them in order and appends each entry whose time matches.
            // Example: times "12", "3", "7" come out as 3, 7, 12.
            final ArrayList<Integer> sorted = new ArrayList<>();
            for (int i = 0; i < fetchedWeights.size(); i++) {
                sorted.add(Integer.parseInt(fetchedWeights.get(i).time));
            }
            Collections.sort(sorted);
            for (int i = 0; i < sorted.size(); i++) {
                for (int j = 0; j < fetchedWeights.size(); j++) {
                    if (Integer.parseInt(fetchedWeights.get(j).time) == sorted.get(i)) {
                        pregnancyWeights.add(fetchedWeights.get(j));
                    }
                }
            }
        }
    }

    /**
     * Styles the axes and chart, turns each series of dataList into a data set styled by its
     * index, then picks the plotted sets by type and hasMeasurements. It also attaches the
     * point-selection listener.
     */
    public final void renderChart(ArrayList<ArrayList<ChartPoint>> dataList, ArrayList<String> dayList, final LineChart lineChart, boolean hasMeasurements) {
        final ArrayList<String> labels = new ArrayList<>();
        // Copies dayList so the x-axis formatter gets its own label list.
        labels.addAll(dayList);
        g_2 xAxis = lineChart.getXAxis();

        xAxis.C = 2;
        xAxis.i = (Color.BLACK);
        xAxis.e = Color.BLACK;
        xAxis.a(9f);
        xAxis.g = Color.GRAY;
        xAxis.r = true;
        xAxis.t = true;
        xAxis.d();
        xAxis.p = true;
        lineChart.getXAxis().f = (new b_2(labels));
        lineChart.getAxisLeft().i = (Color.BLACK);
        lineChart.findFocus();
        lineChart.setTouchEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setExtraRightOffset(8f);
        lineChart.setExtraLeftOffset(8f);
        lineChart.setExtraBottomOffset(8f);
        lineChart.getDescription().a(10f);
        lineChart.getDescription().e = Color.BLACK;
        lineChart.getDescription().f = "";
        lineChart.getLegend().a = false;
        lineChart.b();
        lineChart.a();
        lineChart.h();
        lineChart.getAxisRight().a = (false);
        // Index 0 uses indigo. Index 1 uses green in fetus mode and red otherwise. Index 2 uses
        // red in fetus mode and cream with J, j and B set true in mother mode. Index 3 uses cream
        // with the same flags. The measured series therefore gets cream in both modes.
        final ArrayList<k_2> lineDataSets = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            final ArrayList<i_2> entries = new ArrayList<>();
            List<ChartPoint> charPoints = dataList.get(i);
            for (int j = 0; j < charPoints.size(); j++) {
                // ChartPoint coordinates are doubles and are narrowed to float here.
                entries.add(new i_2((float) charPoints.get(j).x, (float) charPoints.get(j).y));
            }
            final k_2 dataSet = new k_2(entries);
            if (i == 0) {
                dataSet.y = (e_2.d(this, R.color.transparent));
                dataSet.j(getResources().getColor(R.color.indigo_300));
                dataSet.k(getResources().getColor(R.color.black));
                dataSet.J = false;
                dataSet.j = false;
                dataSet.B = false;

            } else if (i == 1) {
                dataSet.y = (e_2.d(this, R.color.transparent));
                if (type.equals("جنین")) {
                    dataSet.j(getResources().getColor(R.color.green_dalnevex));
                    dataSet.k(getResources().getColor(R.color.black));
                    dataSet.J = false;
                    dataSet.j = false;
                    dataSet.B = false;
                }
                else {
                    dataSet.j(getResources().getColor(R.color.red_dalnevex));
                    dataSet.k(getResources().getColor(R.color.black));
                    dataSet.J = false;
                    dataSet.j = false;
                    dataSet.B = false;
                }
            }
            else if(i == 2){
                dataSet.y = (e_2.d(this, R.color.transparent));
                if (!type.equals("جنین")) {
                    dataSet.j(getResources().getColor(R.color.cream_dalnevex));
                    dataSet.k(getResources().getColor(R.color.black));
                    dataSet.J = true;
                    dataSet.j = true;
                    dataSet.B = true;
                }
                else{
                    dataSet.j(getResources().getColor(R.color.red_dalnevex));
                    dataSet.k(getResources().getColor(R.color.black));
                    dataSet.J = false;
                    dataSet.j = false;
                    dataSet.B = false;
                }
            }
            else if (i == 3) {
                dataSet.y = (e_2.d(this, R.color.transparent));
                dataSet.j(getResources().getColor(R.color.cream_dalnevex));
                dataSet.k(getResources().getColor(R.color.black));
                dataSet.J = true;
                dataSet.j = true;
                dataSet.B = true;
            }
            dataSet.m();
            lineDataSets.add(dataSet);
        }
        // Mother mode plots the min and max sets, plus the third set only when measurements exist
        // and it was built.
        if (type.equals("مادر")) {
            j_2 lineData;
            if (hasMeasurements) {
                if(lineDataSets.size() > 2){
                    lineData = new j_2(lineDataSets.get(0), lineDataSets.get(1), lineDataSets.get(2));
                }
                else {
                    lineData = new j_2(lineDataSets.get(0), lineDataSets.get(1));
                }
            } else {
                lineData = new j_2(lineDataSets.get(0), lineDataSets.get(1));
            }
            lineChart.setData(lineData);
            lineChart.invalidate();
        } else if (type.equals("جنین")) {
            j_2 lineData;
            if (hasMeasurements) {
                if(lineDataSets.size() > 3){
                    lineData = new j_2(lineDataSets.get(0), lineDataSets.get(1), lineDataSets.get(2), lineDataSets.get(3));
                }
                else{
                    lineData = new j_2(lineDataSets.get(0), lineDataSets.get(1), lineDataSets.get(2));
                }
            } else {
                lineData = new j_2(lineDataSets.get(0), lineDataSets.get(1), lineDataSets.get(2));
            }
            lineChart.setData(lineData);
            lineChart.invalidate();
        }
        lineChart.setOnChartValueSelectedListener(new ChartPointSelectListener(29, this));
    }
     /**
      * Creates a fresh adapter over pregnancyWeights, the mode and this activity as callback, so
      * each call reflects the list's current contents.
      */
     @Override
    public final void setupRecycler() {
        RecordAdapter adapter = new RecordAdapter(this, pregnancyWeights, type, this);
        recyclerView.setAdapter(adapter);
    }
}

/*
 * Shows the selected user's report screen and keeps the state that the report tasks fill and read.
 * onCreate finds the selected user, reads the saved chart settings, binds the views and hands
 * every control a ReportsClickListener code, then opens the day or month view. showMonth, showWeek
 * and showDay each pick 36 bucket names and a part of six. They then call load, which posts
 * ReportTask kind 7 to the main-thread handler. The public static helpers work on the shared
 * public fields: resetTotals clears them, and markItem and onEntriesLoaded set hasData.
 * onTotalsReady builds the summary and labels, and fillBarChart and fillLineChart turn a part's
 * entries into chart data through shownValue.
 */
package com.zenvatro.zenvatroApp.Reports;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.zenvatro.zenvatroApp.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.converter.BaseActivity;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.goals.ImageLinkLoader;
import app.goals.ReportsClickListener;
import app.tordevik.MultiDbHelper;
import chart.ChartEntry;
import model.UserProfile;
import reports.task.ReportTask;
import state.DateUtil;

/**
 * The report screen of the selected user: calories eaten and burned, nutrients, water and (when
 * opened from the diabetes screen) blood sugar and insulin, per month, per six days or per day,
 * as bar or line charts in thirteen sections. ReportTask kind 7 sums the user's rows into 36
 * buckets (the names getMonthItems or the day list give) and ReportsUpdateTask draws six of them.
 * The charts stay locked behind the purchase gate ("lock" in buyInfo).
 */
public class Reports extends BaseActivity {

    // Per-bucket totals of ReportTask kind 7: for bucket k, chartValue(12k+1) and (12k+2) are the
    // positive and negative calorie sums, 12k+3 to 12k+8 the nutrient sums and 12k+9 the water sum.
    public float chartValue1, chartValue2, chartValue3, chartValue4, chartValue5, chartValue6,
            chartValue7, chartValue8, chartValue9, chartValue13, chartValue14, chartValue15,
            chartValue16, chartValue17, chartValue18, chartValue19, chartValue20, chartValue21,
            chartValue25, chartValue26, chartValue27, chartValue28, chartValue29, chartValue30,
            chartValue31, chartValue32, chartValue33, chartValue37, chartValue38, chartValue39,
            chartValue40, chartValue41, chartValue42, chartValue43, chartValue44, chartValue45,
            chartValue49, chartValue50, chartValue51, chartValue52, chartValue53, chartValue54,
            chartValue55, chartValue56, chartValue57, chartValue61, chartValue62, chartValue63,
            chartValue64, chartValue65, chartValue66, chartValue67, chartValue68, chartValue69,
            chartValue73, chartValue74, chartValue75, chartValue76, chartValue77, chartValue78,
            chartValue79, chartValue80, chartValue81, chartValue85, chartValue86, chartValue87,
            chartValue88, chartValue89, chartValue90, chartValue91, chartValue92, chartValue93,
            chartValue97, chartValue98, chartValue99, chartValue100, chartValue101, chartValue102,
            chartValue103, chartValue104, chartValue105, chartValue109, chartValue110,
            chartValue111, chartValue112, chartValue113, chartValue114, chartValue115,
            chartValue116, chartValue117, chartValue121, chartValue122, chartValue123,
            chartValue124, chartValue125, chartValue126, chartValue127, chartValue128,
            chartValue129, chartValue133, chartValue134, chartValue135, chartValue136,
            chartValue138, chartValue139, chartValue140, chartValue141, chartValue145,
            chartValue146, chartValue147, chartValue148, chartValue149, chartValue150,
            chartValue151, chartValue152, chartValue153, chartValue157, chartValue158,
            chartValue159, chartValue160, chartValue161, chartValue162, chartValue163,
            chartValue164, chartValue165, chartValue169, chartValue170, chartValue171,
            chartValue172, chartValue173, chartValue174, chartValue175, chartValue176,
            chartValue177, chartValue181, chartValue182, chartValue183, chartValue184,
            chartValue185, chartValue186, chartValue187, chartValue188, chartValue189,
            chartValue193, chartValue194, chartValue195, chartValue196, chartValue197,
            chartValue198, chartValue199, chartValue200, chartValue201, chartValue205,
            chartValue206, chartValue207, chartValue208, chartValue209, chartValue210,
            chartValue211, chartValue212, chartValue213, chartValue217, chartValue218,
            chartValue219, chartValue220, chartValue221, chartValue222, chartValue223,
            chartValue224, chartValue225, chartValue229, chartValue230, chartValue231,
            chartValue232, chartValue233, chartValue234, chartValue235, chartValue236,
            chartValue237, chartValue241, chartValue242, chartValue243, chartValue244,
            chartValue245, chartValue246, chartValue247, chartValue248, chartValue249,
            chartValue253, chartValue254, chartValue255, chartValue256, chartValue257,
            chartValue258, chartValue259, chartValue260, chartValue261, chartValue265,
            chartValue266, chartValue267, chartValue268, chartValue269, chartValue270,
            chartValue271, chartValue272, chartValue273, chartValue277, chartValue278,
            chartValue279, chartValue280, chartValue281, chartValue282, chartValue283,
            chartValue284, chartValue285, chartValue289, chartValue290, chartValue291,
            chartValue292, chartValue293, chartValue294, chartValue295, chartValue296,
            chartValue297, chartValue301, chartValue302, chartValue303, chartValue304,
            chartValue305, chartValue306, chartValue307, chartValue308, chartValue309,
            chartValue313, chartValue314, chartValue315, chartValue316, chartValue317,
            chartValue318, chartValue319, chartValue320, chartValue321, chartValue325,
            chartValue326, chartValue327, chartValue328, chartValue329, chartValue330,
            chartValue331, chartValue332, chartValue333, chartValue337, chartValue338,
            chartValue339, chartValue340, chartValue341, chartValue342, chartValue343,
            chartValue344, chartValue345, chartValue349, chartValue350, chartValue351,
            chartValue352, chartValue353, chartValue354, chartValue355, chartValue356,
            chartValue357, chartValue361, chartValue362, chartValue363, chartValue364,
            chartValue365, chartValue366, chartValue367, chartValue368, chartValue369,
            chartValue373, chartValue374, chartValue375, chartValue376, chartValue377,
            chartValue378, chartValue379, chartValue380, chartValue381, chartValue385,
            chartValue386, chartValue387, chartValue388, chartValue389, chartValue390,
            chartValue391, chartValue392, chartValue393, chartValue397, chartValue398,
            chartValue399, chartValue400, chartValue401, chartValue402, chartValue403,
            chartValue404, chartValue405, chartValue409, chartValue410, chartValue411,
            chartValue412, chartValue413, chartValue414, chartValue415, chartValue416,
            chartValue417, chartValue421, chartValue422, chartValue423, chartValue424,
            chartValue425, chartValue426, chartValue427, chartValue428, chartValue429;
    /**
     * Cleared by resetTotals together with the bucket totals. bucketValue only looks up chartValue
     * fields, so it never reads this one.
     */
    public float sum137;
    // Diabetes sums of bucket k: accumulator(3k+1) blood sugar, (3k+2) short- and (3k+3) long-acting insulin.
    public float accumulator001, accumulator002, accumulator003, accumulator004, accumulator005,
            accumulator006, accumulator007, accumulator008, accumulator009, accumulator010,
            accumulator011, accumulator012, accumulator013, accumulator014, accumulator015,
            accumulator016, accumulator017, accumulator018, accumulator019, accumulator020,
            accumulator021, accumulator022, accumulator023, accumulator024, accumulator025,
            accumulator026, accumulator027, accumulator028, accumulator029, accumulator030,
            accumulator031, accumulator032, accumulator033, accumulator034, accumulator035,
            accumulator036, accumulator037, accumulator038, accumulator039, accumulator040,
            accumulator041, accumulator042, accumulator043, accumulator044, accumulator045,
            accumulator046, accumulator047, accumulator048, accumulator049, accumulator050,
            accumulator051, accumulator052, accumulator053, accumulator054, accumulator055,
            accumulator056, accumulator057, accumulator058, accumulator059, accumulator060,
            accumulator061, accumulator062, accumulator063, accumulator064, accumulator065,
            accumulator066, accumulator067, accumulator068, accumulator069, accumulator070,
            accumulator071, accumulator072, accumulator073, accumulator074, accumulator075,
            accumulator076, accumulator077, accumulator078, accumulator079, accumulator080,
            accumulator081, accumulator082, accumulator083, accumulator084, accumulator085,
            accumulator086, accumulator087, accumulator088, accumulator089, accumulator090,
            accumulator091, accumulator092, accumulator093, accumulator094, accumulator095,
            accumulator096, accumulator097, accumulator098, accumulator099, accumulator100,
            accumulator101, accumulator102, accumulator103, accumulator104, accumulator105,
            accumulator106, accumulator107, accumulator108;
    /**
     * positiveCountk divides bucket k in average mode for every section chart not named below, and
     * for the eaten half of chart three.
     */
    public int positiveCount0, positiveCount1, positiveCount2, positiveCount3, positiveCount4,
            positiveCount5, positiveCount6, positiveCount7, positiveCount8, positiveCount9,
            positiveCount10, positiveCount11, positiveCount12, positiveCount13, positiveCount14,
            positiveCount15, positiveCount16, positiveCount17, positiveCount18, positiveCount19,
            positiveCount20, positiveCount21, positiveCount22, positiveCount23, positiveCount24,
            positiveCount25, positiveCount26, positiveCount27, positiveCount28, positiveCount29,
            positiveCount30, positiveCount31, positiveCount32, positiveCount33, positiveCount34,
            positiveCount35;
    /**
     * negativeCountk divides bucket k in average mode for chart two and for the burned half of
     * chart three. onEntriesLoaded also counts the bucket as having data when this is above 0.
     */
    public int negativeCount0, negativeCount1, negativeCount2, negativeCount3, negativeCount4,
            negativeCount5, negativeCount6, negativeCount7, negativeCount8, negativeCount9,
            negativeCount10, negativeCount11, negativeCount12, negativeCount13, negativeCount14,
            negativeCount15, negativeCount16, negativeCount17, negativeCount18, negativeCount19,
            negativeCount20, negativeCount21, negativeCount22, negativeCount23, negativeCount24,
            negativeCount25, negativeCount26, negativeCount27, negativeCount28, negativeCount29,
            negativeCount30, negativeCount31, negativeCount32, negativeCount33, negativeCount34,
            negativeCount35;
    /**
     * entryCountk divides bucket k in average mode for chart thirteen.
     */
    public int entryCount0, entryCount1, entryCount2, entryCount3, entryCount4, entryCount5,
            entryCount6, entryCount7, entryCount8, entryCount9, entryCount10, entryCount11,
            entryCount12, entryCount13, entryCount14, entryCount15, entryCount16, entryCount17,
            entryCount18, entryCount19, entryCount20, entryCount21, entryCount22, entryCount23,
            entryCount24, entryCount25, entryCount26, entryCount27, entryCount28, entryCount29,
            entryCount30, entryCount31, entryCount32, entryCount33, entryCount34, entryCount35;
    /**
     * Divisor of bucket k for chart ten in average mode.
     */
    public int firstValueCount0, firstValueCount1, firstValueCount2, firstValueCount3,
            firstValueCount4, firstValueCount5, firstValueCount6, firstValueCount7,
            firstValueCount8, firstValueCount9, firstValueCount10, firstValueCount11,
            firstValueCount12, firstValueCount13, firstValueCount14, firstValueCount15,
            firstValueCount16, firstValueCount17, firstValueCount18, firstValueCount19,
            firstValueCount20, firstValueCount21, firstValueCount22, firstValueCount23,
            firstValueCount24, firstValueCount25, firstValueCount26, firstValueCount27,
            firstValueCount28, firstValueCount29, firstValueCount30, firstValueCount31,
            firstValueCount32, firstValueCount33, firstValueCount34, firstValueCount35;
    /**
     * Divisor of bucket k for chart eleven in average mode.
     */
    public int secondValueCount0, secondValueCount1, secondValueCount2, secondValueCount3,
            secondValueCount4, secondValueCount5, secondValueCount6, secondValueCount7,
            secondValueCount8, secondValueCount9, secondValueCount10, secondValueCount11,
            secondValueCount12, secondValueCount13, secondValueCount14, secondValueCount15,
            secondValueCount16, secondValueCount17, secondValueCount18, secondValueCount19,
            secondValueCount20, secondValueCount21, secondValueCount22, secondValueCount23,
            secondValueCount24, secondValueCount25, secondValueCount26, secondValueCount27,
            secondValueCount28, secondValueCount29, secondValueCount30, secondValueCount31,
            secondValueCount32, secondValueCount33, secondValueCount34, secondValueCount35;
    /**
     * Divisor of bucket k for chart twelve in average mode.
     */
    public int thirdValueCount0, thirdValueCount1, thirdValueCount2, thirdValueCount3,
            thirdValueCount4, thirdValueCount5, thirdValueCount6, thirdValueCount7,
            thirdValueCount8, thirdValueCount9, thirdValueCount10, thirdValueCount11,
            thirdValueCount12, thirdValueCount13, thirdValueCount14, thirdValueCount15,
            thirdValueCount16, thirdValueCount17, thirdValueCount18, thirdValueCount19,
            thirdValueCount20, thirdValueCount21, thirdValueCount22, thirdValueCount23,
            thirdValueCount24, thirdValueCount25, thirdValueCount26, thirdValueCount27,
            thirdValueCount28, thirdValueCount29, thirdValueCount30, thirdValueCount31,
            thirdValueCount32, thirdValueCount33, thirdValueCount34, thirdValueCount35;

    /**
     * One flag per bucket, so there are 36, the same as the bucket lists. markItem sets a flag,
     * resetTotals clears all of them, and onEntriesLoaded reads them.
     */
    public final boolean[] markedItems = new boolean[36];

    public NutritionDbHelper listAdapterN0;
    public NutritionDbHelper listAdapterP0;
    public MultiDbHelper pagerAdapterR0;
    public ArrayList itemListJ0 = new ArrayList();
    public ArrayList itemListM0 = new ArrayList();
    public ArrayList itemListO0 = new ArrayList();
    public ArrayList itemListQ0 = new ArrayList();
    /**
     * After onTotalsReady it holds two summary lines: the eaten total, then the burned total as a
     * positive number.
     */
    public ArrayList<String> monthLabels = new ArrayList<>();
    /**
     * After onTotalsReady it holds the labels of the shown part, at most six and in bucket order.
     */
    public ArrayList<String> chartEntries = new ArrayList<>();
    public ReportStore reportDatabase;
    public ArrayList reportItems = new ArrayList();
    public ReportPresenter reportPresenter;
    /**
     * Bound to the main looper before any show method runs. load and showDay post their tasks
     * here, so the tasks run on the UI thread after the current callback returns.
     */
    public Handler uiHandler;
    public Runnable refreshRunnable;
    public SharedPreferences sharedPreferences;

    // the selected user's id
    public int counterG1 = 0;
    /**
     * showDay keeps this equal to dayCounter.
     */
    public int selectedIndexU0 = 0;
    /**
     * Reset to 0 by reload and by load whenever the bucket names change.
     */
    public int loadState = 0;
    public int pageIndex = 0;
    public int rowIndex = 0;
    /**
     * reload passes monthOffset, weekOffset and dayOffset. The show methods keep their offset in
     * selectedMonthIndex, weekCounter and dayCounter instead, so these fields only change where
     * something assigns them.
     */
    public int monthOffset = 0;
    public int weekOffset = 0;
    public int dayOffset = 0;
    public int selectedMonthIndex = 0;
    public int weekCounter = 0;
    public int dayCounter = 0;
    // the part of the buckets on screen (six buckets from 6 * shownPart)
    public int shownPart = 0;
    public boolean refreshPending = false;
    /**
     * True only when the intent's "where" extra equals "tordevik". onCreate copies it into
     * showExtraCharts.
     */
    public boolean tordevikEnabled = false;
    /**
     * reload sets it to true and onEntriesLoaded sets it again. hideChartViews shows emptyText
     * when it is false.
     */
    public boolean hasData = true;
    /**
     * load sets it to true before posting ReportTask.
     */
    public boolean isLoading = false;
    /**
     * Read once in onCreate from "lock" in buyInfo. A missing key counts as unlocked.
     */
    public boolean chartLocked = false;
    public boolean showExtraCharts = false;
    // "mahane" monthly, "haftegi" six days, "rozane" one day
    public String periodMahane = "mahane";
    // "mile" bar charts, "khati" line charts
    public String unitMile = "khati";
    // "max" totals, "average" averages
    public String aggregateMode = "max";
    /**
     * The 36 names that were last summed. load replaces the list only when the names differ, and
     * ReportTask gets this list.
     */
    public ArrayList<String> bucketNames = new ArrayList<>();

    /**
     * monthOnlyFirstView and monthOnlySecondView are visible in the monthly view only. showWeek
     * and showDay hide them.
     */
    public View contentLayout, contentLayoutV0, summaryLayout, chartContainer, chartLayout, overlayLayout, loadingOverlay,
            progressBar, reportScrollView, monthOnlyFirstView, monthOnlySecondView;
    public TextView summaryLabel, summarySubLabel, summaryText, emptyText, periodLabel;
    public RecyclerView reportRecyclerView;
    // the day's food and exercise lists
    public View foodListLayout, foodEmptyView, exerciseListLayout, exerciseEmptyView;
    public TextView foodTitleText, exerciseTitleText;
    public RecyclerView foodRecyclerView, exerciseRecyclerView;
    /**
     * Section i + 1's layout, icon and charts sit at index i of the arrays built in onCreate.
     */
    public View firstSectionLayout, secondSectionLayout, thirdSectionLayout, fourthSectionLayout, fifthSectionLayout,
            sixthSectionLayout, seventhSectionLayout, eighthSectionLayout, ninthSectionLayout, tenthSectionLayout,
            eleventhSectionLayout, twelfthSectionLayout, thirteenthSectionLayout;
    public ImageView firstSectionIcon, secondSectionIcon, thirdSectionIcon, fourthSectionIcon, fifthSectionIcon,
            sixthSectionIcon, seventhSectionIcon, eighthSectionIcon, ninthSectionIcon, tenthSectionIcon,
            eleventhSectionIcon, twelfthSectionIcon, thirteenthSectionIcon;
    public boolean firstSectionExpanded, secondSectionExpanded, thirdSectionExpanded, fourthSectionExpanded,
            fifthSectionExpanded, sixthSectionExpanded, seventhSectionExpanded, eighthSectionExpanded,
            ninthSectionExpanded, tenthSectionExpanded, eleventhSectionExpanded, twelfthSectionExpanded,
            thirteenthSectionExpanded;
    /**
     * barChart and secondBarChart are the day charts. barChartOne to barChartThirteen belong one
     * to each section. shownValue tells a section's metric apart by comparing chart references
     * with these fields, so the views passed to fillBarChart must be the same objects.
     */
    public BarChart barChart, secondBarChart, barChartOne, barChartTwo, barChartThree, barChartFour, barChartFive,
            barChartSix, barChartSeven, barChartEight, barChartNine, barChartTen, barChartEleven, barChartTwelve,
            barChartThirteen;
    /**
     * Line counterparts of the bar charts above. shownValue compares them by reference in the same
     * way.
     */
    public LineChart lineChart, secondLineChart, lineChartOne, lineChartTwo, lineChartThree, lineChartFour,
            lineChartFive, lineChartSix, lineChartSeven, lineChartEight, lineChartNine, lineChartTen,
            lineChartEleven, lineChartTwelve, lineChartThirteen;

    /** The selected user's rows of today, for the day list. */
    public final class ReportStore {
        /**
         * Always queries today's date, whatever dayOffset is. A new helper is opened on each call.
         */
        public ArrayList loadReports() {
            return new NutritionDbHelper(Reports.this, 1).queryFoodByDateAndUser(DateUtil.today(), counterG1);
        }
    }

    /** Loads the current period again from the database. */
    public final class ReportPresenter {
        /**
         * hasData and loadState are reset before the period is chosen, so the new load starts from
         * the defaults.
         */
        public void reload() {
            hasData = true;
            loadState = 0;
            if (periodMahane.equals("haftegi")) {
                showWeek(Reports.this, weekOffset);
            } else if (periodMahane.equals("rozane")) {
                showDay(Reports.this, dayOffset);
            } else {
                // Any period value other than "haftegi" or "rozane" falls back to the monthly
                // view. The month list is rebuilt from today each time, so load sums again only if
                // the month has changed.
                showMonth(Reports.this, getMonthItems(Reports.this), monthOffset);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        // Must exist before showDay or showMonth at the end of onCreate, because load posts to it.
        uiHandler = new Handler(Looper.getMainLooper());

        // The first user with userSelected == 1 wins. If there is none, counterG1 stays 0.
        ArrayList users = new UserDatabase(this).loadUsers();
        for (int i = 0; i < users.size(); i++) {
            if (((UserProfile) users.get(i)).userSelected == 1) {
                counterG1 = ((UserProfile) users.get(i)).id;
                break;
            }
        }
        listAdapterN0 = new NutritionDbHelper(this, 1);
        listAdapterP0 = new NutritionDbHelper(this, 0);
        pagerAdapterR0 = new MultiDbHelper(this, 0);
        reportDatabase = new ReportStore();
        reportPresenter = new ReportPresenter();
        // Calling equals on the literal gives false when the extra is absent, instead of throwing.
        tordevikEnabled = "tordevik".equals(getIntent().getStringExtra("where"));
        chartLocked = getSharedPreferences("buyInfo", Context.MODE_PRIVATE).getBoolean("lock", false);
        sharedPreferences = getSharedPreferences("chartType", Context.MODE_PRIVATE);
        // Defaults are line charts ("khati") and totals ("max") when nothing has been saved yet.
        unitMile = sharedPreferences.getString("type", "khati");
        aggregateMode = sharedPreferences.getString("data", "max");

        contentLayout = findViewById(R.id.ll_reports_content);
        contentLayoutV0 = findViewById(R.id.ll_reports_content_v0);
        summaryLayout = findViewById(R.id.ll_reports_summary);
        summaryLabel = findViewById(R.id.txt_reports_summary_label);
        summarySubLabel = findViewById(R.id.txt_reports_summary_sub_label);
        summaryText = findViewById(R.id.txt_reports_summary);
        emptyText = findViewById(R.id.txt_reports_empty);
        periodLabel = findViewById(R.id.txt_reports_period);
        chartContainer = findViewById(R.id.ll_reports_chart_container);
        chartLayout = findViewById(R.id.ll_reports_chart);
        overlayLayout = findViewById(R.id.rl_reports_overlay);
        loadingOverlay = findViewById(R.id.rl_reports_loading_overlay);
        progressBar = findViewById(R.id.pb_reports);
        reportScrollView = findViewById(R.id.sv_reports);
        monthOnlyFirstView = findViewById(R.id.txt_reports_month_only1);
        monthOnlySecondView = findViewById(R.id.txt_reports_month_only2);
        reportRecyclerView = findViewById(R.id.rv_reports);
        // Each RecyclerView gets a vertical linear layout manager here, because a RecyclerView
        // lays out nothing without one.
        reportRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        foodListLayout = findViewById(R.id.ll_reports_food);
        foodEmptyView = findViewById(R.id.txt_reports_food_empty);
        foodTitleText = findViewById(R.id.txt_reports_food_title);
        foodRecyclerView = findViewById(R.id.rv_reports_food);
        foodRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        exerciseListLayout = findViewById(R.id.ll_reports_exercise);
        exerciseEmptyView = findViewById(R.id.txt_reports_exercise_empty);
        exerciseTitleText = findViewById(R.id.txt_reports_exercise_title);
        exerciseRecyclerView = findViewById(R.id.rv_reports_exercise);
        exerciseRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        barChart = findViewById(R.id.bar_chart_reports_day);
        lineChart = findViewById(R.id.line_chart_reports_day);
        secondBarChart = findViewById(R.id.bar_chart_reports_day2);
        secondLineChart = findViewById(R.id.line_chart_reports_day2);

        // The five id arrays line up by index, so section i + 1's header, layout, icon, bar chart
        // and line chart all sit at index i. Reordering one array without the others mixes up
        // sections.
        View[] layouts = new View[13];
        ImageView[] icons = new ImageView[13];
        BarChart[] bars = new BarChart[13];
        LineChart[] lines = new LineChart[13];
        int[] headerIds = {R.id.rl_reports_section1, R.id.rl_reports_section2, R.id.rl_reports_section3, R.id.rl_reports_section4,
                R.id.rl_reports_section5, R.id.rl_reports_section6, R.id.rl_reports_section7, R.id.rl_reports_section8,
                R.id.rl_reports_section9, R.id.rl_reports_section10, R.id.rl_reports_section11, R.id.rl_reports_section12,
                R.id.rl_reports_section13};
        int[] layoutIds = {R.id.ll_reports_section1, R.id.ll_reports_section2, R.id.ll_reports_section3, R.id.ll_reports_section4,
                R.id.ll_reports_section5, R.id.ll_reports_section6, R.id.ll_reports_section7, R.id.ll_reports_section8,
                R.id.ll_reports_section9, R.id.ll_reports_section10, R.id.ll_reports_section11, R.id.ll_reports_section12,
                R.id.ll_reports_section13};
        int[] iconIds = {R.id.img_reports_section1, R.id.img_reports_section2, R.id.img_reports_section3, R.id.img_reports_section4,
                R.id.img_reports_section5, R.id.img_reports_section6, R.id.img_reports_section7, R.id.img_reports_section8,
                R.id.img_reports_section9, R.id.img_reports_section10, R.id.img_reports_section11, R.id.img_reports_section12,
                R.id.img_reports_section13};
        int[] barIds = {R.id.bar_chart_reports1, R.id.bar_chart_reports2, R.id.bar_chart_reports3, R.id.bar_chart_reports4,
                R.id.bar_chart_reports5, R.id.bar_chart_reports6, R.id.bar_chart_reports7, R.id.bar_chart_reports8,
                R.id.bar_chart_reports9, R.id.bar_chart_reports10, R.id.bar_chart_reports11, R.id.bar_chart_reports12,
                R.id.bar_chart_reports13};
        int[] lineIds = {R.id.line_chart_reports1, R.id.line_chart_reports2, R.id.line_chart_reports3, R.id.line_chart_reports4,
                R.id.line_chart_reports5, R.id.line_chart_reports6, R.id.line_chart_reports7, R.id.line_chart_reports8,
                R.id.line_chart_reports9, R.id.line_chart_reports10, R.id.line_chart_reports11, R.id.line_chart_reports12,
                R.id.line_chart_reports13};
        for (int i = 0; i < 13; i++) {
            layouts[i] = findViewById(layoutIds[i]);
            icons[i] = findViewById(iconIds[i]);
            bars[i] = findViewById(barIds[i]);
            lines[i] = findViewById(lineIds[i]);
            // Header i + 1 toggles section i + 1 (ReportsClickListener codes 1 to 9 and 11 to 14).
            findViewById(headerIds[i]).setOnClickListener(new ReportsClickListener(this, i < 9 ? i + 1 : i + 2));
        }
        // The named fields are copied from the arrays because shownValue and hideChartViews refer
        // to the sections by these names.
        firstSectionLayout = layouts[0]; secondSectionLayout = layouts[1]; thirdSectionLayout = layouts[2];
        fourthSectionLayout = layouts[3]; fifthSectionLayout = layouts[4]; sixthSectionLayout = layouts[5];
        seventhSectionLayout = layouts[6]; eighthSectionLayout = layouts[7]; ninthSectionLayout = layouts[8];
        tenthSectionLayout = layouts[9]; eleventhSectionLayout = layouts[10]; twelfthSectionLayout = layouts[11];
        thirteenthSectionLayout = layouts[12];
        firstSectionIcon = icons[0]; secondSectionIcon = icons[1]; thirdSectionIcon = icons[2]; fourthSectionIcon = icons[3];
        fifthSectionIcon = icons[4]; sixthSectionIcon = icons[5]; seventhSectionIcon = icons[6]; eighthSectionIcon = icons[7];
        ninthSectionIcon = icons[8]; tenthSectionIcon = icons[9]; eleventhSectionIcon = icons[10];
        twelfthSectionIcon = icons[11]; thirteenthSectionIcon = icons[12];
        barChartOne = bars[0]; barChartTwo = bars[1]; barChartThree = bars[2]; barChartFour = bars[3]; barChartFive = bars[4];
        barChartSix = bars[5]; barChartSeven = bars[6]; barChartEight = bars[7]; barChartNine = bars[8]; barChartTen = bars[9];
        barChartEleven = bars[10]; barChartTwelve = bars[11]; barChartThirteen = bars[12];
        lineChartOne = lines[0]; lineChartTwo = lines[1]; lineChartThree = lines[2]; lineChartFour = lines[3];
        lineChartFive = lines[4]; lineChartSix = lines[5]; lineChartSeven = lines[6]; lineChartEight = lines[7];
        lineChartNine = lines[8]; lineChartTen = lines[9]; lineChartEleven = lines[10]; lineChartTwelve = lines[11];
        lineChartThirteen = lines[12];
        // The three diabetes sections are shown when the report was opened from the diabetes screen.
        showExtraCharts = tordevikEnabled;
        // Indexes 9 to 11 are the headers of sections ten to twelve, the diabetes charts. Only the
        // headers are hidden; the section layouts are left as they are.
        for (int i = 9; i < 12; i++) {
            findViewById(headerIds[i]).setVisibility(showExtraCharts ? View.VISIBLE : View.GONE);
        }

        // With these codes (0, 10 and 15 to 21) and the section codes 1 to 9 and 11 to 14, each
        // code from 0 to 21 goes to exactly one view.
        findViewById(R.id.txt_reports_data_type).setOnClickListener(new ReportsClickListener(this, 0));
        findViewById(R.id.img_reports_back).setOnClickListener(new ReportsClickListener(this, 10));
        overlayLayout.setOnClickListener(new ReportsClickListener(this, 15));
        findViewById(R.id.txt_reports_month).setOnClickListener(new ReportsClickListener(this, 16));
        findViewById(R.id.txt_reports_week).setOnClickListener(new ReportsClickListener(this, 17));
        findViewById(R.id.txt_reports_day).setOnClickListener(new ReportsClickListener(this, 18));
        findViewById(R.id.img_reports_previous).setOnClickListener(new ReportsClickListener(this, 19));
        findViewById(R.id.img_reports_next).setOnClickListener(new ReportsClickListener(this, 20));
        findViewById(R.id.txt_reports_chart_type).setOnClickListener(new ReportsClickListener(this, 21));

        // When locked, the overlay covers the charts and the scroll view is made unclickable.
        overlayLayout.setVisibility(chartLocked ? View.VISIBLE : View.GONE);
        reportScrollView.setClickable(!chartLocked);

        // Opened with a date (the diabetes screen's "today" card or its date dialog), the report
        // starts on that day.
        if (getIntent().getStringExtra("date") != null) {
            periodMahane = "rozane";
            periodLabel.setText("روزانه");
            dayOffset = daysBack(getIntent().getStringExtra("date"));
            showDay(this, dayOffset);
        } else {
            periodMahane = "mahane";
            periodLabel.setText("ماهانه");
            showMonth(this, getMonthItems(this), monthOffset);
        }
    }

    /** Sets every bucket total and counter back to 0 before ReportTask sums them again. */
    public static void resetTotals(Reports reports) {
        // Reflection finds every declared field whose name is one of the prefixes followed by
        // digits, or sum137. For example chartValue45 and entryCount3 match, while markedItems
        // does not and is cleared by the loop below. The field type decides between setFloat and
        // setInt.
        for (Field field : Reports.class.getDeclaredFields()) {
            String name = field.getName();
            if (name.matches("(chartValue|accumulator|positiveCount|negativeCount|entryCount|firstValueCount|secondValueCount|thirdValueCount)\\d+|sum137")) {
                try {
                    if (field.getType() == float.class) {
                        field.setFloat(reports, 0f);
                    } else {
                        field.setInt(reports, 0);
                    }
                } catch (IllegalAccessException e) {
                    // The matched fields are public members of this class, and the checked
                    // exception is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }
        for (int i = 0; i < reports.markedItems.length; i++) {
            reports.markedItems[i] = false;
        }
    }

    /** Bucket k has at least one food row. */
    public static void markItem(Reports reports, int k) {
        // k must be 0 to 35, or the array access throws.
        reports.markedItems[k] = true;
    }

    /** After the records and water are summed: the report has data when any bucket got a record or water. */
    public static void onEntriesLoaded(Reports reports) {
        boolean any = false;
        for (int k = 0; k < 36; k++) {
            // A bucket counts as having data when it has a food mark, an activity count, or a
            // nonzero water sum. For example, bucket 3 with no food but chartValue45 = 500 water
            // sets any to true. positiveCount is not checked here.
            any |= reports.markedItems[k] || count(reports, "negativeCount", k) > 0 || bucketValue(reports, 12 * k + 9) != 0;
        }
        reports.hasData = any;
    }

    /**
     * The totals are ready: the summary shows the calories eaten and burned over the buckets on
     * screen, and chartEntries holds the shown part's bucket labels.
     */
    public static void onTotalsReady(Reports reports) {
        float eaten = 0;
        float burned = 0;
        // Sums the six buckets of the shown part. With shownPart 2 that is buckets 12 to 17, so
        // eaten starts at chartValue145 and burned at chartValue146.
        for (int k = 6 * reports.shownPart; k < 6 * reports.shownPart + 6; k++) {
            eaten += bucketValue(reports, 12 * k + 1);
            burned += bucketValue(reports, 12 * k + 2);
        }
        reports.monthLabels.clear();
        reports.monthLabels.add("دریافتی : " + (int) eaten + " کالری");
        // The burned sum is stored negative, so Math.abs makes it positive. The int casts truncate
        // toward zero, for example 1234.9 becomes 1234.
        reports.monthLabels.add("سوزانده شده : " + (int) Math.abs(burned) + " کالری");
        reports.chartEntries.clear();
        // Also bounded by the list size, so a part past the end of bucketNames gives fewer than
        // six labels.
        for (int i = 6 * reports.shownPart; i < 6 * reports.shownPart + 6 && i < reports.bucketNames.size(); i++) {
            reports.chartEntries.add(getItemLabel(reports, reports.bucketNames.get(i)));
        }
    }

    /**
     * getField sees public fields only. Numbers that are not declared, such as 12k + 10 to 12k +
     * 12, read as 0 instead of throwing.
     */
    private static float bucketValue(Reports reports, int n) {
        try {
            return Reports.class.getField("chartValue" + n).getFloat(reports);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0f;
        }
    }

    /** The counter `name` of bucket k (positiveCount, negativeCount, entryCount, firstValueCount ...). */
    private static int count(Reports reports, String name, int k) {
        // A counter name with no declared field reads as 0.
        try {
            return Reports.class.getField(name + k).getInt(reports);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    /**
     * A zero count leaves the total undivided instead of dividing by zero. For example, 3000 with
     * a count of 3 gives 1000, and 3000 with a count of 0 gives 3000.
     */
    private static float perCount(Reports reports, float total, String counter, int k) {
        int n = count(reports, counter, k);
        return n > 0 ? total / n : total;
    }

    /**
     * What `chart` shows for bucket k: its total, or in average mode the total over the bucket's
     * count (days with food for the eaten and nutrient charts, days with activity for the burned,
     * water entries, diabetes readings); the total chart adds the eaten and burned averages.
     */
    private static float shownValue(Reports reports, View chart, int k, float total) {
        // Any mode other than "average" shows the raw total.
        if (!reports.aggregateMode.equals("average")) {
            return total;
        }
        // Chart three ignores the total it is given and adds the two averages. With eaten 6000
        // over 3 days and burned -1500 over 3 days, that is 2000 + (-500) = 1500.
        if (chart == reports.barChartThree || chart == reports.lineChartThree) {
            return perCount(reports, bucketValue(reports, 12 * k + 1), "positiveCount", k)
                    + perCount(reports, bucketValue(reports, 12 * k + 2), "negativeCount", k);
        }
        // The chart is matched by reference. Every chart not named, including sections one and
        // four to nine and the day charts, is divided by positiveCount.
        String counter = chart == reports.barChartTwo || chart == reports.lineChartTwo ? "negativeCount"
                : chart == reports.barChartThirteen || chart == reports.lineChartThirteen ? "entryCount"
                : chart == reports.barChartTen || chart == reports.lineChartTen ? "firstValueCount"
                : chart == reports.barChartEleven || chart == reports.lineChartEleven ? "secondValueCount"
                : chart == reports.barChartTwelve || chart == reports.lineChartTwelve ? "thirdValueCount" : "positiveCount";
        return perCount(reports, total, counter, k);
    }

    /** The chart label of a bucket name: the name without its year ("1403/05/09" gives "05/09"). */
    public static String getItemLabel(Reports reports, String name) {
        // Cuts at the first slash only. A month name "1403/05" gives "05", and a name without a
        // slash is returned unchanged.
        int slash = name.indexOf('/');
        return slash >= 0 ? name.substring(slash + 1) : name;
    }

    /** Two digits for a one-digit number ("5" gives "05"). */
    public static String formatReportValue(String value) {
        // Only strings of length 1 are padded. Longer or empty strings come back unchanged.
        return value.length() == 1 ? "0" + value : value;
    }

    /** The last 36 Persian months, newest first ("1403/05" ...). */
    public static ArrayList getMonthItems(Reports reports) {
        ArrayList<String> items = new ArrayList<>();
        // Expects DateUtil.today() to start with year/month separated by "/". Only the first two
        // parts are read.
        String[] today = DateUtil.today().split("/");
        int year = Integer.parseInt(today[0]);
        int month = Integer.parseInt(today[1]);
        // Goes back 36 months, wrapping from month 1 to 12 of the year before. For example,
        // 1403/02 gives 1403/02, 1403/01, 1402/12 and so on, 36 entries in all.
        for (int i = 0; i < 36; i++) {
            items.add(year + "/" + formatReportValue("" + month));
            month--;
            if (month == 0) {
                month = 12;
                year--;
            }
        }
        return items;
    }

    public static ArrayList buildMonthlyEntries(Reports reports) {
        return getMonthItems(reports);
    }

    /** The 36 days from today back, newest first. */
    private static ArrayList<String> dayItems(Reports reports, int startDaysBack) {
        // The first entry is startDaysBack days before today, not today. For example,
        // startDaysBack 36 gives the days 36 to 71 back, newest first.
        ArrayList<String> items = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -startDaysBack);
        for (int i = 0; i < 36; i++) {
            items.add(DateUtil.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return items;
    }

    /** Days from `date` (year/MM/DD) back to today; 0 for a later date or one no day has (1403/07/31). */
    private static int daysBack(String date) {
        // Searches back one day at a time from today, formatting each day and comparing it with
        // `date`. It stops after 11 * 366 = 4026 steps and returns 0 when nothing matches.
        Calendar calendar = Calendar.getInstance();
        // the date dialog goes ten years back
        for (int days = 0; days <= 11 * 366; days++) {
            if (DateUtil.format(calendar.getTime()).equals(date)) {
                return days;
            }
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return 0;
    }

    /** Sums the buckets (again when they changed) and draws part `part` of them. */
    private static void load(Reports reports, ArrayList items, int part) {
        // ArrayList.equals compares element by element, so an equal list built anew does not reset
        // loadState. The copy keeps later changes to the caller's list out of bucketNames.
        if (!items.equals(reports.bucketNames)) {
            reports.bucketNames = new ArrayList<String>(items);
            reports.loadState = 0;
        }
        reports.shownPart = part;
        // The content is hidden and the progress bar shown until something makes them visible
        // again.
        reports.isLoading = true;
        reports.contentLayout.setVisibility(View.GONE);
        reports.progressBar.setVisibility(View.VISIBLE);
        // Posted rather than run directly, so ReportTask runs on the main thread after the current
        // callback finishes.
        reports.uiHandler.post(new ReportTask(reports, part, reports.bucketNames, 7));
    }

    /** The day's food and exercise lists belong to the day view only. */
    private static void hideDayLists(Reports reports) {
        // showMonth and showWeek call this; showDay leaves the lists as they are.
        reports.foodListLayout.setVisibility(View.GONE);
        reports.foodEmptyView.setVisibility(View.GONE);
        reports.exerciseListLayout.setVisibility(View.GONE);
        reports.exerciseEmptyView.setVisibility(View.GONE);
    }

    /** Monthly: six of the last 36 months, part `offset`. */
    public static void showMonth(Reports reports, ArrayList items, int offset) {
        reports.selectedMonthIndex = offset;
        hideDayLists(reports);
        reports.monthOnlyFirstView.setVisibility(View.VISIBLE);
        reports.monthOnlySecondView.setVisibility(View.VISIBLE);
        // The offset is used as the part number: part 0 covers the newest six months and part 5
        // the oldest six.
        load(reports, items, offset);
    }

    /** Six days at a time: offset 0 is the last six days, each step six days further back. */
    public static void showWeek(Reports reports, int offset) {
        reports.weekCounter = offset;
        hideDayLists(reports);
        reports.monthOnlyFirstView.setVisibility(View.GONE);
        reports.monthOnlySecondView.setVisibility(View.GONE);
        // Every six steps move the 36-day window back by 36 days, and the remainder picks the part
        // inside it. For example, offset 8 gives a window starting 36 days back and part 2, so
        // buckets 12 to 17, which are 48 to 53 days back.
        load(reports, dayItems(reports, (offset / 6) * 36), offset % 6);
    }

    /** Days: offset 0 is today and the five days before it, each step one day further back. */
    public static void showDay(Reports reports, int offset) {
        reports.dayCounter = offset;
        reports.selectedIndexU0 = offset;
        reports.monthOnlyFirstView.setVisibility(View.GONE);
        reports.monthOnlySecondView.setVisibility(View.GONE);
        // Always part 0, so the buckets shown are offset to offset + 5 days back. ImageLinkLoader
        // is posted after ReportTask, so it runs after it in the handler's queue.
        load(reports, dayItems(reports, offset), 0);
        reports.uiHandler.post(new ImageLinkLoader(reports));
    }

    /**
     * Same as showMonth.
     */
    public static void applyMonthlyChart(Reports reports, ArrayList items, int offset) {
        showMonth(reports, items, offset);
    }

    /**
     * Same as showWeek.
     */
    public static void applyWeeklyChart(Reports reports, int offset) {
        showWeek(reports, offset);
    }

    /**
     * Same as showDay.
     */
    public static void applyDailyChart(Reports reports, int offset) {
        showDay(reports, offset);
    }

    /** The selected user's rows of the day `daysBack` days before today. */
    public static ArrayList loadItemList(Reports reports, int daysBack) {
        // For example, daysBack 2 gives the day before yesterday. A new helper is opened for each
        // query.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysBack);
        return new NutritionDbHelper(reports, 1).queryFoodByDateAndUser(DateUtil.format(calendar.getTime()), reports.counterG1);
    }

    /** Bar charts show when unitMile is "mile", line charts otherwise. */
    public static void hideChartViews(Reports reports, String period) {
        // Any unitMile other than "mile" shows the line charts.
        boolean bars = reports.unitMile.equals("mile");
        BarChart[] barCharts = {reports.barChartOne, reports.barChartTwo, reports.barChartThree, reports.barChartFour,
                reports.barChartFive, reports.barChartSix, reports.barChartSeven, reports.barChartEight, reports.barChartNine,
                reports.barChartTen, reports.barChartEleven, reports.barChartTwelve, reports.barChartThirteen};
        LineChart[] lineCharts = {reports.lineChartOne, reports.lineChartTwo, reports.lineChartThree, reports.lineChartFour,
                reports.lineChartFive, reports.lineChartSix, reports.lineChartSeven, reports.lineChartEight, reports.lineChartNine,
                reports.lineChartTen, reports.lineChartEleven, reports.lineChartTwelve, reports.lineChartThirteen};
        for (int i = 0; i < 13; i++) {
            barCharts[i].setVisibility(bars ? View.VISIBLE : View.GONE);
            lineCharts[i].setVisibility(bars ? View.GONE : View.VISIBLE);
        }
        reports.summaryLayout.setVisibility(View.VISIBLE);
        // Reads hasData, so call this after onEntriesLoaded has set it for the current load.
        reports.emptyText.setVisibility(reports.hasData ? View.GONE : View.VISIBLE);
    }

    private static q4.k_2 dataSet(Reports reports, View chart, List entries, int color) {
        ArrayList<q4.i_2> points = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            // Entry i belongs to bucket 6 * shownPart + i, so the entries must come in the shown
            // part's order. Each point is built from i and the value shownValue gives for that
            // bucket.
            points.add(new q4.i_2(i, shownValue(reports, chart, 6 * reports.shownPart + i, ((ChartEntry) entries.get(i)).value)));
        }
        q4.k_2 set = new q4.k_2(points);
        set.j(color);
        set.k(color);
        return set;
    }

    /**
     * The labels are copied into a new list. invalidate makes the chart redraw with the new data.
     */
    public static void fillBarChart(Reports reports, List entries, List labels, BarChart chart, String period) {
        chart.getXAxis().f = new r4.b_2(new ArrayList<String>(labels));
        chart.setData(new q4.j_2(dataSet(reports, chart, entries, z.e_2.b(reports, R.color.mygreen))));
        chart.invalidate();
    }

    /**
     * Same steps as fillBarChart, on a line chart.
     */
    public static void fillLineChart(Reports reports, List entries, List labels, LineChart chart, String period) {
        chart.getXAxis().f = new r4.b_2(new ArrayList<String>(labels));
        chart.setData(new q4.j_2(dataSet(reports, chart, entries, z.e_2.b(reports, R.color.mygreen))));
        chart.invalidate();
    }
}

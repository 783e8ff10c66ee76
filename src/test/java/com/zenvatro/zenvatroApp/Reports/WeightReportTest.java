/*
 * Drives the report screens end to end under Robolectric. Tests write weights, foods, workouts,
 * water, blood readings or goals straight through the app's database helpers. They then sign in
 * through SignedInStart.home(), tap from the home screen to a report, and read the chart series,
 * labels and lists it built. follow() turns the intent the previous screen started into the next
 * activity, and it fails unless the expected screen was started. Tests that need unlocked reports
 * call SignedInStart.subscribe() after storing their data and before opening the home; the locked
 * test skips it.
 */
package com.zenvatro.zenvatroApp.Reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.goals.GoalReportViewHolder;
import app.tordevik.MultiDbHelper;
import model.GoalItem;
import model.WeightRecord;
import model.WeightRecord2;
import series.DataPoint;
import series.LineSeries;
import state.DateUtil;

@RunWith(RobolectricTestRunner.class)
public class WeightReportTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the tasks already posted to the main looper, so clicks, spinner selections and dialogs
     * finish their queued UI work before the asserts read the views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Saves one profile and returns its row id as an int. SignedInStart.home() adds its default
     * profile only when no user exists, so it leaves this profile as the only one.
     */
    private static int user() {
        return (int) new UserDatabase(app()).createUser("Ali", "09120000000", "", 0, 35, 80f, 180, 0, 1, 2);
    }

    /**
     * Gives the day `days` before today in the slash-separated year/month/day form that
     * DateUtil.format writes (the tests cut the year off with substring(5)). A negative count
     * gives a future day, as daysAgo(-25) does for the goal's target.
     */
    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return DateUtil.format(calendar.getTime());
    }

    /**
     * Stores one weighing at 08:00. A belly of 0 counts as no belly measurement, and the belly
     * chart leaves it out.
     */
    private static void weigh(MultiDbHelper db, int userId, String day, float weight, float belly) {
        WeightRecord2 record = new WeightRecord2();
        record.userId = userId;
        record.weight = weight;
        record.doreShekam = belly;
        record.time = "08:00";
        record.day = day;
        db.insertWeight(record);
    }

    /**
     * Stores one food named "a" at 10:00 with the given calories. Every other nutrient is a fixed
     * literal, so per-day sums are plain multiples, such as the 20 g of carbohydrate the calorie
     * test expects per food.
     */
    private static void eat(NutritionDbHelper db, int userId, String day, float calories) {
        db.insertFood("a", 15, 0, calories, 10f, 20f, 1f, 3f, 2f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, userId, day, "10:00", "food", 0, "", 0f, 1);
    }

    /** The screen `from` started, built from its intent. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return SignedInStart.open(shadowOf(from).getNextStartedActivity(), screen);
    }

    /** The text of this view in each row the list lays out. */
    private static String rowTexts(RecyclerView list, int textId) {
        // Measuring at an exact 1080 px width and at most 1920 px height, then laying out, makes
        // the RecyclerView create its row views. Only rows that fit are read, and each text is
        // followed by ';', so two foods named a give "a;a;".
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.append(((TextView) list.getChildAt(i).findViewById(textId)).getText()).append(';');
        }
        return texts.toString();
    }

    /**
     * Reads the y of one point in the chart's first data set, the set every test here asserts on.
     */
    private static float y(com.github.mikephil.charting.charts.LineChart chart, int index) {
        return ((LineSeries) chart.data.dataSets.get(0)).points.get(index).y;
    }

    @Test
    public void weightReportChartsThreeDaysInDateOrder() throws Exception {
        int userId = user();
        // The weighings go in out of date order (03, 01, 02), so the assertions below show the
        // chart sorts by day, not by insert order.
        MultiDbHelper db = new MultiDbHelper(app(), 4);
        weigh(db, userId, "1403/05/03", 79.5f, 90f);
        weigh(db, userId, "1403/05/01", 80.8f, 92f);
        weigh(db, userId, "1403/05/02", 80.1f, 0f);

        // home, the weight card's sheet, its report row
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.weightCard.performClick();
        // Lets the weight card's sheet open before its report row is looked up and tapped.
        idle();
        home.homeFragment.tabOne.getRootView().findViewById(R.id.ln_btmshtMain_report_weight).performClick();
        ReportOfWeight_Dorha report = follow(home, ReportOfWeight_Dorha.class);

        assertEquals(View.VISIBLE, report.weightChart.getVisibility());
        LineSeries series = (LineSeries) report.weightChart.data.dataSets.get(0);
        assertEquals(3, series.points.size());
        // sorted by date, values truncated to whole kilograms
        DataPoint first = series.points.get(0);
        // 80.8 and 80.1 both come out as 80 and 79.5 as 79, so the values are cut down, never
        // rounded up.
        assertEquals(80f, first.y, 0f);
        assertEquals(80f, series.points.get(1).y, 0f);
        assertEquals(79f, series.points.get(2).y, 0f);
        // format(0) is the label of the first x position, which is the earliest stored day.
        assertEquals("1403/05/01", report.weightChart.getXAxis().f.format(0));

        // the belly size has two measured days (a 0 is no measurement)
        report.reportSpinner.setSelection(2);
        // Lets the spinner's selection listener rebuild the series before it is read.
        idle();
        series = (LineSeries) report.weightChart.data.dataSets.get(0);
        // Only 05/01 (92) and 05/03 (90) remain, because the 05/02 weighing was saved with a belly
        // of 0.
        assertEquals(2, series.points.size());
        assertEquals(92f, series.points.get(0).y, 0f);
        assertEquals(90f, series.points.get(1).y, 0f);

        // no hip size measured: the chart gives way to the no-data text
        report.reportSpinner.setSelection(1);
        idle();
        assertEquals(View.GONE, report.weightChart.getVisibility());
        assertEquals(View.VISIBLE, report.noDataText.getVisibility());
    }

    @Test
    public void reportsScreenChartsTheDaysCalories() throws Exception {
        int userId = user();
        NutritionDbHelper food = new NutritionDbHelper(app(), 1);
        eat(food, userId, daysAgo(0), 300f);
        eat(food, userId, daysAgo(0), 200f);
        eat(food, userId, daysAgo(1), 400f);
        // Today holds 300 + 200 = 500 eaten and 150 burned, and yesterday 400 eaten. These feed
        // the daily, six-day and monthly views below.
        food.insertWorkout("run", 1, 30f, 150f, userId, daysAgo(0), "18:00");
        // two days of the month two months back
        String[] today = DateUtil.today().split("/");
        // Month plus 10 is the month two back, counted mod 12. For month 05, 15 > 12 keeps the
        // year and (15 - 1) % 12 + 1 gives 03. For month 01, 11 is not over 12, so the year drops
        // by one and the month is 11.
        int month = Integer.parseInt(today[1]) + 10;
        String twoMonthsBack = (Integer.parseInt(today[0]) - (month > 12 ? 0 : 1)) + "/" + String.format("%02d", (month - 1) % 12 + 1);
        eat(food, userId, twoMonthsBack + "/05", 300f);
        eat(food, userId, twoMonthsBack + "/06", 500f);
        // Subscribing after the data is stored unlocks the charts for the screen opened next.
        SignedInStart.subscribe();

        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.reportCard.performClick();
        Reports reports = follow(home, Reports.class);

        // bought: no lock over the charts; monthly totals of the six months shown; no diabetes sections
        assertEquals(View.GONE, reports.overlayLayout.getVisibility());
        assertEquals(View.GONE, reports.findViewById(R.id.rl_reports_section10).getVisibility());
        // 1700 is every food stored: 500 today, 400 yesterday and 300 + 500 two months back, all
        // inside the six months shown.
        assertEquals("دریافتی : 1700 کالری", reports.summaryLabel.getText().toString());
        assertEquals("سوزانده شده : 150 کالری", reports.summarySubLabel.getText().toString());

        // by day: today and yesterday, eaten and burned
        reports.findViewById(R.id.txt_reports_day).performClick();
        idle();
        assertEquals(View.VISIBLE, reports.lineChartOne.getVisibility());
        // Index 0 is today (500) and index 1 is yesterday (400). The x label at 1 is yesterday's
        // date without its year.
        assertEquals(500f, y(reports.lineChartOne, 0), 0f);
        assertEquals(400f, y(reports.lineChartOne, 1), 0f);
        assertEquals(150f, y(reports.lineChartTwo, 0), 0f);
        // the carbohydrate section: 20 g a food
        assertEquals(40f, y(reports.lineChartFour, 0), 0f);
        assertEquals(20f, y(reports.lineChartFour, 1), 0f);
        assertEquals(daysAgo(1).substring(5), reports.lineChartOne.getXAxis().f.format(1));
        // the day's lists name its foods and its activity
        String foods = rowTexts(reports.foodRecyclerView, R.id.txt_rvReportsget_name);
        // Today's two foods are both named a, so the first two rows read "a;a;". The message
        // argument prints the whole text if the check fails.
        assertTrue(foods, foods.startsWith("a;a;"));
        assertTrue(rowTexts(reports.exerciseRecyclerView, R.id.txt_rvReportsBurn_type).contains("run;"));

        // six days a page: the summary is the page's, and the day's lists give way
        reports.findViewById(R.id.txt_reports_week).performClick();
        idle();
        // The current six-day page holds only today and yesterday, 500 + 400 = 900. The next page
        // has no food, so its total is 0.
        assertEquals("دریافتی : 900 کالری", reports.summaryLabel.getText().toString());
        assertEquals(View.GONE, reports.foodListLayout.getVisibility());
        reports.findViewById(R.id.img_reports_next).performClick();
        idle();
        assertEquals("دریافتی : 0 کالری", reports.summaryLabel.getText().toString());

        // average mode: the month two back shows its 800 over its two days
        reports.findViewById(R.id.txt_reports_month).performClick();
        idle();
        // Index 2 of the monthly chart is the month two back, with 300 + 500 = 800 in total.
        assertEquals(800f, y(reports.lineChartOne, 2), 0f);
        reports.findViewById(R.id.txt_reports_data_type).performClick();
        // The option in the data-type dialog switches the monthly values to a mean per recorded
        // day, so 800 over two days becomes 400.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_report_mile).performClick();
        idle();
        assertEquals(400f, y(reports.lineChartOne, 2), 0f);
    }

    @Test
    public void waterAndActivityAloneAreData() throws Exception {
        int userId = user();
        // Only water (7) and one workout are stored for today, with no food. The assertions show
        // these alone fill the water chart and keep the empty text hidden.
        new NutritionDbHelper(app(), 0).addWater(7, userId, daysAgo(0), "09:00");
        new NutritionDbHelper(app(), 1).insertWorkout("run", 1, 30f, 300f, userId, daysAgo(0), "18:00");

        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.reportCard.performClick();
        Reports reports = follow(home, Reports.class);
        assertEquals(7f, y(reports.lineChartThirteen, 0), 0f);
        assertEquals(View.GONE, reports.emptyText.getVisibility());
    }

    @Test
    public void diabetesReportChartsTheDaysBloodSugar() throws Exception {
        int userId = user();
        MultiDbHelper tordevik = new MultiDbHelper(app(), 0);
        // Stores two blood sugar readings today, 120 and 130, and one short-acting insulin dose of
        // 10. The remaining numeric fields are 0.
        tordevik.insertTordevikFields("khon", userId, 120, 0, 0, daysAgo(0), "08:00");
        tordevik.insertTordevikFields("khon", userId, 130, 0, 0, daysAgo(0), "20:00");
        tordevik.insertTordevikFields("kotahAsar", userId, 0, 10, 0, daysAgo(0), "08:00");
        SignedInStart.subscribe();

        // home, the diabetes card, its report row
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.diabetesCard.performClick();
        Activity diabetes = follow(home, com.zenvatro.zenvatroApp.Tordevik.TordevikActivity.class);
        diabetes.findViewById(R.id.rl_tordevik_gozaresh).performClick();
        Reports reports = follow(diabetes, Reports.class);

        // this month's blood sugar and short-acting insulin sections
        assertEquals(250f, y(reports.lineChartTen, 0), 0f);
        assertEquals(10f, y(reports.lineChartEleven, 0), 0f);
        // Nothing was stored for the third section, so its first point is 0.
        assertEquals(0f, y(reports.lineChartTwelve, 0), 0f);

        // the date card's dialog: a date two days back opens the report on that day
        diabetes.findViewById(R.id.cv_tordevik_dayChoose).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pickers get the year, month and day of the date two days back as parsed numbers, so
        // the leading zero in a part like "05" is dropped.
        String[] picked = daysAgo(2).split("/");
        ((NumberPicker) dialog.findViewById(R.id.np_tordevikDate_year)).setValue(Integer.parseInt(picked[0]));
        ((NumberPicker) dialog.findViewById(R.id.np_tordevikDate_month)).setValue(Integer.parseInt(picked[1]));
        ((NumberPicker) dialog.findViewById(R.id.np_tordevikDate_day)).setValue(Integer.parseInt(picked[2]));
        dialog.findViewById(R.id.txt_tordevikDate_confirm).performClick();
        // Confirming the date starts a new Reports screen from the diabetes activity, not from the
        // first report.
        Reports day = follow(diabetes, Reports.class);
        assertEquals("روزانه", day.periodLabel.getText().toString());
        // The first x label is the picked day without its year, so the daily report opens on that
        // date.
        assertEquals(daysAgo(2).substring(5), day.lineChartOne.getXAxis().f.format(0));
    }

    @Test
    public void reportsStayLockedWithoutPurchase() throws Exception {
        // Only a profile is saved and subscribe() is never called, so the purchase that unlocks
        // the reports does not happen.
        user();
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.reportCard.performClick();
        Reports reports = follow(home, Reports.class);
        assertEquals(View.VISIBLE, reports.overlayLayout.getVisibility());
        // Tapping the lock leaves it in place. idle lets any work the tap posted run before the
        // check.
        reports.overlayLayout.performClick();
        idle();
        assertEquals(View.VISIBLE, reports.overlayLayout.getVisibility());
    }

    @Test
    public void goalReportChartsTheWeightsSinceTheGoalStarted() throws Exception {
        int userId = user();
        WeightRecord goal = new WeightRecord();
        goal.userId = userId;
        goal.startValue = 82f;
        goal.targetValue = 78f;
        goal.startDay = daysAgo(3);
        goal.endDay = "";
        goal.targetDay = daysAgo(-25);
        // The millis match the day strings: 3 days is 259,200,000 ms back and 25 days is
        // 2,160,000,000 ms ahead. The L suffix keeps the product in long, because the 25-day value
        // is over Integer.MAX_VALUE (2,147,483,647).
        goal.startDayMillis = System.currentTimeMillis() - 3L * 24 * 60 * 60 * 1000;
        goal.targetDayMillis = System.currentTimeMillis() + 25L * 24 * 60 * 60 * 1000;
        goal.typeTarget = "وزن";
        goal.active = 1;
        new MultiDbHelper(app(), 5).insertHadaf(goal);
        // an exercise goal over the same days: its points are the weighed days' burned calories
        goal.typeTarget = "ورزش";
        goal.targetValue = 300f;
        goal.itemString1 = "کمک به کاهش وزن";
        // The same record is saved again with its type, target and item text changed, so both
        // goals share the same start and target days.
        new MultiDbHelper(app(), 5).insertHadaf(goal);
        new NutritionDbHelper(app(), 1).insertWorkout("run", 1, 30f, 200f, userId, daysAgo(1), "18:00");
        MultiDbHelper db = new MultiDbHelper(app(), 4);
        weigh(db, userId, daysAgo(1), 80.4f, 0f);
        weigh(db, userId, daysAgo(2), 81.2f, 0f);
        // before the goal: not charted
        weigh(db, userId, daysAgo(5), 83f, 0f);

        // home, the goal tab, its reports row
        BottomNavActivity home = SignedInStart.home();
        home.bottomNav.setSelectedItemId(R.id.nav_goal);
        // idleFor moves the looper clock ahead 300 ms, which lets delayed work posted by the tab
        // switch run. A plain idle would run only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        home.getFood.moreLayout.performClick();
        ReportDatabaseHadafWeightCalorie report = follow(home, ReportDatabaseHadafWeightCalorie.class);

        RecyclerView list = report.hadafRecycler;
        // The list must be laid out before findViewHolderForAdapterPosition can return the bound
        // row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The list shows one row, while allItems also holds the exercise goal at index 1.
        assertEquals(1, list.getAdapter().getItemCount());
        GoalReportViewHolder row = (GoalReportViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("شروع هدف : " + daysAgo(3), row.startDateText.getText().toString());
        // the start value, then the two weights in date order, whole kilograms
        LineSeries series = (LineSeries) row.chart.data.dataSets.get(0);
        assertEquals(3, series.points.size());
        // The start value 82 comes first, then 81.2 from two days ago as 81, then 80.4 from
        // yesterday as 80.
        assertEquals(82f, series.points.get(0).y, 0f);
        assertEquals(81f, series.points.get(1).y, 0f);
        assertEquals(80f, series.points.get(2).y, 0f);
        GoalItem exercise = (GoalItem) report.allItems.get(1);
        assertEquals("ورزش", exercise.type);
        // The only workout, 200 burned yesterday, falls on a weighed day, so it is the exercise
        // goal's one value.
        assertEquals(java.util.Arrays.asList(200f), exercise.values);
    }
}

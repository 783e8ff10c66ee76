/*
 * Renders the collected report lists into the Reports screen charts for the "mahane" period. It
 * sets the two summary labels from monthLabels, flips the sign of every monthly entry, then fills
 * either the bar charts or the line charts depending on unitMile. Every chart gets dayLabels as
 * its axis labels. Finally it swaps the progress views for the content and ends the loading state
 * that FadeInClickListener begins.
 */
package app.goals;

import android.view.View;

import chart.ChartEntry;
import com.zenvatro.zenvatroApp.Reports.Reports;
import reports.task.ReportTask;

import java.util.ArrayList;
import java.util.List;

// Displays collected data in Reports screen
public final class ReportsUpdateTask implements Runnable {

    /**
     * host only supplies target, which run casts to Reports; any other target type makes run throw
     * ClassCastException.
     */
    public final ReportTask host;

    /**
     * The lists are kept by reference, so the sign flip in run changes the caller's ChartEntry
     * objects. Running the same task twice restores the original signs.
     */
    public final List monthlyEntries;
    public final List dailyEntries;
    public final List dayLabels;
    public final List weeklyEntries;
    public final List weeklyAmounts;
    public final List yearlyEntries;
    public final List yearlyAmounts;
    public final List quarterEntries;
    public final List quarterAmounts;
    public final List halfYearEntries;
    public final List halfYearAmounts;
    public final List extraEntries;
    public final List extraAmounts;
    public final List extraLabels;

    public ReportsUpdateTask(
            ReportTask host,
            ArrayList monthlyEntries,
            ArrayList dailyEntries,
            ArrayList dayLabels,
            ArrayList weeklyEntries,
            ArrayList weeklyAmounts,
            ArrayList yearlyEntries,
            ArrayList yearlyAmounts,
            ArrayList quarterEntries,
            ArrayList quarterAmounts,
            ArrayList halfYearEntries,
            ArrayList halfYearAmounts,
            ArrayList extraEntries,
            ArrayList extraAmounts,
            ArrayList extraLabels
    ) {
        this.host = host;
        this.monthlyEntries = monthlyEntries;
        this.dailyEntries = dailyEntries;
        this.dayLabels = dayLabels;
        this.weeklyEntries = weeklyEntries;
        this.weeklyAmounts = weeklyAmounts;
        this.yearlyEntries = yearlyEntries;
        this.yearlyAmounts = yearlyAmounts;
        this.quarterEntries = quarterEntries;
        this.quarterAmounts = quarterAmounts;
        this.halfYearEntries = halfYearEntries;
        this.halfYearAmounts = halfYearAmounts;
        this.extraEntries = extraEntries;
        this.extraAmounts = extraAmounts;
        this.extraLabels = extraLabels;
    }

    @Override
    public final void run() {
        Reports reports = (Reports) host.target;
        // monthLabels needs at least two items, or get(1) throws IndexOutOfBoundsException. Item 0
        // goes to the main label and item 1 to the sub-label.
        reports.summaryLabel.setText((CharSequence) reports.monthLabels.get(0));
        reports.summarySubLabel.setText((CharSequence) reports.monthLabels.get(1));
        // Flip the sign of every monthly entry before charting
        for (int i = 0; i < monthlyEntries.size(); i++) {
            ((ChartEntry) monthlyEntries.get(i)).value =
                    ((ChartEntry) monthlyEntries.get(i)).value * -1;
        }
        // Only the exact string "mile" selects the bar charts. "khati" or any other value, as
        // stored by ChartTypeClickListener, falls through to the line charts.
        final boolean isPriceChartEnabled = reports.unitMile.equals("mile");
        if (isPriceChartEnabled) {
            // Each call pairs one data list with one chart view: dailyEntries goes to chart one
            // and the negated monthlyEntries to chart two, so a monthly value 12 is drawn as -12.
            // The pairing is the same in both branches, so switching style keeps each series in
            // its place.
            Reports.fillBarChart(reports, dailyEntries, dayLabels, reports.barChartOne, "mahane");
            Reports.fillBarChart(reports, monthlyEntries, dayLabels, reports.barChartTwo, "mahane");
            Reports.fillBarChart(reports, weeklyEntries, dayLabels, reports.barChartThree, "mahane");
            Reports.fillBarChart(reports, weeklyAmounts, dayLabels, reports.barChartFour, "mahane");
            Reports.fillBarChart(reports, yearlyEntries, dayLabels, reports.barChartFive, "mahane");
            Reports.fillBarChart(reports, yearlyAmounts, dayLabels, reports.barChartSix, "mahane");
            Reports.fillBarChart(reports, quarterEntries, dayLabels, reports.barChartSeven, "mahane");
            Reports.fillBarChart(reports, quarterAmounts, dayLabels, reports.barChartEight, "mahane");
            Reports.fillBarChart(reports, halfYearEntries, dayLabels, reports.barChartNine, "mahane");
            Reports.fillBarChart(reports, halfYearAmounts, dayLabels, reports.barChartThirteen, "mahane");
            // The last three series are drawn only when showExtraCharts is set; otherwise this
            // task leaves charts ten to twelve untouched.
            if (reports.showExtraCharts) {
                Reports.fillBarChart(reports, extraEntries, dayLabels, reports.barChartTen, "mahane");
                Reports.fillBarChart(reports, extraAmounts, dayLabels, reports.barChartEleven, "mahane");
                Reports.fillBarChart(reports, extraLabels, dayLabels, reports.barChartTwelve, "mahane");
            }
        } else {
            Reports.fillLineChart(reports, dailyEntries, dayLabels, reports.lineChartOne, "mahane");
            Reports.fillLineChart(reports, monthlyEntries, dayLabels, reports.lineChartTwo, "mahane");
            Reports.fillLineChart(reports, weeklyEntries, dayLabels, reports.lineChartThree, "mahane");
            Reports.fillLineChart(reports, weeklyAmounts, dayLabels, reports.lineChartFour, "mahane");
            Reports.fillLineChart(reports, yearlyEntries, dayLabels, reports.lineChartFive, "mahane");
            Reports.fillLineChart(reports, yearlyAmounts, dayLabels, reports.lineChartSix, "mahane");
            Reports.fillLineChart(reports, quarterEntries, dayLabels, reports.lineChartSeven, "mahane");
            Reports.fillLineChart(reports, quarterAmounts, dayLabels, reports.lineChartEight, "mahane");
            Reports.fillLineChart(reports, halfYearEntries, dayLabels, reports.lineChartNine, "mahane");
            Reports.fillLineChart(reports, halfYearAmounts, dayLabels, reports.lineChartThirteen, "mahane");
            if (reports.showExtraCharts) {
                Reports.fillLineChart(reports, extraEntries, dayLabels, reports.lineChartTen, "mahane");
                Reports.fillLineChart(reports, extraAmounts, dayLabels, reports.lineChartEleven, "mahane");
                Reports.fillLineChart(reports, extraLabels, dayLabels, reports.lineChartTwelve, "mahane");
            }
        }
        // These steps end the loading state: content shown, progress view and overlay hidden,
        // isLoading cleared. hideChartViews runs only after all charts are filled, and the scroll
        // view, made unclickable when loading starts, accepts clicks again last.
        reports.contentLayout.setVisibility(View.VISIBLE);
        reports.progressBar.setVisibility(View.GONE);
        reports.loadingOverlay.setVisibility(View.GONE);
        reports.isLoading = false;
        Reports.hideChartViews(reports, "mahane");
        reports.reportScrollView.setClickable(true);
    }
}

/*
 * Reverses the collected report lists and draws them into the Reports charts, using the "haftegi"
 * period in mode 0 and the "mahane" period otherwise. Mode 0 expects host to be the Reports screen
 * itself; other modes expect an ImageLinkLoader that holds the screen in its reports field. Both
 * paths read axis labels from chartEntries, negate every daily entry and reverse each list in
 * place. They then fill bar or line charts according to unitMile, end the loading state and
 * re-enable scroll clicks.
 */
package app.goals;

import android.view.View;

import chart.ChartEntry;
import com.zenvatro.zenvatroApp.Reports.Reports;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportsReverseTask implements Runnable {

    /**
     * host is typed Object because its class depends on mode: a Reports for 0 and an
     * ImageLinkLoader for any other value. A mismatch throws ClassCastException at the first cast
     * in run.
     */
    public final Object host;
    public final int mode;

    /**
     * All lists are the caller's own, stored by reference, so the negation and the reversals in
     * run are visible to whoever built them. A second run of the same task restores both the order
     * and the signs.
     */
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
    /**
     * The three extra lists are reversed and drawn only when the screen's showExtraCharts flag is
     * set.
     */
    public final List extraEntries;
    public final List extraAmounts;
    public final List extraLabels;

    /**
     * mode is stored as given; run tells only 0 apart from every other value.
     */
    public ReportsReverseTask(
            Object host,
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
            ArrayList extraLabels,
            int mode
    ) {
        this.mode = mode;
        this.host = host;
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
        switch (mode) {
            // Mode 0 works on host as the Reports screen directly and labels its charts with the
            // "haftegi" period.
            case 0:
                ArrayList tempWeek = new ArrayList<>();
                // Labels are taken only when chartEntries has more than five items. Item 5 becomes
                // the main summary, item 0 the sub-summary, and items 1 to 4 become the four axis
                // labels. With five or fewer items the summary labels are left as they were and
                // tempWeek stays empty.
                if (((Reports) host).chartEntries.size() > 5) {
                    ((Reports) host).summaryLabel.setText((CharSequence) ((Reports) host).chartEntries.get(5));
                    ((Reports) host).summarySubLabel.setText((CharSequence) ((Reports) host).chartEntries.get(0));
                    // Example: with seven chartEntries a to g, tempWeek is [b, c, d, e], and after
                    // the reverse below it reads [e, d, c, b].
                    for (int i = 1; i < 5; i++) {
                        tempWeek.add((String) ((Reports) host).chartEntries.get(i));
                    }
                }
                // Every dailyEntries element must be a ChartEntry. The sign is flipped before the
                // reversal, so values [3, 5] end up as [-5, -3].
                for (int i = 0; i < dailyEntries.size(); i++) {
                    ((ChartEntry) dailyEntries.get(i)).value = ((ChartEntry) dailyEntries.get(i)).value * -1;
                }
                // Collections.reverse works in place and leaves an empty list unchanged, so this
                // step is harmless when no axis labels were read.
                Collections.reverse(tempWeek);
                // dayLabels is reversed and then drawn as a data series in chart one, like the
                // other lists, while tempWeek supplies the axis labels.
                Collections.reverse(dayLabels);
                Collections.reverse(dailyEntries);
                Collections.reverse(weeklyEntries);
                Collections.reverse(weeklyAmounts);
                Collections.reverse(yearlyEntries);
                Collections.reverse(yearlyAmounts);
                Collections.reverse(quarterEntries);
                Collections.reverse(quarterAmounts);
                Collections.reverse(halfYearEntries);
                Collections.reverse(halfYearAmounts);
                // The extra lists are reversed under the same showExtraCharts flag that guards
                // their drawing below.
                if (((Reports) host).showExtraCharts) {
                    Collections.reverse(extraEntries);
                    Collections.reverse(extraAmounts);
                    Collections.reverse(extraLabels);
                }
                // "mile" selects the bar charts and every other value selects the line charts. In
                // both branches the same list lands in the same numbered chart, so switching style
                // keeps each series in place. halfYearAmounts uses chart thirteen and the extra
                // lists use charts ten to twelve.
                if (((Reports) host).unitMile.equals("mile")) {
                    // tempWeek is the label list for every chart here, so all of them share the
                    // four axis labels.
                    Reports.fillBarChart(((Reports) host), dayLabels, tempWeek, ((Reports) host).barChartOne, "haftegi");
                    Reports.fillBarChart(((Reports) host), dailyEntries, tempWeek, ((Reports) host).barChartTwo, "haftegi");
                    Reports.fillBarChart(((Reports) host), weeklyEntries, tempWeek, ((Reports) host).barChartThree, "haftegi");
                    Reports.fillBarChart(((Reports) host), weeklyAmounts, tempWeek, ((Reports) host).barChartFour, "haftegi");
                    Reports.fillBarChart(((Reports) host), yearlyEntries, tempWeek, ((Reports) host).barChartFive, "haftegi");
                    Reports.fillBarChart(((Reports) host), yearlyAmounts, tempWeek, ((Reports) host).barChartSix, "haftegi");
                    Reports.fillBarChart(((Reports) host), quarterEntries, tempWeek, ((Reports) host).barChartSeven, "haftegi");
                    Reports.fillBarChart(((Reports) host), quarterAmounts, tempWeek, ((Reports) host).barChartEight, "haftegi");
                    Reports.fillBarChart(((Reports) host), halfYearEntries, tempWeek, ((Reports) host).barChartNine, "haftegi");
                    Reports.fillBarChart(((Reports) host), halfYearAmounts, tempWeek, ((Reports) host).barChartThirteen, "haftegi");
                    // Charts ten to twelve are filled only under showExtraCharts; otherwise this
                    // task does not touch them.
                    if (((Reports) host).showExtraCharts) {
                        Reports.fillBarChart(((Reports) host), extraEntries, tempWeek, ((Reports) host).barChartTen, "haftegi");
                        Reports.fillBarChart(((Reports) host), extraAmounts, tempWeek, ((Reports) host).barChartEleven, "haftegi");
                        Reports.fillBarChart(((Reports) host), extraLabels, tempWeek, ((Reports) host).barChartTwelve, "haftegi");
                    }
                } else {
                    Reports.fillLineChart(((Reports) host), dayLabels, tempWeek, ((Reports) host).lineChartOne, "haftegi");
                    Reports.fillLineChart(((Reports) host), dailyEntries, tempWeek, ((Reports) host).lineChartTwo, "haftegi");
                    Reports.fillLineChart(((Reports) host), weeklyEntries, tempWeek, ((Reports) host).lineChartThree, "haftegi");
                    Reports.fillLineChart(((Reports) host), weeklyAmounts, tempWeek, ((Reports) host).lineChartFour, "haftegi");
                    Reports.fillLineChart(((Reports) host), yearlyEntries, tempWeek, ((Reports) host).lineChartFive, "haftegi");
                    Reports.fillLineChart(((Reports) host), yearlyAmounts, tempWeek, ((Reports) host).lineChartSix, "haftegi");
                    Reports.fillLineChart(((Reports) host), quarterEntries, tempWeek, ((Reports) host).lineChartSeven, "haftegi");
                    Reports.fillLineChart(((Reports) host), quarterAmounts, tempWeek, ((Reports) host).lineChartEight, "haftegi");
                    Reports.fillLineChart(((Reports) host), halfYearEntries, tempWeek, ((Reports) host).lineChartNine, "haftegi");
                    Reports.fillLineChart(((Reports) host), halfYearAmounts, tempWeek, ((Reports) host).lineChartThirteen, "haftegi");
                    if (((Reports) host).showExtraCharts) {
                        Reports.fillLineChart(((Reports) host), extraEntries, tempWeek, ((Reports) host).lineChartTen, "haftegi");
                        Reports.fillLineChart(((Reports) host), extraAmounts, tempWeek, ((Reports) host).lineChartEleven, "haftegi");
                        Reports.fillLineChart(((Reports) host), extraLabels, tempWeek, ((Reports) host).lineChartTwelve, "haftegi");
                    }
                }
                ((Reports) host).contentLayout.setVisibility(View.VISIBLE);
                ((Reports) host).progressBar.setVisibility(View.GONE);
                ((Reports) host).loadingOverlay.setVisibility(View.GONE);
                ((Reports) host).isLoading = false;
                // After the content is shown and the loading flags are cleared, hideChartViews
                // gets the same "haftegi" period as the fill calls above. The scroll view takes
                // clicks again last.
                Reports.hideChartViews(((Reports) host), "haftegi");
                ((Reports) host).reportScrollView.setClickable(true);
                break;
            default:
                // The other modes reach the screen through host's reports field. They build
                // tempDays, the axis labels, from the first six chartEntries instead of items 1 to
                // 4.
                ArrayList tempDays = new ArrayList<>();
                // The summary labels follow the same rule as mode 0: item 5 and item 0, set only
                // when chartEntries has more than five items.
                if (((ImageLinkLoader) host).reports.chartEntries.size() > 5) {
                    ((ImageLinkLoader) host).reports.summaryLabel.setText((CharSequence) ((ImageLinkLoader) host).reports.chartEntries.get(5));
                    ((ImageLinkLoader) host).reports.summarySubLabel.setText((CharSequence) ((ImageLinkLoader) host).reports.chartEntries.get(0));
                    // Keep only the day part of each date
                    for (int i = 0; i < 6; i++) {
                        // Each of items 0 to 5 must be a String. Splitting on "/" keeps the third
                        // part, so an entry "a/b/c" adds "c", while an entry with fewer than three
                        // parts adds nothing and leaves tempDays shorter than six.
                        String[] parts = ((String) ((ImageLinkLoader) host).reports.chartEntries.get(i)).split("/");
                        if (parts.length > 2) {
                            tempDays.add(parts[2]);
                        }
                    }
                }
                // The reversal puts the label from item 5 first and the label from item 0 last,
                // the same flip applied to the data lists below.
                Collections.reverse(tempDays);
                // As in mode 0, each dailyEntries element must be a ChartEntry and is negated
                // before its list is reversed.
                for (int i = 0; i < dailyEntries.size(); i++) {
                    ((ChartEntry) dailyEntries.get(i)).value = ((ChartEntry) dailyEntries.get(i)).value * -1;
                }
                Collections.reverse(dayLabels);
                Collections.reverse(dailyEntries);
                Collections.reverse(weeklyEntries);
                Collections.reverse(weeklyAmounts);
                Collections.reverse(yearlyEntries);
                Collections.reverse(yearlyAmounts);
                Collections.reverse(quarterEntries);
                Collections.reverse(quarterAmounts);
                Collections.reverse(halfYearEntries);
                Collections.reverse(halfYearAmounts);
                // Extra lists are reversed only under showExtraCharts, matching the guard on their
                // drawing.
                if (((ImageLinkLoader) host).reports.showExtraCharts) {
                    Collections.reverse(extraEntries);
                    Collections.reverse(extraAmounts);
                    Collections.reverse(extraLabels);
                }
                // The bar and line branches fill the same numbered charts with the "mahane"
                // period. Both then pass "rozane" to hideChartViews.
                if (((ImageLinkLoader) host).reports.unitMile.equals("mile")) {
                    Reports.fillBarChart(((ImageLinkLoader) host).reports, dayLabels, tempDays, ((ImageLinkLoader) host).reports.barChartOne, "mahane");
                    Reports.fillBarChart(((ImageLinkLoader) host).reports, dailyEntries, tempDays, ((ImageLinkLoader) host).reports.barChartTwo, "mahane");
                    Reports.fillBarChart(((ImageLinkLoader) host).reports, weeklyEntries, tempDays, ((ImageLinkLoader) host).reports.barChartThree, "mahane");
                    Reports.fillBarChart(((ImageLinkLoader) host).reports, weeklyAmounts, tempDays, ((ImageLinkLoader) host).reports.barChartFour, "mahane");
                    Reports.fillBarChart(((ImageLinkLoader) host).reports, yearlyEntries, tempDays, ((ImageLinkLoader) host).reports.barChartFive, "mahane");
                    Reports.fillBarChart(((ImageLinkLoader) host).reports, yearlyAmounts, tempDays, ((ImageLinkLoader) host).reports.barChartSix, "mahane");
                    Reports.fillBarChart(((ImageLinkLoader) host).reports, quarterEntries, tempDays, ((ImageLinkLoader) host).reports.barChartSeven, "mahane");
                    Reports.fillBarChart(((ImageLinkLoader) host).reports, quarterAmounts, tempDays, ((ImageLinkLoader) host).reports.barChartEight, "mahane");
                    Reports.fillBarChart(((ImageLinkLoader) host).reports, halfYearEntries, tempDays, ((ImageLinkLoader) host).reports.barChartNine, "mahane");
                    Reports.fillBarChart(((ImageLinkLoader) host).reports, halfYearAmounts, tempDays, ((ImageLinkLoader) host).reports.barChartThirteen, "mahane");
                    if (((ImageLinkLoader) host).reports.showExtraCharts) {
                        Reports.fillBarChart(((ImageLinkLoader) host).reports, extraEntries, tempDays, ((ImageLinkLoader) host).reports.barChartTen, "mahane");
                        Reports.fillBarChart(((ImageLinkLoader) host).reports, extraAmounts, tempDays, ((ImageLinkLoader) host).reports.barChartEleven, "mahane");
                        Reports.fillBarChart(((ImageLinkLoader) host).reports, extraLabels, tempDays, ((ImageLinkLoader) host).reports.barChartTwelve, "mahane");
                    }
                    ((ImageLinkLoader) host).reports.contentLayout.setVisibility(View.VISIBLE);
                    ((ImageLinkLoader) host).reports.progressBar.setVisibility(View.GONE);
                    ((ImageLinkLoader) host).reports.loadingOverlay.setVisibility(View.GONE);
                    ((ImageLinkLoader) host).reports.isLoading = false;
                    Reports.hideChartViews(((ImageLinkLoader) host).reports, "rozane");
                } else {
                    // The line branch uses the same list-to-chart pairing as the bar branch, with
                    // tempDays as the labels for each chart.
                    Reports.fillLineChart(((ImageLinkLoader) host).reports, dayLabels, tempDays, ((ImageLinkLoader) host).reports.lineChartOne, "mahane");
                    Reports.fillLineChart(((ImageLinkLoader) host).reports, dailyEntries, tempDays, ((ImageLinkLoader) host).reports.lineChartTwo, "mahane");
                    Reports.fillLineChart(((ImageLinkLoader) host).reports, weeklyEntries, tempDays, ((ImageLinkLoader) host).reports.lineChartThree, "mahane");
                    Reports.fillLineChart(((ImageLinkLoader) host).reports, weeklyAmounts, tempDays, ((ImageLinkLoader) host).reports.lineChartFour, "mahane");
                    Reports.fillLineChart(((ImageLinkLoader) host).reports, yearlyEntries, tempDays, ((ImageLinkLoader) host).reports.lineChartFive, "mahane");
                    Reports.fillLineChart(((ImageLinkLoader) host).reports, yearlyAmounts, tempDays, ((ImageLinkLoader) host).reports.lineChartSix, "mahane");
                    Reports.fillLineChart(((ImageLinkLoader) host).reports, quarterEntries, tempDays, ((ImageLinkLoader) host).reports.lineChartSeven, "mahane");
                    Reports.fillLineChart(((ImageLinkLoader) host).reports, quarterAmounts, tempDays, ((ImageLinkLoader) host).reports.lineChartEight, "mahane");
                    Reports.fillLineChart(((ImageLinkLoader) host).reports, halfYearEntries, tempDays, ((ImageLinkLoader) host).reports.lineChartNine, "mahane");
                    Reports.fillLineChart(((ImageLinkLoader) host).reports, halfYearAmounts, tempDays, ((ImageLinkLoader) host).reports.lineChartThirteen, "mahane");
                    if (((ImageLinkLoader) host).reports.showExtraCharts) {
                        // The extra line charts pass "mahane", like the other line charts in
                        // this branch.
                        Reports.fillLineChart(((ImageLinkLoader) host).reports, extraEntries, tempDays, ((ImageLinkLoader) host).reports.lineChartTen, "mahane");
                        Reports.fillLineChart(((ImageLinkLoader) host).reports, extraAmounts, tempDays, ((ImageLinkLoader) host).reports.lineChartEleven, "mahane");
                        Reports.fillLineChart(((ImageLinkLoader) host).reports, extraLabels, tempDays, ((ImageLinkLoader) host).reports.lineChartTwelve, "mahane");
                    }
                    ((ImageLinkLoader) host).reports.contentLayout.setVisibility(View.VISIBLE);
                    ((ImageLinkLoader) host).reports.progressBar.setVisibility(View.GONE);
                    // Here hideChartViews runs before isLoading is cleared and the overlay hidden,
                    // the reverse of the bar branch, which clears them first.
                    Reports.hideChartViews(((ImageLinkLoader) host).reports, "rozane");
                    ((ImageLinkLoader) host).reports.isLoading = false;
                    ((ImageLinkLoader) host).reports.loadingOverlay.setVisibility(View.GONE);
                }
                ((ImageLinkLoader) host).reports.reportScrollView.setClickable(true);
                break;
        }
    }
}

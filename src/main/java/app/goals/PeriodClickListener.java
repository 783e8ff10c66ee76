/*
 * Switches which goals a report lists by status. Each index sets exactly one of the four flags
 * showActive, showSuccess, showFailed and showAll on the report and clears the other three. It
 * then highlights the layout and text paired with that case and re-runs filterByTab with the
 * report's current tabIndex, so the status choice combines with the selected tab.
 */
package app.goals;

import android.view.View;

import com.zenvatro.zenvatroApp.Reports.ReportDatabaseHadafWeightCalorie;

public final class PeriodClickListener implements View.OnClickListener {

    public final int index;
    public final ReportDatabaseHadafWeightCalorie report;

    @Override
    public final void onClick(View view) {

        // Index 0 sets showActive, 1 sets showSuccess and 2 sets showFailed. Any other value,
        // including one out of range, falls to the default and sets showAll.
        switch (index) {
            case 0 -> {

                // All four flags are written before filterByTab runs, so the call happens after
                // the new status is fully in place.
                report.showActive = true;
                report.showSuccess = false;
                report.showFailed = false;
                report.showAll = false;
                // highlightLayout and highlightText are static helpers that take the report as
                // their first argument. Each case passes the layout and text view of its own tab.
                ReportDatabaseHadafWeightCalorie.highlightLayout(report,report.failedLayout);
                ReportDatabaseHadafWeightCalorie.highlightText(report,report.failedText);
                report.filterByTab(report.tabIndex);
            }

            case 1 -> {
                report.showActive = false;
                report.showSuccess = true;
                report.showFailed = false;
                report.showAll = false;
                ReportDatabaseHadafWeightCalorie.highlightLayout(report,report.successLayout);
                ReportDatabaseHadafWeightCalorie.highlightText(report, report.successText);
                report.filterByTab(report.tabIndex);

            }

            case 2 -> {
                report.showActive = false;
                report.showSuccess = false;
                report.showFailed = true;
                report.showAll = false;
                ReportDatabaseHadafWeightCalorie.highlightLayout(report,report.unsuccessfulLayout);
                ReportDatabaseHadafWeightCalorie.highlightText(report, report.unsuccessfulText);
                report.filterByTab(report.tabIndex);
            }

            default -> {
                report.showActive = false;
                report.showSuccess = false;
                report.showFailed = false;
                report.showAll = true;
                ReportDatabaseHadafWeightCalorie.highlightLayout(report,report.allLayout );
                ReportDatabaseHadafWeightCalorie.highlightText(report, report.allText);
                report.filterByTab(report.tabIndex);
            }
        }
    }

    public PeriodClickListener(ReportDatabaseHadafWeightCalorie report, int index) {
        
        this.index = index;
        this.report = report;
    }
}

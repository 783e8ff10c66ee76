package app.goals;

import com.zenvatro.zenvatroApp.Reports.Reports;

import model.DailyRecord;

/**
 * Loads the rows of the report's day and shows them: foods in the food list, exercises in the
 * exercise list (each list shows its empty view when the day has none).
 */
public final class ImageLinkLoader implements Runnable {
    public final Reports reports;

    public ImageLinkLoader(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void run() {
        reports.reportItems = Reports.loadItemList(reports, reports.selectedIndexU0);
        boolean foods = false;
        boolean exercises = false;
        for (int i = 0; i < reports.reportItems.size(); i++) {
            if (((DailyRecord) reports.reportItems.get(i)).getAmount() > 0) {
                foods = true;
            } else {
                exercises = true;
            }
        }
        reports.uiHandler.post(new ReportsAdapterTask(this, foods ? 0 : 1));
        reports.uiHandler.post(new ReportsSportTask(this, exercises ? 0 : 1));
    }
}

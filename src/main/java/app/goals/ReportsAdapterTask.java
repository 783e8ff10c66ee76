/*
 * Fills or empties the food section of the Reports screen and runs on the screen's uiHandler. Mode
 * 0 shows the list, sets its title and attaches a MultiTypeAdapter over reportItems with 4 as its
 * last argument. Any other mode shows the empty view instead.
 */
package app.goals;

import android.view.View;

import app.buy.MultiTypeAdapter;

public final class ReportsAdapterTask implements Runnable {

    public final ImageLinkLoader host;
    public final int mode;

    public ReportsAdapterTask(ImageLinkLoader host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                host.reports.foodListLayout.setVisibility(View.VISIBLE);
                host.reports.foodEmptyView.setVisibility(View.GONE);
                host.reports.foodTitleText.setText("غذاهایی که میل کردین");
                MultiTypeAdapter adapter = new MultiTypeAdapter(host.reports, host.reports.reportItems, 4);
                host.reports.foodRecyclerView.setAdapter(adapter);
                // removeCallbacks drops any still-queued posts of this same runnable, so a task
                // posted more than once renders only once.
                host.reports.uiHandler.removeCallbacks(this);
                break;
            default:
                host.reports.foodListLayout.setVisibility(View.GONE);
                host.reports.foodEmptyView.setVisibility(View.VISIBLE);
                host.reports.uiHandler.removeCallbacks(this);
                break;
        }
    }
}

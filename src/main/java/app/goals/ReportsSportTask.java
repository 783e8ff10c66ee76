/*
 * Does the same for the exercise section of the Reports screen. Mode 0 reveals the exercise list,
 * titles it and sets a MultiTypeAdapter over the same reportItems the food task uses, with 3 as
 * its last argument. Other modes show the empty view instead.
 */
package app.goals;

import android.view.View;

import app.buy.MultiTypeAdapter;

public final class ReportsSportTask implements Runnable {

    public final ImageLinkLoader host;
    public final int mode;

    public ReportsSportTask(ImageLinkLoader host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                host.reports.exerciseListLayout.setVisibility(View.VISIBLE);
                host.reports.exerciseEmptyView.setVisibility(View.GONE);
                host.reports.exerciseTitleText.setText("ورزش هایی که انجام دادی");
                MultiTypeAdapter adapter = new MultiTypeAdapter(host.reports, host.reports.reportItems, 3);
                host.reports.exerciseRecyclerView.setAdapter(adapter);
                // Removing this runnable from uiHandler discards duplicate pending posts of it, so
                // a queued copy does not rebuild the adapter again.
                host.reports.uiHandler.removeCallbacks(this);
                break;
            default:
                host.reports.exerciseEmptyView.setVisibility(View.VISIBLE);
                host.reports.exerciseListLayout.setVisibility(View.GONE);
                host.reports.uiHandler.removeCallbacks(this);
                break;
        }
    }
}

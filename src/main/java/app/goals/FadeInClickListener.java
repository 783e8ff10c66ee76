/*
 * Starts the Reports loading state on click: shows the overlay, plays one 500 ms FadeInLeft
 * animation on it and makes the scroll view unclickable until a report task here hides the overlay
 * and restores clicks.
 */
package app.goals;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvatro.zenvatroApp.Reports.Reports;

public final class FadeInClickListener implements View.OnClickListener {

    public final Reports reports;

    public FadeInClickListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public final void onClick(View v) {
        reports.loadingOverlay.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeInLeft)
                .duration(500L)
                .repeat(0)
                .playOn(reports.loadingOverlay);
        reports.reportScrollView.setClickable(false);
    }
}

/*
 * Applies one of two aggregation modes picked in the dialog that ReportsClickListener opens for
 * index 0. It restyles the two option buttons, saves the mode and redraws the chart for the period
 * the Reports screen is showing. Index 0 stores "max", and 1 or any other value stores "average".
 * The mode goes both to the preferences file "chartType" under key "data" and to
 * reports.aggregateMode. The redraw reads periodMahane and the matching month, week or day offset
 * from Reports, so these must hold the intended view before a click.
 */
package app.goals;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.Reports;

public final class ChartTypeToggleListener implements View.OnClickListener {

    public final ReportsClickListener owner;
    public final TextView firstButton;
    public final TextView secondButton;
    /**
     * Chooses the mode. ReportsClickListener passes 0 with khatiText as the clicked view and 1
     * with mileText.
     */
    public final int index;

    public ChartTypeToggleListener(ReportsClickListener reportsClickListener, TextView mileText, TextView khatiText,int index) {



        this.index = index;
        owner = reportsClickListener;
        firstButton = mileText;
        secondButton = khatiText;
    }

    @Override
    public final void onClick(View v) {

        switch (index) {

            case 0 -> {

                // Each branch gives firstButton the opposite style to secondButton, so exactly one
                // option looks selected after the click.
                firstButton.setBackgroundResource(R.drawable.background_txt_food_bottomsheet_green);
                firstButton.setTextColor(z.e_2.b(owner.reports, R.color.black));

                secondButton.setBackgroundResource(R.drawable.background_buy_cards);
                secondButton.setTextColor(z.e_2.b(owner.reports, R.color.white));

                Reports reports = owner.reports;
                // The SharedPreferences handle is fetched again and stored on reports on every
                // click, replacing whatever that field held. apply() writes in the background, and
                // aggregateMode is set before the redraw below.
                reports.sharedPreferences = reports.getSharedPreferences("chartType", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = reports.sharedPreferences.edit();

                editor.putString("data", "max");
                editor.apply();
                reports.aggregateMode = "max";

                // The three checks are independent and compare exact strings. A periodMahane
                // matching none of them still saves the mode but redraws nothing. A null
                // periodMahane throws here.
                if (reports.periodMahane.equals("mahane")) {

                  Reports.showMonth(reports, Reports.getMonthItems(reports), reports.monthOffset);
                }
                if (reports.periodMahane.equals("haftegi")) {
                    Reports.showWeek(reports,reports.weekOffset);
                }
                if (reports.periodMahane.equals("rozane")) {
                    Reports.showDay(reports,reports.dayOffset );
                }
            }

            default -> {

                firstButton.setBackgroundResource(R.drawable.background_buy_cards);
                firstButton.setTextColor(z.e_2.b(owner.reports, R.color.white));

                secondButton.setBackgroundResource(R.drawable.background_txt_food_bottomsheet_green);
                secondButton.setTextColor(z.e_2.b(owner.reports, R.color.black));

                Reports reports = owner.reports;
                reports.sharedPreferences = reports.getSharedPreferences("chartType", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = reports.sharedPreferences.edit();

                editor.putString("data", "average");
                editor.apply();
                reports.aggregateMode = "average";

                if (reports.periodMahane.equals("mahane")) {

                    Reports.showMonth(reports, Reports.getMonthItems(reports), reports.monthOffset);
                }
                if (reports.periodMahane.equals("haftegi")) {
                    Reports.showWeek(reports,reports.weekOffset);
                }
                if (reports.periodMahane.equals("rozane")) {
                    Reports.showDay(reports,reports.dayOffset );
                }
            }
        }
    }
}

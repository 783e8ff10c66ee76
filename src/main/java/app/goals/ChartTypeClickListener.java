/*
 * Toggles the Reports screen between two chart styles when either of two buttons is tapped. Mode 0
 * highlights the first button and stores "khati"; any other mode highlights the second button and
 * stores "mile". Each click saves the choice under key "type" in the "chartType" preferences and
 * copies it to the screen's unitMile field. It then redraws the chart for whichever period
 * periodMahane names.
 */
package app.goals;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.Reports;
import compat.ColorHelper;

public final class ChartTypeClickListener implements View.OnClickListener {

    public final TextView firstButton;
    public final TextView secondButton;
    public final int mode;
    public final ReportsClickListener host;

    /**
     * mode picks which of the two buttons a click selects: 0 means firstButton, and any other
     * value means secondButton.
     */
    public ChartTypeClickListener(ReportsClickListener host, TextView firstButton, TextView secondButton, int mode) {
        this.mode = mode;
        this.host = host;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final void onClick(View v) {
        // Both cases restyle both buttons, so the highlight lands on exactly one of them whatever
        // was selected before.
        switch (mode) {
            case 0:
                firstButton.setBackgroundResource(R.drawable.background_txt_food_bottomsheet_green);
                firstButton.setTextColor(ColorHelper.getColor(host.reports, R.color.black));
                secondButton.setBackgroundResource(R.drawable.background_buy_cards);
                secondButton.setTextColor(ColorHelper.getColor(host.reports, R.color.white));
                // The preferences handle is reassigned on the screen on every click. apply writes
                // asynchronously, while unitMile is set in memory at once, so the redraw below
                // sees the new style without waiting for the write.
                host.reports.sharedPreferences = host.reports.getSharedPreferences("chartType", Context.MODE_PRIVATE);
                SharedPreferences.Editor chartTypeSharedPreferences = host.reports.sharedPreferences.edit();
                chartTypeSharedPreferences.putString("type", "khati");
                chartTypeSharedPreferences.apply();
                host.reports.unitMile = "khati";
                // The three period checks are independent ifs, and periodMahane must not be null.
                // A value matching none of "mahane", "haftegi" or "rozane" leaves the chart as it
                // was.
                if(host.reports.periodMahane.equals("mahane")){
                    Reports.applyMonthlyChart(host.reports, Reports.buildMonthlyEntries(host.reports), host.reports.selectedMonthIndex);
                }
                if(host.reports.periodMahane.equals("haftegi")){
                    Reports.applyWeeklyChart(host.reports, host.reports.weekCounter);
                }
                if(host.reports.periodMahane.equals("rozane")){
                    Reports.applyDailyChart(host.reports, host.reports.dayCounter);
                }
                break;
            default:
                firstButton.setBackgroundResource(R.drawable.background_buy_cards);
                firstButton.setTextColor(ColorHelper.getColor(host.reports, R.color.white));
                secondButton.setBackgroundResource(R.drawable.background_txt_food_bottomsheet_green);
                secondButton.setTextColor(ColorHelper.getColor(host.reports, R.color.black));
                host.reports.sharedPreferences = host.reports.getSharedPreferences("chartType", Context.MODE_PRIVATE);
                SharedPreferences.Editor chartTypeSharedPreferencesMile = host.reports.sharedPreferences.edit();
                chartTypeSharedPreferencesMile.putString("type", "mile");
                chartTypeSharedPreferencesMile.apply();
                host.reports.unitMile = "mile";
                if(host.reports.periodMahane.equals("mahane")){
                    Reports.applyMonthlyChart(host.reports, Reports.buildMonthlyEntries(host.reports), host.reports.selectedMonthIndex);
                }
                if(host.reports.periodMahane.equals("haftegi")){
                    Reports.applyWeeklyChart(host.reports, host.reports.weekCounter);
                }
                if(host.reports.periodMahane.equals("rozane")){
                    Reports.applyDailyChart(host.reports, host.reports.dayCounter);
                }
                break;
        }
    }
}

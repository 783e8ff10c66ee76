package app.tordevik;

import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Reports.Reports;
import com.zenvatro.zenvatroApp.Tordevik.TordevikActivity;

/**
 * The "today" card of the diabetes screen: opens the report of today's date, as a date picked in
 * the date dialog does.
 */
public final class DateClickHandler implements View.OnClickListener {
    public final TordevikActivity activity;

    public DateClickHandler(TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Reports.class);
        intent.putExtra("date", activity.today);
        activity.startActivity(intent);
    }
}

package app.converter;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.zenvatro.zenvatroApp.Madaran.NemodarVazniDalnevex;

import series.DataPoint;

/**
 * Chart point listener. Code 29: on the pregnancy weight chart a tapped point picks its week in
 * the week spinner (x is the spinner position on both the mother and the fetus chart).
 */
public final class ChartPointSelectListener implements OnChartValueSelectedListener {
    public final int code;
    public final Object owner;

    public ChartPointSelectListener(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void onValueSelected(DataPoint entry) {
        switch (code) {
            case 29: {
                NemodarVazniDalnevex activity = (NemodarVazniDalnevex) owner;
                int week = (int) entry.x;
                if (week >= 0 && week < activity.weekSpinner.getCount()) {
                    activity.weekSpinner.setSelection(week);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected() {
    }
}

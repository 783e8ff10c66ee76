package s6;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import series.DataPoint;

/**
 * Renamed form of the chart's value-selected listener: o gets the picked point (a q4.i_2), j runs
 * when the selection is cleared. It is an OnChartValueSelectedListener, so charts deliver to it.
 */
public interface a_2 extends OnChartValueSelectedListener {
    void o(q4.i_2 point);

    void j();

    @Override
    default void onValueSelected(DataPoint entry) {
        o((q4.i_2) entry);
    }

    @Override
    default void onNothingSelected() {
        j();
    }
}

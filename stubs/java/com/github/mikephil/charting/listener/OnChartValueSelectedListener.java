// Stand-in for MPAndroidChart's OnChartValueSelectedListener (not served).
package com.github.mikephil.charting.listener;

import series.DataPoint;

public interface OnChartValueSelectedListener {
    void onValueSelected(DataPoint entry);

    void onNothingSelected();
}

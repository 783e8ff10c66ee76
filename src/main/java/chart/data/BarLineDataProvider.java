/*
 * Narrows getData to AxisChartData, a NullableHolder subtype, and adds the lowest and highest
 * visible x.
 */
package chart.data;

import plot.AxisChartData;

public interface BarLineDataProvider extends ChartDataProvider {
    AxisChartData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}

/*
 * The base chart contract: the data plus the y-axis bounds, the highlight distance and a
 * visible-count limit.
 */
package chart.data;

import plot.NullableHolder;

public interface ChartDataProvider {
    NullableHolder getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    float getYChartMax();

    float getYChartMin();
}

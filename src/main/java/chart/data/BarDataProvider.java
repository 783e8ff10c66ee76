/*
 * Adds access to bar chart data, as BarChartData, to the bar-and-line provider.
 */
package chart.data;

import plot.BarChartData;

public interface BarDataProvider extends BarLineDataProvider {
    BarChartData getBarData();
}

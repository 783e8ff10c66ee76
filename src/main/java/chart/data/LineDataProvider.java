/*
 * Adds access to line chart data, as LineChartData, to the bar-and-line provider.
 */
package chart.data;

import plot.LineChartData;

public interface LineDataProvider extends BarLineDataProvider {
    LineChartData getLineData();
}

// Stand-in for MPAndroidChart's BarData (not served): data of a bar chart.
package plot;

public class BarChartData extends AxisChartData {
}

// Stand-in for MPAndroidChart's LineData (not served): the line series a LineChart draws.
package plot;

public class LineChartData extends AxisChartData {
}

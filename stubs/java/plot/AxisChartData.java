// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleData (not served): data drawn on x/y axes.
package plot;

public class AxisChartData extends NullableHolder {
}

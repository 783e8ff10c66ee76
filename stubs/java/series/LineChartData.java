// Stand-in for MPAndroidChart's LineData built from line sets (not served).
package series;

public class LineChartData extends plot.LineChartData {
    public LineChartData(LineSeries... sets) {
        for (LineSeries set : sets) {
            dataSets.add(set);
        }
    }
}

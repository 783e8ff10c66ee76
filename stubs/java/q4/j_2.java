// Stand-in for MPAndroidChart's LineData under its renamed form q4.j (not served).
package q4;

public class j_2 extends series.LineChartData {
    public j_2(k_2... sets) {
        super(sets);
    }
}

// Stand-in for MPAndroidChart's IndexAxisValueFormatter under its renamed form r4.b (not served).
package r4;

import java.util.List;

public class b_2 extends formatter.LabelFormatter {
    public b_2(List<String> labels) {
        super(labels);
    }
}

// Stand-in for MPAndroidChart's IndexAxisValueFormatter (not served): label i for x value i.
package formatter;

import java.util.ArrayList;
import java.util.List;

public class LabelFormatter {
    public final List<String> labels = new ArrayList<>();

    public LabelFormatter(List<String> labels) {
        this.labels.addAll(labels);
    }

    public String format(float x) {
        int i = Math.round(x);
        return i >= 0 && i < labels.size() ? labels.get(i) : "";
    }
}

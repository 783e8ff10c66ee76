// Stand-in for MPAndroidChart's ChartData (not served on Maven Central): holds a chart's data sets.
package plot;

import java.util.ArrayList;
import java.util.List;

public class NullableHolder {
    public final List<Object> dataSets = new ArrayList<>();
}

// Stand-in for MPAndroidChart's XAxis (not served): x axis position, labels and their formatter.
package axes;

import formatter.LabelFormatter;

public class HorizontalAxis extends BaseAxis {
    public int position;
    public boolean avoidFirstLastClipping;
    public LabelFormatter valueFormatter;

    /** Sets the label granularity to one (one label per index). */
    public void refresh() {
    }
}

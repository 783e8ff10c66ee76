package reports.task;

import android.os.Bundle;

/**
 * Takes a Bundle handed over by ReportTask kind 0, together with its part number.
 */
public interface BundleReceiver {
    void receive(int part, Bundle data);
}

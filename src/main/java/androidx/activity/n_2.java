package androidx.activity;

/**
 * Reports an activity fully drawn once no reporter is left: reporters are added and removed,
 * and the check (ActivityTaskRunnable kind 2) runs the report once when the count is back at zero.
 */
public class n_2 {
    public final Runnable report;
    public int reporterCount;
    public boolean reported;

    public n_2(Runnable report) {
        this.report = report;
    }

    public static void a(n_2 reporter) {
        synchronized (reporter) {
            if (reporter.reporterCount == 0 && !reporter.reported) {
                reporter.reported = true;
                reporter.report.run();
            }
        }
    }
}

package tasks;

import com.zenvatro.zenvatroApp.Reports.Reports;

/**
 * Posted by the Reports chart listeners: kinds 2 and 3 show the daily report at the picked day
 * offset.
 */
public final class RefreshTask implements Runnable {
    public final Reports reports;
    public final int offset;
    public final int kind;

    public RefreshTask(Reports reports, int offset, int kind) {
        this.reports = reports;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
            case 3:
                Reports.showDay(this.reports, this.offset);
                return;
            default:
                return;
        }
    }
}

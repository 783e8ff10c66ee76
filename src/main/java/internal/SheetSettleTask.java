package internal;

import drag.DragHelper;

/**
 * Keeps a side sheet settling toward targetState: ActivityTaskRunnable kind 20 runs it while the drag helper
 * still moves the sheet and settle() posts it again.
 */
public class SheetSettleTask {
    public final Object behavior;
    public final android.view.View view;
    public DragHelper dragHelper;
    public boolean settling;
    public int targetState;

    public SheetSettleTask(Object behavior, android.view.View view, DragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    /** Posts the next settle step toward state unless one is already posted. */
    public final void settle(int state) {
        targetState = state;
        if (view != null && !settling) {
            view.postOnAnimation(new androidx.activity.ActivityTaskRunnable(20, this));
            settling = true;
        }
    }
}

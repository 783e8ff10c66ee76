package app.backup;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.zenvatro.zenvatroApp.Backup.BackupActivity;

/**
 * Handles taps in the restore confirmation dialog of the backup screen. Action 0 only dismisses
 * it; any other value starts the restore: the screen goes into its "read" state and the first
 * read step (BackupTask 2, the question whether the server holds a backup) is posted.
 */
public final class ExitDialogListener implements View.OnClickListener {
    public final int action;
    public final BackupClickListener2 holder;
    public final r6.e_2 dialog;

    public ExitDialogListener(BackupClickListener2 holder, r6.e_2 dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (action != 0) {
            BackupActivity activity = holder.activity;
            // Both buttons are greyed and made unclickable while the restore runs; updateProgress
            // enables them again when it ends or its retries run out.
            activity.writeButton.setBackgroundColor(Color.parseColor("#424242"));
            activity.readButton.setBackgroundColor(Color.parseColor("#424242"));
            activity.writeButton.setClickable(false);
            activity.readButton.setClickable(false);
            activity.loadingLayout.setVisibility(View.VISIBLE);
            activity.loadText.setText("در حال دریافت اطلاعات لطفا صبر کنید ...");
            activity.setProgressAndText(0.0F, " ۰ درصد ");
            activity.action = "read";
            Handler handler = activity.handler;
            if (handler != null) {
                handler.removeCallbacks(activity.pendingTask);
            }
            activity.handler.post(activity.pendingTask = new BackupTask(activity, 2));
        }
        dialog.dismiss();
    }
}

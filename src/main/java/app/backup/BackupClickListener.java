/*
 * Handles taps in the backup bottom sheet. Action 0 only closes the sheet. Any other action starts
 * a write backup unless one is already recorded for today, then closes the sheet. Starting a write
 * disables both buttons and shows the loading state before posting a BackupTask on the activity's
 * handler.
 */
package app.backup;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.sheet.BottomSheetDialog;
import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.R;

public final class BackupClickListener implements View.OnClickListener {
    /**
     * 0 selects dismiss only; every other value runs the write path.
     */
    public final int action;
    public final BackupClickListener2 holder;
    public final BottomSheetDialog fragment;

    public BackupClickListener(BackupClickListener2 holder, BottomSheetDialog fragment, int action) {
        this.action = action;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                fragment.dismiss();
                break;
            }
            default: {
                BackupClickListener2 holder = this.holder;
                // A missing last-update record, or one that differs from dateHelper.getToday(),
                // allows a write. A record equal to today shows the deny toast instead, so writes
                // are limited to one per day string.
                if (BackupActivity.loadLastUpdate(holder.activity) == null) {
                    // Greys out and disables both buttons so neither a read nor another write can
                    // start while this one runs.
                    holder.activity.writeButton.setBackgroundColor(Color.parseColor("#424242"));
                    holder.activity.readButton.setBackgroundColor(Color.parseColor("#424242"));
                    holder.activity.writeButton.setClickable(false);
                    holder.activity.readButton.setClickable(false);
                    holder.activity.loadingLayout.setVisibility(View.VISIBLE);
                    holder.activity.loadText.setText("در حال ارسال اطلاعات لطفا صبر کنید ...");
                    holder.activity.setProgressAndText(0.0F, " ۰ درصد ");
                    holder.activity.action = "write";
                    Handler handler = holder.activity.handler;
                    if (handler != null) {
                        // Removing the previously posted pendingTask first keeps an earlier queued
                        // task from running alongside the new one. The new task is then stored in
                        // pendingTask so a later tap can cancel it the same way.
                        handler.removeCallbacks(holder.activity.pendingTask);
                    }
                    holder.activity.handler.post(holder.activity.pendingTask = new BackupTask(holder.activity, 10));

                } else {
                    if (!BackupActivity.loadLastUpdate(holder.activity).equals(holder.activity.dateHelper.getToday())) {
                        holder.activity.writeButton.setBackgroundColor(Color.parseColor("#424242"));
                        holder.activity.readButton.setBackgroundColor(Color.parseColor("#424242"));
                        holder.activity.writeButton.setClickable(false);
                        holder.activity.readButton.setClickable(false);
                        holder.activity.loadingLayout.setVisibility(View.VISIBLE);
                        holder.activity.loadText.setText("در حال ارسال اطلاعات لطفا صبر کنید ...");
                        holder.activity.setProgressAndText(0.0F, " ۰ درصد ");
                        holder.activity.action = "write";
                        Handler handler = holder.activity.handler;
                        if (handler != null) {
                            handler.removeCallbacks(holder.activity.pendingTask);
                        }
                        holder.activity.handler.post(holder.activity.pendingTask = new BackupTask(holder.activity, 10));

                    } else if (BackupActivity.loadLastUpdate(holder.activity).equals(holder.activity.dateHelper.getToday())) {
                        // Inflates the custom deny layout as the toast's view and passes its text
                        // view to FormHelper.showToast with the short duration.
                        LayoutInflater inflater = (LayoutInflater) holder.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View customToastView = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = new Toast(holder.activity);
                        toast.setView(customToastView);
                        TextView toastTextView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                        com.google.android.material.datepicker.FormHelper.showToast(toastTextView, "بکاپ گیری در روز فقط یک بار میتوانید انجام دهید", toast, Toast.LENGTH_SHORT);
                    }
                }
                // Dismissed on every non-zero path, whether the write started or was refused.
                fragment.dismiss();

                break;
            }
        }
    }
}

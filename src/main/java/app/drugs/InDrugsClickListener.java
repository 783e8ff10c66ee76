/*
 * Handles the two clicks of the drug detail screen, with the mode picking the action and the drug
 * taken from the first entry of the activity's items. When the reminder is active, the reminder
 * card rebuilds the PendingIntent the alarm was set with, cancels it with AlarmManager, writes the
 * cleared state to the local database, redraws the drug and shows a confirming toast. Otherwise it
 * shows the deny toast and closes the screen.
 */
package app.drugs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.DrugsDb1.DrugsBroadcastReciever;
import com.zenvatro.zenvatroApp.DrugsDb1.InDrugsdb1;
import com.zenvatro.zenvatroApp.R;

/**
 * Clicks on the drug detail screen: 0 the reminder card, 1 back. A set reminder is cancelled and
 * reset in the database; without one the user is sent back to the list, where the reminder's
 * hours are entered.
 */
public final class InDrugsClickListener implements View.OnClickListener {

    public final InDrugsdb1 activity;
    public final int mode;

    public InDrugsClickListener(InDrugsdb1 activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // An empty list leaves the click with no effect, which keeps get(0) from failing.
                if (activity.items.isEmpty()) {
                    return;
                }
                DrugItem drug = (DrugItem) activity.items.get(0);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Calling equals on the literal means a null alarmActive counts as not active and
                // goes to the else branch.
                if ("1".equals(drug.alarmActive)) {
                    // Same request code (the drug id) and receiver as when the alarm was set.
                    Intent intent = new Intent(activity, DrugsBroadcastReciever.class);
                    intent.putExtra("id", drug.id + "");
                    // FLAG_IMMUTABLE exists only from API 23, so older devices pass
                    // FLAG_UPDATE_CURRENT alone.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, drug.id, intent,
                            Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                    alarmManager.cancel(pendingIntent);
                    // Cancelling the PendingIntent as well as the alarm means the stale token can
                    // no longer be sent.
                    pendingIntent.cancel();
                    activity.localDb.updateDrug(activity.selectedCode, "0", "0", "0", "0");
                    // This keeps the in-memory row in step with the database before showDrug
                    // redraws the screen.
                    drug.alarmActive = "0";
                    activity.showDrug();
                    View layout = inflater.inflate(R.layout.toast_custom, null);
                    Toast toast = FormHelper.customToast(activity, layout);
                    TextView text = toast.getView().findViewById(R.id.txt_customToast);
                    FormHelper.showToast(text, "هشدار غیر فعال شد", toast, Toast.LENGTH_SHORT);
                } else {
                    View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                    Toast toast = FormHelper.customToast(activity, layout);
                    TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
                    FormHelper.showToast(text, "ساعت هشدار را از آیکن ساعت در فهرست داروها تنظیم کنید", toast, Toast.LENGTH_SHORT);
                    activity.finish();
                }
                break;
            }
            // Any mode other than 0 just closes the screen.
            default:
                activity.finish();
                break;
        }
    }
}

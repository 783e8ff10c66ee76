package app.converter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvatro.zenvatroApp.GhamShomar.GhamShomarActivity;

/**
 * Broadcast receiver that hands each broadcast to its owner, chosen by mode. Mode 2: the
 * pedometer screen shows the "steps" count of a STEP_UPDATE broadcast.
 */
public final class StepUpdateReceiver extends BroadcastReceiver {

    public final int mode;
    public final Object owner;

    public StepUpdateReceiver(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 2:
                GhamShomarActivity activity = (GhamShomarActivity) owner;
                activity.refreshDisplay(intent.getIntExtra("steps", 0));
                break;
        }
    }
}

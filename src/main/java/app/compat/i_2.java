/*
 * Forwards each call with its arguments unchanged to the static method it inherits from
 * ReceiverCompat, so callers reach both through the one-letter names a and b; nothing is stored.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Short names for ReceiverCompat's API 26 receiver registration and foreground service start.
 */
public abstract class i_2 extends ReceiverCompat {

    /**
     * Returns whatever registerReceiver returns; flags reach it as passed, with no check or change
     * here.
     */
    public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter,
                           String broadcastPermission, Handler scheduler, int flags) {
        return registerReceiver(context, receiver, filter, broadcastPermission, scheduler, flags);
    }

    public static ComponentName b(Context context, Intent intent) {
        return startForegroundService(context, intent);
    }
}

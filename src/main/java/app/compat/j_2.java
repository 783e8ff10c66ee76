package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Receiver registration from API 33, where the exported/not-exported flags are passed on as they
 * are.
 */
public abstract class j_2 {

    public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter,
                           String broadcastPermission, Handler scheduler, int flags) {
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }
}

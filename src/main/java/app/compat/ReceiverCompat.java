/*
 * Wraps receiver registration and the foreground-service start, turning one full set of flags into
 * the platform call that fits them.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import support.ColorHelper;

/**
 * Compat helpers for receivers, and startForegroundService wrapper.
 */
public abstract class ReceiverCompat {

    public static Intent registerReceiver(final Context context, final BroadcastReceiver receiver,
                                          final IntentFilter filter, final String broadcastPermission,
                                          final Handler scheduler, final int flags) {
        // When the receiver is not exported and no permission is given, the four-argument overload
        // is used with ColorHelper's receiver permission and every flag is dropped.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            return context.registerReceiver(receiver, filter,
                    ColorHelper.getReceiverPermission(context), scheduler);
        } else {
            // Otherwise only RECEIVER_VISIBLE_TO_INSTANT_APPS is kept. For example, NOT_EXPORTED
            // plus that flag with a permission passes just the instant-apps bit.
            final int legacyFlags = flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS;
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, legacyFlags);
        }
    }

    public static android.content.ComponentName startForegroundService(final Context context, final Intent intent) {
        return context.startForegroundService(intent);
    }

}

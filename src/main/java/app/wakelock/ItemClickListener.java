package app.wakelock;

import android.content.Context;
import android.os.PowerManager;

/**
 * A counted wake lock: each release lowers the count, and the system lock is let go when it
 * reaches 0; forceRelease lets it go at once.
 */
public final class ItemClickListener {
    public final Object lock = new Object();
    public final String tag;
    public final PowerManager.WakeLock wakeLock;
    public int count;

    public ItemClickListener(Context context, int levelAndFlags, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(levelAndFlags, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (count > 0) {
                count--;
            }
            if (count == 0 && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    public void forceRelease() {
        synchronized (lock) {
            count = 0;
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}

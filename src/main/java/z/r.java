package z;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * Notification builder under short names, handing on to AndroidX NotificationCompat.Builder:
 * s holds the small icon (s.icon), e the title, f the text, g the tap intent; c sets a flag, e
 * sets the sound, a builds.
 */
public final class r {

    public final NotificationCompat.Builder builder;
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;

    public r(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    /** Text cut to the length a notification keeps. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    /** flag is a Notification.FLAG_* value, for example 2 (FLAG_ONGOING_EVENT). */
    public void c(int flag, boolean on) {
        if (flag == Notification.FLAG_ONGOING_EVENT) {
            builder.setOngoing(on);
        } else if (flag == Notification.FLAG_AUTO_CANCEL) {
            builder.setAutoCancel(on);
        } else if (flag == Notification.FLAG_ONLY_ALERT_ONCE) {
            builder.setOnlyAlertOnce(on);
        }
    }

    public void e(Uri sound) {
        builder.setSound(sound);
    }

    public Notification a() {
        builder.setSmallIcon(s.icon);
        builder.setContentTitle(e);
        builder.setContentText(f);
        builder.setContentIntent(g);
        return builder.build();
    }
}

/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications that open
 * BottomNavActivity when tapped. onMessageReceived posts one notification from the notification
 * payload and another from the data payload, so a message carrying both shows two.
 */
package com.zenvatro.zenvatroApp.Class;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import compat.MapCompat;

import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // The new token value is only logged and is not stored.
        Log.d("devtag", "fcm New token received");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            int sdk = Build.VERSION.SDK_INT;
            // Title and body are read through MapCompat only on API 24 and later. Below that both
            // stay null and the notification appears without text.
            String title = (sdk >= Build.VERSION_CODES.N ? (String) MapCompat.getTitle(data) : null);
            String body = (sdk >= Build.VERSION_CODES.N ? (String) MapCompat.getBody(data) : null);
            showNotification(title, body);
        }
    }

    public void showNotification(String title, String body) {

        Intent intent = new Intent(this, BottomNavActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is shared by every notification, so they all reuse one PendingIntent. The
        // immutable flag satisfies the mutability rule from API 31.
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // On API 26 and later the notification shows only if a channel with this id exists.
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, "my_channel_id")
                .setSmallIcon(R.drawable.vector_adviye)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationManagerCompat m = NotificationManagerCompat.from(this);

        // A random id gives each notification its own slot, so a new one does not replace the
        // last.
        int t = new Random().nextInt();
        Notification n = b.build();
        m.notify(t, n);

    }

}

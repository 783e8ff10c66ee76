package com.zenvatro.zenvatroApp.Class;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void dataMessageBecomesNotificationOpeningHome() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A data message as FCM hands it to the service.
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/coffee_all");
        bundle.putString("title", "یادآوری");
        bundle.putString("body", "امروز آب کافی نوشیده‌اید؟");
        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("my_channel_id", notification.getChannelId());
        assertEquals("یادآوری", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("امروز آب کافی نوشیده‌اید؟", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(BottomNavActivity.class.getName(), opens.getComponent().getClassName());
    }
}

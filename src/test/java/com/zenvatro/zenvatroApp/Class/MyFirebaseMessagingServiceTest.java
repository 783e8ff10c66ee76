/*
 * Checks both directions of the Firebase messaging path. A data message handed to the service's
 * onMessageReceived must post one notification on my_channel_id, carrying the bundle's title and
 * body, whose tap opens BottomNavActivity. The token test seeds FCM's own preference store and
 * no-backup file so a token is found without reaching Google's servers, and starts
 * FirebaseInitProvider by hand. It then accepts the home's notification permission prompt. Finally
 * it polls until the update preferences record that StandInServer got the token, and checks that
 * it got it exactly once.
 */
package com.zenvatro.zenvatroApp.Class;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;
import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void dataMessageBecomesNotificationOpeningHome() {
        // Built and created through Robolectric, so the service has a context from which to reach
        // NotificationManager.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A data message as FCM hands it to the service.
        Bundle bundle = new Bundle();
        // The bundle's title and body keys are what the asserts below expect as the notification's
        // title and text.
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
        // getSavedIntent reads the intent wrapped in the PendingIntent, which the PendingIntent
        // itself does not expose.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(BottomNavActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void tokenReachesServerAfterNotificationPermission() throws Exception {
        StandInServer.start();
        // clear empties the server's record of posts, so the count below covers only this test.
        StandInServer.clear();
        Context app = RuntimeEnvironment.getApplication();
        // The token FCM keeps on a device it registered earlier (Google's servers are not
        // reachable here): its own store, under the default sender id.
        String version = String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        // commit, not apply, writes the entry synchronously, before the provider below initializes
        // Firebase.
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
                .putString("|T|" + app.getString(R.string.gcm_defaultSenderId) + "|*", new JSONObject()
                        .put("token", "fcm-device-1").put("appVersion", version)
                        .put("timestamp", System.currentTimeMillis()).toString()).commit();
        new File(app.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
        // Android starts the manifest's providers with the process; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zenvatro.zenvatroApp.firebaseinitprovider");

        BottomNavActivity home = SignedInStart.home();
        // the first home asks for the notification permission; the user says yes and grants it
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_submit).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        home.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        long end = System.currentTimeMillis() + 20000;
        // until the server's answer is back
        while (app.getSharedPreferences("update", 0).getInt("notifSendToServer", 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Exactly one post to FCM_TOKEN, whose fireBaseToken is the seeded fcm-device-1, shows the
        // home sent the token found in FCM's store.
        List<Map<String, String>> tokens = StandInServer.posted(StandInServer.FCM_TOKEN);
        assertEquals(1, tokens.size());
        assertEquals("fcm-device-1", tokens.get(0).get("fireBaseToken"));
        // the home stops fetching the token once the server has it
        assertEquals(1, app.getSharedPreferences("update", 0).getInt("notifSendToServer", 0));
    }
}

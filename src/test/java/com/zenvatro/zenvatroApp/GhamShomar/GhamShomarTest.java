/*
 * Drives the pedometer from the home screen's card through the step-counting service and back off.
 * A shadow step-counter sensor is added before anything starts, so the service has a sensor to
 * listen to. Turning counting on requests the activity permission, and the test grants it and
 * replays the permission callback. Robolectric only records the resulting service start, so the
 * test builds the service from that intent and feeds it two readings. It then checks the stored
 * count, the screen, the distance and the notification. Turning counting off must stop the
 * service, and destroying the service must release the sensor.
 */
package com.zenvatro.zenvatroApp.GhamShomar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.SignedInStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class GhamShomarTest {

    @Test
    public void turningCountingOnCountsSensorStepsAndOffStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // Must be registered before the service starts, since the service looks up the step
        // counter when it begins listening.
        shadowSensors.addSensor(counter);

        // from the launcher to the home's pedometer card
        BottomNavActivity home = SignedInStart.home();
        home.homeFragment.ghamshomarCard.performClick();
        GhamShomarActivity screen = SignedInStart.open(shadowOf(home).getNextStartedActivity(), GhamShomarActivity.class);
        assertEquals("0", screen.stepsText.getText().toString());
        assertEquals("فعال کردن", screen.toggleButton.getText().toString());

        // turning it on asks for the activity permission first; the user allows it
        screen.toggleButton.performClick();
        // Robolectric shows no permission prompt, so the request is read back and answered by
        // calling the screen's callback directly.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals("android.permission.ACTIVITY_RECOGNITION", asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        // The start is only recorded; the service below is built and started by hand from this
        // intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GhamshomarService.class.getName(), started.getComponent().getClassName());
        assertEquals("غیرفعال کردن", screen.toggleButton.getText().toString());

        ServiceController<GhamshomarService> controller = Robolectric.buildService(GhamshomarService.class, started)
                .create().startCommand(0, 1);
        GhamshomarService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android requires a channel for the foreground notification; the service creates it under
        // this id.
        assertNotNull(notifications.getNotificationChannel("zenvatro_step_channel"));

        // the first counter reading is the baseline, the next ones count from it
        shadowSensors.sendSensorEventToListeners(stepCounter(counter, 5000));
        // The first reading, 5000, sets the baseline, so 5012 counts 12 steps.
        shadowSensors.sendSensorEventToListeners(stepCounter(counter, 5012));
        // Lets the screen pick up the updated count posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(12, app.getSharedPreferences("ghamshomar", 0).getInt("userVal", -1));
        assertEquals("12", screen.stepsText.getText().toString());
        // 12 steps at the default 53 cm stride
        assertEquals("6 متر ", screen.distanceText.getText().toString());
        // The service posts its step notification under id 10.
        Notification shown = shadowOf(notifications).getNotification(10);
        assertEquals("تعداد گام\u200cها : 12", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // turning it off stops the service, which lets go of the sensor
        screen.toggleButton.performClick();
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(GhamshomarService.class.getName(), stopped.getComponent().getClassName());
        assertEquals("فعال کردن", screen.toggleButton.getText().toString());
        // Destroying the service runs its teardown, which must unregister it from the sensor
        // manager.
        controller.destroy();
        assertFalse(shadowSensors.hasListener(service));
    }

    private static SensorEvent stepCounter(Sensor counter, float value) {
        // Only the sensor and the single cumulative value matter here; the timestamp is just a
        // plausible current time.
        return SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[] {value})
                .setTimestamp(System.nanoTime()).build();
    }
}

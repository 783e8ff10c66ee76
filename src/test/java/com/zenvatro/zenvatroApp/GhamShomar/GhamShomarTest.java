package com.zenvatro.zenvatroApp.GhamShomar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class GhamShomarTest {

    @Test
    public void turningCountingOnCountsSensorSteps() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowSensors.addSensor(counter);

        // the home card's intent
        GhamShomarActivity screen = Robolectric.buildActivity(GhamShomarActivity.class,
                new Intent(app, GhamShomarActivity.class)).setup().get();
        assertEquals("0", screen.stepsText.getText().toString());

        screen.toggleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GhamshomarService.class.getName(), started.getComponent().getClassName());
        assertEquals("غیرفعال کردن", screen.toggleButton.getText().toString());

        GhamshomarService service = Robolectric.buildService(GhamshomarService.class, started)
                .create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(notifications.getNotificationChannel("zenvatro_step_channel"));

        // the first counter reading is the baseline, the next ones count from it
        shadowSensors.sendSensorEventToListeners(stepCounter(counter, 5000));
        shadowSensors.sendSensorEventToListeners(stepCounter(counter, 5012));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(12, app.getSharedPreferences("ghamshomar", 0).getInt("userVal", -1));
        assertEquals("12", screen.stepsText.getText().toString());
        // 12 steps at the default 53 cm stride
        assertEquals("6 متر ", screen.distanceText.getText().toString());
    }

    private static SensorEvent stepCounter(Sensor counter, float value) {
        return SensorEventBuilder.newBuilder().setSensor(counter).setValues(new float[] {value})
                .setTimestamp(System.nanoTime()).build();
    }
}

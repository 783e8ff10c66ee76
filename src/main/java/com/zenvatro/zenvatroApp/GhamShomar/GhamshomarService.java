/*
 * Counts steps in the background and publishes them through preferences, an ongoing notification
 * and a "STEP_UPDATE" broadcast. onCreate restores the baseline and the count from the
 * "ghamshomar" preferences and sets up the notification channel and the tap intent. It then
 * listens to the hardware step counter or, when that is absent, to the accelerometer through a
 * peak-detecting filter. onStartCommand moves the service to the foreground with notification id
 * 10, and each counted step goes through saveAndNotify, which reuses that id to update the same
 * notification. If neither sensor exists, no listener is registered and the count stays as
 * restored.
 */
package com.zenvatro.zenvatroApp.GhamShomar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.zenvatro.zenvatroApp.R;

import app.ui.StepSensorState;
import app.ui.StepListener;

import z.r;

public class GhamshomarService extends Service implements SensorEventListener, StepListener {

	public SensorManager sensorManager;
	public Sensor stepSensor;
	public Sensor accelerometer;
	public StepSensorState stepFilter;
	/**
	 * Running total, restored from "userVal" and written back on every change.
	 */
	public int steps = 0;
	/**
	 * The step-counter reading that corresponds to zero counted steps; -1 means no reading yet. It
	 * is persisted as "base_counter" so the mapping survives service restarts.
	 */
	public float baseCounter = -1;
	public SharedPreferences prefs;
	public NotificationManager notificationManager;
	public PendingIntent pendingIntent;


	@Override
	public final void onCreate() {
		super.onCreate();
		prefs = getSharedPreferences("ghamshomar", MODE_PRIVATE);
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		baseCounter = prefs.getFloat("base_counter", -1);
		steps = prefs.getInt("userVal", 0);
		Log.e("STEP_DEBUG", "service onCreate");

		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Intent notificationIntent = new Intent(this, GhamShomarActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		int flags = PendingIntent.FLAG_UPDATE_CURRENT;
		// FLAG_IMMUTABLE exists from API 23, and newer versions require an explicit mutability
		// flag on PendingIntents.
		if (android . os . Build . VERSION . SDK_INT >= Build.VERSION_CODES.M) {
			flags |= PendingIntent.FLAG_IMMUTABLE;
		}

		pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, flags);

		// Channels exist from API 26; this id must equal the one used in buildNotification, and
		// low importance with no sound keeps the frequent updates silent.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

			NotificationChannel channel = new NotificationChannel(
					"zenvatro_step_channel",
					"Zenvatro Step Counter",
					NotificationManager.IMPORTANCE_LOW
			);
			channel.setSound(null, null);
			channel.setShowBadge(false);
			notificationManager.createNotificationChannel(channel);
		}


		// The hardware counter is preferred; the accelerometer and its filter are set up only when
		// the counter is missing, so stepFilter stays null in counter mode.
		stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
		Log.e("STEP_DEBUG","STEP_COUNTER = "+(stepSensor != null));
		if (stepSensor != null) {
			Log.e("STEP_DEBUG", "Using TYPE_STEP_COUNTER");
			sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL);
		} else {
			accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
			Log.e("STEP_DEBUG","ACCELEROMETER = "+(accelerometer != null));
			if (accelerometer != null) {
				Log.e("STEP_DEBUG", "Using ACCELEROMETER fallback");
				stepFilter = new StepSensorState();
				stepFilter.listener = this;
				sensorManager.registerListener(this, accelerometer,
						SensorManager.SENSOR_DELAY_GAME);
			}
		}
	}
	@Override
	public final IBinder onBind(Intent intent) { return null; }

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		Log.e("STEP_DEBUG", "service onStartCommand");
		// Id 10 makes this the foreground notification; START_STICKY asks the system to recreate
		// the service after it is killed, and onCreate then restores the saved counters.
		startForeground(10, buildNotification("تعداد گام\u200cها : " + steps));
		return START_STICKY;
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		Log.e("STEP_DEBUG", "Sensor event = " + event.sensor.getType());
		if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
			Log.e("STEP_DEBUG", "STEP_COUNTER VALUE = " + event.values[0]);
			// The first reading only sets the baseline, so it counts as zero.
			if (baseCounter == -1) {
				baseCounter = event.values[0];
				prefs.edit().putFloat("base_counter", baseCounter).apply();
				return;
			}
			// A counter that falls below the saved count means the device rebooted, so the
			// baseline is moved to keep the saved total.
			if (event.values[0] - baseCounter < steps) {
				baseCounter = event.values[0] - steps;
				prefs.edit().putFloat("base_counter", baseCounter).apply();
			}
			int counted = (int) (event.values[0] - baseCounter);
			if (counted < 0) counted = 0;
			steps = counted;
			saveAndNotify();
		} else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// Estimate gravity from a moving average of the samples, project the current
			// sample onto it and count a step when the smoothed vertical velocity passes
			// an adaptive threshold.
			StepSensorState filter = stepFilter;
			long timestamp = event.timestamp;
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			float[] current = {x, y, z};
			// Pre-increment puts the first sample in slot 1 and wraps after 30 samples; the sums
			// below divide by the number of samples seen so far, capped at 30.
			int index = ++filter.accelCount % 30;
			float[] ringX = filter.accelX;
			ringX[index] = x;
			float[] ringY = filter.accelY;
			ringY[index] = y;
			float[] ringZ = filter.accelZ;
			ringZ[index] = z;
			float[] gravity = new float[3];
			float sumX = 0.0F;
			for (float value : ringX) {
				sumX += value;
			}
			gravity[0] = sumX / Math.min(filter.accelCount, 30);
			float sumY = 0.0F;
			for (float value : ringY) {
				sumY += value;
			}
			gravity[1] = sumY / Math.min(filter.accelCount, 30);
			float sumZ = 0.0F;
			for (float value : ringZ) {
				sumZ += value;
			}
			gravity[2] = sumZ / Math.min(filter.accelCount, 30);
			// Dividing by the norm turns the averaged vector into a unit gravity direction, and
			// the norm itself is the gravity magnitude.
			float norm = (float) Math.sqrt(gravity[2] * gravity[2] + (gravity[1] * gravity[1] + gravity[0] * gravity[0]));
			gravity[0] /= norm;
			gravity[1] /= norm;
			gravity[2] /= norm;
			// The dot product with unit gravity gives the acceleration along gravity; subtracting
			// the gravity magnitude makes a device at rest give about 0.
			float velocity = gravity[2] * current[2] + (gravity[1] * current[1] + gravity[0] * current[0]) - norm;
			int velocityIndex = ++filter.velocityCount % 15;
			float[] velocityRing = filter.velocityRing;
			velocityRing[velocityIndex] = velocity;
			float velocitySum = 0.0F;
			for (float value : velocityRing) {
				velocitySum += value;
			}
			// The sum over the 15 stored values is the velocity estimate, and its absolute value
			// is compared with the threshold.
			float estimate = Math.abs(velocitySum);
			float threshold = filter.threshold;
			// The threshold rises by 0.02 on strong motion until it reaches 3.0 and falls by 0.01
			// on weak motion until it reaches 1.2, so it follows the intensity of the walking.
			if (estimate > threshold && threshold < 3.0F) {
				filter.threshold = threshold + 0.02F;
			}
			float lowered = filter.threshold;
			if (estimate < lowered && lowered > 1.2F) {
				filter.threshold = lowered - 0.01F;
			}
			// event.timestamp is in nanoseconds, so counted steps must be more than 250 ms apart,
			// at most four per second.
			if (estimate > filter.threshold && timestamp - filter.lastStepTime > 250000000L) {
				Log.e("STEP_DEBUG", "velocity=" + estimate + " threshold=" + filter.threshold);
				if (filter.listener != null) {
					Log.e("STEP_DEBUG", "STEP DETECTED");
					// listener was set to this service in onCreate, so the cast refers back to
					// this instance.
					GhamshomarService service = (GhamshomarService) filter.listener;
					service.steps++;
					service.saveAndNotify();
				}
				filter.lastStepTime = timestamp;
			}
		}
	}

	public final void saveAndNotify() {
		// apply writes asynchronously; the activity reads "userVal" on creation and gets the live
		// count through this broadcast, whose action matches its receiver filter.
		prefs.edit().putInt("userVal", steps).apply();
		Notification notification = buildNotification("تعداد گام\u200cها : " + steps);
		notificationManager.notify(10, notification);
		Intent broadcastIntent = new Intent("STEP_UPDATE");
		broadcastIntent.putExtra("steps", steps);
		sendBroadcast(broadcastIntent);
	}

	public final Notification buildNotification(String content) {
		// Uses the channel created in onCreate, and pendingIntent makes a tap open
		// GhamShomarActivity.
		r builder = new r(this, "zenvatro_step_channel");

		builder.s.icon = R.drawable.zenvatro_logo;
		builder.e = r.b(content);
		builder.f = r.b("گام\u200cشمار فعال است");
		// flag 2: ongoing notification
		builder.c(2, true);
		// no sound
		builder.e(null);
		builder.g = pendingIntent;
		return builder.a();
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// One unregister call covers whichever sensor was registered; the count stays saved in
		// preferences for the next start.
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
		}
	}
}

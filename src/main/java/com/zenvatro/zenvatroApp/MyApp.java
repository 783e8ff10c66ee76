package com.zenvatro.zenvatroApp;

import app.form.AttributionCallback;
import app.form.ActivityLifecycleTracker;

import android.app.Application;
import android.content.SharedPreferences;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceConfig;
import io.adtrace.sdk.LogLevel;

public class MyApp extends Application {

	public  static  String trackerName  = "";
	public  static  String campaign  = "";
	public  static  String trackerToken  = "";
	public  static  String network  = "";
	public  static  String adid  = "";

	@Override
	public final void onCreate() {
		super.onCreate();

		// The "adtrace_initialized" flag persists across launches. It records the first time this
		// block completes after install or after the app data is cleared.
		SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE);
		boolean isInitialized = sharedPreferences.getBoolean("adtrace_initialized", false);

		// Every launch runs this block. That includes the AdTrace setup and the lifecycle
		// tracker registration.
		{
			String appToken = "YOUR_ADTRACE_APP_TOKEN";
			String environment = "production";
			AdTraceConfig config = new AdTraceConfig(this, appToken, environment);

			// Set log level to verbose
			config.setLogLevel(LogLevel.VERBOSE);

			// Set attribution callback to listen for attribution changes
			config.setOnAttributionChangedListener(new AttributionCallback());

			// Fetch Google Ad ID and set callback
			AdTrace.getGoogleAdId(this, new AttributionCallback());

			// Initialize AdTrace
			AdTrace.onCreate(config);

			// Register activity lifecycle tracker
			registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

			// Mark as initialized
			if (!isInitialized) sharedPreferences.edit().putBoolean("adtrace_initialized", true).apply();

		}
	}

}

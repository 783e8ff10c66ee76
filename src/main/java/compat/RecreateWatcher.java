/*
 * Follows one activity's lifecycle by object identity. started turns true when that instance
 * starts, and its destroy drops the reference and sets destroyed. Events for any other activity
 * are ignored.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the lifecycle while one activity is relaunched (ActivityTaskRunnable kind 4): notes when that activity
 * is started and when it is destroyed.
 */
public final class RecreateWatcher implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;
    public boolean started;
    public boolean destroyed;

    public RecreateWatcher(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This is a reference comparison, so a new instance created by a relaunch does not count
        // as the watched one.
        if (currentActivity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            // Clearing the reference stops the watcher from holding the destroyed activity and
            // stops any later event from matching it.
            currentActivity = null;
            destroyed = true;
        }
    }
}

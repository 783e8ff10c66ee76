/*
 * Resolves, once at class load, accessible reflective handles to two Activity fields and three
 * ActivityThread methods. A failed lookup leaves that handle null instead of failing class
 * loading, so each handle must be checked before use.
 */
package compat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflective handles ActivityTaskRunnable kind 4 uses to relaunch an activity through its activity thread;
 * each is null when this platform lacks it, and the caller then recreates plainly.
 */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField;
    public static final Field tokenField;
    public static final Method stopActivity3Method;
    public static final Method stopActivity2Method;
    public static final Method relaunchMethod;

    static {
        // If ActivityThread will not load, threadClass stays null, and method() then returns null
        // for all three method handles without trying.
        Class<?> threadClass = null;
        try {
            threadClass = Class.forName("android.app.ActivityThread");
        } catch (Throwable ignored) {
        }
        mainThreadField = field("mMainThread");
        tokenField = field("mToken");
        // Two performStopActivity signatures are probed, with and without a trailing String, and
        // either, both or neither may resolve.
        stopActivity3Method = method(threadClass, "performStopActivity", android.os.IBinder.class, boolean.class, String.class);
        stopActivity2Method = method(threadClass, "performStopActivity", android.os.IBinder.class, boolean.class);
        relaunchMethod = method(threadClass, "requestRelaunchActivity", android.os.IBinder.class, java.util.List.class,
                java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
                android.content.res.Configuration.class, boolean.class, boolean.class);
    }

    private RecreateHelper() {
    }

    /**
     * Searches only fields declared on Activity itself, not its superclasses; any Throwable,
     * including one from setAccessible, yields null.
     */
    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Works like field() but on the given owner class, and a null owner short-circuits to null.
     */
    private static Method method(Class<?> owner, String name, Class<?>... params) {
        if (owner == null) {
            return null;
        }
        try {
            Method m = owner.getDeclaredMethod(name, params);
            m.setAccessible(true);
            return m;
        } catch (Throwable e) {
            return null;
        }
    }
}

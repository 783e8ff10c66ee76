/*
 * Wraps two platform calls: building empty package-query flags, and registering back-navigation
 * callbacks on a dispatcher. The two register methods differ only in the callback's declared type.
 */
package app.async;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.converter.BackCallback;

/**
 * Compat helpers for back callbacks, and PackageManager flags.
 */
public abstract class BackCallbackCompat {

    /**
     * Flags of 0 request no optional package data; PackageInfoHelper uses these for its lookup.
     */
    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }

    public static void registerLegacyCallback(final OnBackInvokedDispatcher dispatcher,
                                              final BackCallback callback) {
        // A BackCallback is passed where an OnBackInvokedCallback is expected, so it must
        // implement that interface; overlay priority lets it run ahead of default-priority
        // callbacks.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void registerBackCallback(final OnBackInvokedDispatcher dispatcher,
                                            final OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

}

/*
 * Looks up this app's own PackageInfo using empty PackageInfoFlags. That flags overload exists
 * only from API 33, and an unknown package name throws NameNotFoundException.
 */
package app.async;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Helper for getting this app's package info with empty PackageInfoFlags.
 */
public abstract class PackageInfoHelper {

    public static PackageInfo getInstalledPackageInfo(final PackageManager packageManager,
                                                      final Context context)
            throws PackageManager.NameNotFoundException {
        final String packageName = context.getPackageName();
        return packageManager.getPackageInfo(packageName,
                BackCallbackCompat.createPackageInfoFlags());
    }

}

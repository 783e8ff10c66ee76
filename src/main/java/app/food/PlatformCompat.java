/*
 * Static one-line wrappers over Android platform calls. They cover a camera permission check, the
 * AppOpsManager lookup, sizing and centering the second layer of a LayerDrawable, StrictMode
 * resource-mismatch detection, and a big-picture notification's large icon. None keeps state.
 */
package app.food;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.StrictMode;
import android.view.Gravity;

import androidx.annotation.RequiresApi;

public abstract class PlatformCompat {
    public static int checkCameraPermission(Context context) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, which callers compare
        // against.
        return (context.checkSelfPermission(Manifest.permission.CAMERA));
    }

    @RequiresApi(Build.VERSION_CODES.M)
    public static Object getAppOpsService(Context context) {
        // Returned as Object, so callers must cast it to AppOpsManager.
        return context.getSystemService(AppOpsManager.class);
    }

    public static void setLayerSize(LayerDrawable layers, int width, int height) {
        // Index 1 is the second layer, so the drawable must hold at least two layers.
        layers.setLayerSize(1, width, height);
    }

    public static void setLayerGravityCenter(LayerDrawable layers) {
        layers.setLayerGravity(1, Gravity.CENTER);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setBigPictureIcon(Notification.BigPictureStyle bigPictureStyle, Icon largeIcon) {
        bigPictureStyle.bigLargeIcon(largeIcon);
    }
}

package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import app.recipes.UiTaskRunnable;

/**
 * The barcode scanner's camera state and its auto-focus loop: a focus request (UiTaskRunnable's
 * default task) runs while the camera is running, previewing and set to auto-focus, and each
 * finished focus schedules the next one a second later.
 */
public final class AppConfig {
    public CameraHolder cameraHolder;
    public boolean running;
    public boolean previewing;
    public boolean autoFocusEnabled;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable autoFocusRetry = new UiTaskRunnable(8, this);
    public final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            handler.postDelayed(autoFocusRetry, 1000L);
        }
    };

    /** The open camera. */
    public static final class CameraHolder {
        public final Camera camera;

        public CameraHolder(Camera camera) {
            this.camera = camera;
        }
    }
}

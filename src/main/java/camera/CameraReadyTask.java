package camera;

import android.hardware.Camera;

/**
 * Posted to the main looper with the camera a background job opened (null when opening failed);
 * task is the job that opened it, and camera is where the main thread picks the instance up.
 */
public final class CameraReadyTask implements Runnable {
    public final Object task;
    public final int kind;
    public final Camera camera;

    public CameraReadyTask(Object task, int kind, Camera camera) {
        this.task = task;
        this.kind = kind;
        this.camera = camera;
    }

    @Override
    public final void run() {
        // No screen in the app waits for this camera: the instance stays in camera for whoever
        // holds the task.
    }
}

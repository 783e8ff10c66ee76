package preview;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceView;

/**
 * A camera preview surface for an open Camera.
 */
public class Preview extends SurfaceView {
    private final Camera camera;

    public Preview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
    }

    /** Sets the camera's zoom step, kept within 0..getMaxZoom(); ignored when zoom is unsupported. */
    public void setZoom(int zoom) {
        if (camera == null)
            return;
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported())
            return;
        parameters.setZoom(Math.max(0, Math.min(zoom, parameters.getMaxZoom())));
        camera.setParameters(parameters);
    }
}

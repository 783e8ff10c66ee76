package app.ui;

/**
 * State of the accelerometer step detector: ring buffers of the last 30 samples per axis and of
 * the last 15 vertical velocity values, the adaptive threshold, the time of the last step
 * (nanoseconds) and the listener told about each step.
 */
public final class StepSensorState {

    public int accelCount = 0;
    public final float[] accelX = new float[30];
    public final float[] accelY = new float[30];
    public final float[] accelZ = new float[30];
    public int velocityCount = 0;
    public final float[] velocityRing = new float[15];
    /** Starts at the lower end of the range the detector keeps it in. */
    public float threshold = 1.2F;
    public long lastStepTime = 0;
    public StepListener listener;
}

package app.ui;

/**
 * Receiver of the steps that a StepSensorState detects from accelerometer samples.
 */
public interface StepListener {
}

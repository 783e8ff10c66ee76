package app.audio.ui;

/**
 * The intro screen as the intro fragments' click handlers see it (see IntroStepListener).
 */
public interface IntroduceCallback {
}

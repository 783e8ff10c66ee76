package app.audio.ui;

/**
 * The intro screen as the intro fragments hold it (see IntroStepListener).
 */
public interface BottomNavController extends IntroduceCallback {
}

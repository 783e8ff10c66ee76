package app.audio.ui;

/**
 * The intro screen (IntroduceActivity) that its step fragments move on through: showFragment
 * takes a step id ("nazarat", "ready", "offer" or "start").
 */
public interface IntroStepListener extends BottomNavController {
    void showFragment(String id);
}

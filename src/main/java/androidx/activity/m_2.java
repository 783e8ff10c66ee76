package androidx.activity;

/**
 * The component activity under its renamed form: the real AndroidX ComponentActivity, with the
 * plain back step that the back-press fallback (ScreenUpdateRunnable kind 0) takes.
 */
public abstract class m_2 extends ComponentActivity {

    /** Goes back as a plain activity does when no back callback takes the press. */
    public static void m(m_2 activity) {
        activity.finishAfterTransition();
    }
}

package q0;

/** Something with a state that ScreenUpdateRunnable kind 5 sets back to 0 (idle). */
public abstract class d_2 {
    public abstract void p(int state);
}

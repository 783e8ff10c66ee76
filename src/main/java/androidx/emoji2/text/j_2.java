package androidx.emoji2.text;

/**
 * Renamed form of the emoji initialisation callback: a is called once loading has finished.
 */
public abstract class j_2 {
    public void a() {
    }
}

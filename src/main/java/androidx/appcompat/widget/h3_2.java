package androidx.appcompat.widget;

/**
 * Carries the object a posted job works on; b is that object (for BackgroundTask kind 2, the
 * ExpansionHolder whose panel is scrolled).
 */
public final class h3_2 {
    public final Object b;

    public h3_2(Object b) {
        this.b = b;
    }
}

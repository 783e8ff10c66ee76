package j1;

/** The outcome of an animation load task: the loaded value in a, or the failure in b. */
public final class y_2 {
    public final Object a;
    public final Throwable b;

    public y_2(Object value) {
        this.a = value;
        this.b = null;
    }

    public y_2(Throwable error) {
        this.a = null;
        this.b = error;
    }
}

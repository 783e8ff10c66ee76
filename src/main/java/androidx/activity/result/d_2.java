package androidx.activity.result;

/**
 * Renamed form of the callback-and-contract pair a registry keeps for each registered key; a is
 * the callback its result goes to.
 */
public final class d_2 {
    public final b_2 a;

    public d_2(b_2 callback) {
        this.a = callback;
    }
}

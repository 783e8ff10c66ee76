package k2;

/**
 * A loader of one kind that needs nothing else.
 */
public final class g_2 implements t_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}

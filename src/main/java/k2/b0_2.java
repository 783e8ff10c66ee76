package k2;

/**
 * A loader that hands its models on to another loader.
 */
public final class b0_2 implements t_2 {
    public final t_2 wrapped;
    public final int kind;

    public b0_2(t_2 wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}

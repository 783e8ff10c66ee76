package f;

/**
 * A kind number and the object it belongs to, handed to a model loader.
 */
public final class z_2 {
    public final int kind;
    public final Object owner;

    public z_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

package c1;

/**
 * Provides the owner it was made with.
 */
public final class e_2 {
    public final f_2 owner;

    public e_2(f_2 owner) {
        this.owner = owner;
    }

    public f_2 get() {
        return owner;
    }
}

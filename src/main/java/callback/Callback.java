package callback;

/** One event handed to a dispatcher: kind names it, owner is the object it came from. */
public final class Callback {
    public final int kind;
    public final Object owner;

    public Callback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

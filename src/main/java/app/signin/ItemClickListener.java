package app.signin;

/** Sign-in options of a client request; DEFAULT asks for nothing beyond the basic sign-in. */
public final class ItemClickListener {
    public static final ItemClickListener DEFAULT = new ItemClickListener();
}

package app.collection;

import java.util.HashSet;

/** A set of the scope names a sign-in client asks for. */
public final class CategoryClickListener extends HashSet<String> {
}

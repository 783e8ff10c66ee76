package app.async;

/**
 * One entry of the profile data a FontResourceLoader holds.
 */
public final class CategoryClickListener {
}

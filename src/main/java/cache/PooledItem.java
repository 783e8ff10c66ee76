package cache;

/** A reusable item kept in a small pool between uses. */
public final class PooledItem {
}

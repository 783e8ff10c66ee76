package navigation;

/**
 * One row of the navigation menu list: a spacer, the separator row or a menu entry.
 */
public interface ListEntry {
}

package navigation;

/**
 * The first row of the navigation menu list, holding the header layout.
 */
public final class SeparatorItem implements ListEntry {
}

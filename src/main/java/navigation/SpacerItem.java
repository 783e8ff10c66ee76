package navigation;

/**
 * A gap row between menu groups, with its top and bottom padding.
 */
public final class SpacerItem implements ListEntry {
    public final int paddingTop;
    public final int paddingBottom;

    public SpacerItem(int paddingTop, int paddingBottom) {
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }
}

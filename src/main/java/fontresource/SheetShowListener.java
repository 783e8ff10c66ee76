package fontresource;

/** A font family resource: the font files it lists. */
public final class SheetShowListener {
    public final FontFileEntry[] entries;

    public SheetShowListener(FontFileEntry[] entries) {
        this.entries = entries;
    }
}

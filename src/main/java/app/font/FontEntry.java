package app.font;

/** One font candidate: index is its weight (400 regular, 700 bold), flagged says italic. */
public class FontEntry {
    public int index;
    public boolean flagged;

    public FontEntry(int index, boolean flagged) {
        this.index = index;
        this.flagged = flagged;
    }
}

package fontresource;

/** One font file of a font family resource: its file name, weight and italic flag. */
public final class FontFileEntry {
    public final String fileName;
    public final int weight;
    public final boolean italic;

    public FontFileEntry(String fileName, int weight, boolean italic) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
    }
}

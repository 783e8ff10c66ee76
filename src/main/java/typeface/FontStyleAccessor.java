package typeface;

/** Reads the weight and the italic flag of one font candidate. */
public interface FontStyleAccessor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}

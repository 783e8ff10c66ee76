package food;

/**
 * Holds a list adapter so a caller can reach it and set its search texts after the list is given
 * the adapter (RegimeSearchWatcher reads FoodAdapter.holder).
 */
public final class AdapterHolder {
    public final Object adapter;

    public AdapterHolder(Object adapter) {
        this.adapter = adapter;
    }
}

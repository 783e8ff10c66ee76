package events;

/**
 * One group of a size-table row: how many items it holds and the size of each.
 */
public final class ClickListener {
    private final int count;
    private final int size;

    public ClickListener(int count, int size) {
        this.count = count;
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public int getSize() {
        return size;
    }
}

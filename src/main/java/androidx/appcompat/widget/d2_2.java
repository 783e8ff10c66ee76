package androidx.appcompat.widget;

/** Data read from a source that can be moved back to its start and closed. */
public interface d2_2 {
    void rewind();

    void close();
}

package androidx.activity.result;

/**
 * Renamed form of the result callback kept for a registered key: h receives the parsed result.
 */
public interface b_2 {
    void h(Object result);
}

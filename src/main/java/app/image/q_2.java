package app.image;

/**
 * Told when a run begins (b).
 */
public interface q_2 {
    void b();
}

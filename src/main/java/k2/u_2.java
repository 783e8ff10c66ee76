package k2;

/**
 * Builds a model loader from the registry (p) and releases what it holds (m).
 */
public interface u_2 {
    t_2 p(z_2 registry);

    void m();
}

package loader;

/** The registry model loader factories are built against. */
public final class LoaderRegistry {
}

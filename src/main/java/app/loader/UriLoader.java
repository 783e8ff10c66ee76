package app.loader;

/** Loads content Uris through the fetchers the factory opens. */
public class UriLoader implements ModelLoader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}

package loader;

/** Loads local content uris through the fetchers its provider makes. */
public final class LocalUriLoader implements ActivityHelper {
    public final UriFetcherProvider provider;

    public LocalUriLoader(UriFetcherProvider provider) {
        this.provider = provider;
    }
}

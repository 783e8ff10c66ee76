package app.dispatch2;

/** The kind of a cached network file; cacheKey is its file extension. */
public enum DelayedUpdate {
    JSON(".json"),
    ZIP(".zip");

    public final String cacheKey;

    DelayedUpdate(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}

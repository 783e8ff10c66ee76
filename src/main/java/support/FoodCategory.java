package support;

/**
 * A transcoder that hands the resource on unchanged.
 */
public final class FoodCategory {
    public Object transcode(Object resource) {
        return resource;
    }
}

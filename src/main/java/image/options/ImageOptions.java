package image.options;

/**
 * Where a loaded image came from, as handed to an ImageCallback.
 */
public enum ImageOptions {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}

/*
 * Holds the decode paths that turn one data class into one transcode class through a resource
 * class, together with the list pool. It only stores these values and does no decoding itself.
 */
package load;

import java.util.List;

/**
 * The decode paths from one data class to one transcode class.
 */
public final class LoadPath {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decodePaths;
    public final Object listPool;

    public LoadPath(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}

/*
 * Decodes a source object into a Resource at a requested width and height; handles reports whether
 * this decoder accepts the source.
 */
package image.options;

import engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    Resource decode(Object obj, int width, int height, Options options) throws IOException;

    boolean handles(Object obj, Options options) throws IOException;
}

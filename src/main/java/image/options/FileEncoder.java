/*
 * Writes an object to a file under the given options, reporting the outcome as a boolean.
 */
package image.options;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object obj, File file, Options options);
}

package image.options;

import e2.i_2;

import java.io.File;

/**
 * Writes a resource to a file: e encodes it, l names the encode strategy.
 */
public interface l_2 {
    boolean e(Object resource, File outFile, i_2 options);

    int l(i_2 options);
}

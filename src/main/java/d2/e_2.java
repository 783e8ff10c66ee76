package d2;

import java.nio.ByteBuffer;

/**
 * A GIF decoder's state: d holds the raw GIF data it decodes.
 */
public final class e_2 {
    public ByteBuffer d;
}

package g2;

import java.util.ArrayList;

/**
 * A pooled list; a pool resetter clears it before reuse.
 */
public final class e0_2 extends ArrayList {
}

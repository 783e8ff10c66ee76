package k2;

import f.z_2;

/**
 * A loader of one kind, built around its opener.
 */
public final class e_2 implements t_2 {
    public final int kind;
    public final z_2 opener;

    public e_2(int kind, z_2 opener) {
        this.kind = kind;
        this.opener = opener;
    }
}

package app.listener;

import app.goal.AdapterListener;
import app.lorronix.LorronixFragment;

/**
 * The AdapterListener LorronixFragment gives its MainFragment helper; it hands the call on to the
 * fragment.
 */
public final class LorronixListener implements AdapterListener {
    public final int kind;
    public final LorronixFragment fragment;

    public LorronixListener(int kind, LorronixFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void openNavDrawer() {
        fragment.openNavDrawer();
    }
}

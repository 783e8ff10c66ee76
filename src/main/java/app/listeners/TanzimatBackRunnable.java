/*
 * Closes the settings screen after a delay by calling onBackPressed on the owner's screen; every
 * action value, 0 and 1 included, does the same.
 */
package app.listeners;

public final class TanzimatBackRunnable implements Runnable {
    public final int action;
    public final TanzimatClickListener owner;

    public TanzimatBackRunnable(TanzimatClickListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (action) {
            case 0:
            case 1:
            default:
                owner.screen.onBackPressed();
        }
    }
}

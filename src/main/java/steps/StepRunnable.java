package steps;

import app.audio.ui.ReadyFragment;

/**
 * A timed step of the ready screen: kind 1 marks step number step as done on the ReadyFragment
 * target.
 */
public final class StepRunnable implements Runnable {
    public final int step;
    public final int kind;
    public final Object target;

    public StepRunnable(int step, int kind, Object target) {
        this.step = step;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                ((ReadyFragment) this.target).markStepDone(this.step);
                return;
            default:
                return;
        }
    }
}

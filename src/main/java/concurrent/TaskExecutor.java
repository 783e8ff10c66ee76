package concurrent;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the thread that hands it over; kind names the work it was made for
 * (5: the start-up profile write, already on its own background thread).
 */
public final class TaskExecutor implements Executor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

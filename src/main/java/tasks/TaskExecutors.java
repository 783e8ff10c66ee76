package tasks;

import java.util.concurrent.Executor;

/**
 * Executors for task listeners; immediate runs on the calling thread.
 */
public final class TaskExecutors {
    public static final Executor immediate = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private TaskExecutors() {
    }
}

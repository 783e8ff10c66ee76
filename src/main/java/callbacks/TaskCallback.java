package callbacks;

import load.TaskResults;

import tasks.TaskCompletionSource;

/**
 * Told when a task finishes: kind 13 takes the finished task source out of the running ones.
 */
public final class TaskCallback {
    public final TaskResults results;
    public final int kind;
    public final TaskCompletionSource source;

    public TaskCallback(TaskResults results, int kind, TaskCompletionSource source) {
        this.results = results;
        this.kind = kind;
        this.source = source;
    }

    public void onComplete() {
        if (kind == 13) {
            results.completions.remove(source);
        }
    }
}

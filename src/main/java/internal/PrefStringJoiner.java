package internal;

/**
 * A queue of strings that ActivityTaskRunnable kind 25 writes into prefs under queueName, each followed by the
 * separator.
 */
public class PrefStringJoiner {
    public Object prefs;
    public Object queueName;
    public Object separator;
    public Object queue = new java.util.ArrayDeque<String>();

    public PrefStringJoiner(Object prefs, Object queueName, Object separator) {
        this.prefs = prefs;
        this.queueName = queueName;
        this.separator = separator;
    }
}

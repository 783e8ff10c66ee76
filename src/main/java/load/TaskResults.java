package load;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The task sources still running, each with whether it must be told of a reconnect.
 */
public final class TaskResults {
    public final Map completions = Collections.synchronizedMap(new WeakHashMap());
}

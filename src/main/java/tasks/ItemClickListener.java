package tasks;

import java.io.IOException;

/**
 * Continues after a task: turns its outcome into the next result.
 */
public interface ItemClickListener {
    Object then(NavigationHost task) throws IOException;
}

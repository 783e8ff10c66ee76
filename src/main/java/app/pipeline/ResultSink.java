package app.pipeline;

import java.util.List;

/**
 * Told the contents before and after it in its group.
 */
public interface ResultSink {
    void onResults(List before, List after);
}

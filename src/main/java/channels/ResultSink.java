package channels;

/**
 * Receives the outcome of a call; error(code, details) reports a failure.
 */
public interface ResultSink {
    void error(String code, Object details);
}

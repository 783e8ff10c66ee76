package app.goal;

/**
 * What a context hosting MainFragment must implement.
 */
public interface HostInterface {
}

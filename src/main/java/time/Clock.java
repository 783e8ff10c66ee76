package time;

/**
 * A source of time; a backend config holds a wall clock and a monotonic clock of this type.
 */
public interface Clock {
}

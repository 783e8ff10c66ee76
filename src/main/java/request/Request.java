package request;

/**
 * An image load that a target holds (kept in the target view's tag).
 */
public interface Request {
}

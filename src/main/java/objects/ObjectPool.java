package objects;

/** A pool of reusable objects. */
public interface ObjectPool {
}

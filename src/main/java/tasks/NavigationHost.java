package tasks;

/**
 * A finished task's outcome: whether it succeeded, its result and its failure.
 */
public interface NavigationHost {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}

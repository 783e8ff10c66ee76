package j1;

/** A listener told the value (or the error) an animation load task ended with. */
public interface w_2 {
    void a(Object result);
}

package recycle;

/** A pooled request: the source it reads and the result it made. */
public final class ReusableRequest {
    public Object source;
    public Object result;
}

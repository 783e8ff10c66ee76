package androidx.appcompat.widget;

/**
 * Holds what a new engine task is built from: four executors (b, c, d, e), the job listener (f),
 * the resource listener (g) and the pool of jobs (h), in the order the task takes them.
 */
public final class l4_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
}

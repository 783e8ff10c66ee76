package androidx.lifecycle;

/**
 * The lifecycle of the whole process: e counts started activities, f resumed ones; g and h
 * record that ON_PAUSE and ON_STOP went out (ActivityTaskRunnable kind 5 sends them when the counts reach zero).
 */
public class d0_2 implements LifecycleOwner {
    public int e;
    public int f;
    public boolean g = true;
    public boolean h = true;
    public final t_2 j = new t_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return j.registry;
    }
}

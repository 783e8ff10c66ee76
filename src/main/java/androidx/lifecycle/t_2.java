package androidx.lifecycle;

/** A lifecycle registry under its renamed form: hands events on to the real LifecycleRegistry. */
public class t_2 {
    public final LifecycleRegistry registry;

    public t_2(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
    }

    public final void N(l_2 event) {
        registry.handleLifecycleEvent(event.event);
    }
}

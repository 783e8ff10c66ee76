package androidx.fragment.app;

/**
 * A fragment transaction in its renamed form, on an m0_2: f add, j hide, k remove, l replace,
 * n show, c disallow the back stack, e commit. f (the int) is the transition, g whether it goes
 * on the back stack, h whether it may, q its manager.
 */
public class a_2 {

    public final m0_2 q;
    public final FragmentTransaction b;
    public int f;
    public boolean g;
    public boolean h = true;

    public a_2(m0_2 manager) {
        this.q = manager;
        this.b = manager.a.beginTransaction();
    }

    /** adds the fragment to the container under the tag (op 1 is an add) */
    public final void f(int containerViewId, Fragment fragment, String tag, int op) {
        b.add(containerViewId, fragment, tag);
    }

    public final a_2 j(Fragment fragment) {
        b.hide(fragment);
        return this;
    }

    public final a_2 k(Fragment fragment) {
        b.remove(fragment);
        return this;
    }

    public final a_2 l(int containerViewId, Fragment fragment) {
        b.replace(containerViewId, fragment);
        return this;
    }

    public final a_2 n(Fragment fragment) {
        b.show(fragment);
        return this;
    }

    public final a_2 c() {
        if (g) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        h = false;
        b.disallowAddToBackStack();
        return this;
    }

    /** commits, optionally allowing state loss */
    public final int e(boolean allowStateLoss) {
        apply();
        return allowStateLoss ? b.commitAllowingStateLoss() : b.commit();
    }

    void apply() {
        if (f != 0) {
            b.setTransition(f);
        }
    }
}

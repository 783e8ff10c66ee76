package androidx.fragment.app;

/**
 * The fragment manager in its renamed form: hands on to the activity's real FragmentManager.
 * Transactions on it are a_2.
 */
public class m0_2 {

    public final FragmentManager a;

    public m0_2(FragmentManager fragmentManager) {
        this.a = fragmentManager;
    }

    /** runs the transaction at once (commitNow), optionally allowing state loss */
    public final void x(a_2 record, boolean allowStateLoss) {
        record.apply();
        if (allowStateLoss) {
            record.b.commitNowAllowingStateLoss();
        } else {
            record.b.commitNow();
        }
    }
}

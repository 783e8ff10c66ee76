/*
 * Runs one of two deferred actions, chosen by kind. With kind 0, the target is a MyProfile and the
 * argument a fragment key. "profileFragment" or "karbariFragment" puts a new ProfileFragment or
 * LorronixFragment into fm_myProfile_holder, and afterwards a ScreenUpdateRunnable wrapping this
 * task is posted on the host's handler. Any other kind treats the target as a SwipeDismissBehavior
 * and the argument as its container view.
 */
package app.lorronix;

import android.view.View;

import androidx.activity.ScreenUpdateRunnable;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.r;

import com.zenvatro.zenvatroApp.Profile.MyProfile;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.behavior.SwipeDismissBehavior;

import j0.g0_2;
import j0.z0_2;

import java.util.WeakHashMap;

public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Read only for kind 0 with the "karbariFragment" key.
     */
    public final boolean flag;

    public PostedTask(Object target, Object argument, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                m0_2 manager;
                MyProfile parent = (MyProfile) target;
                String which = (String) argument;
                // argument must be a non-null String here, or equals throws. A key matching
                // neither branch replaces no fragment but still posts the follow-up runnable.
                if (which.equals("profileFragment")) {
                    manager = parent.q();
                    manager.getClass();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                    // Every run builds a fresh fragment instance; none is kept or reused.
                    r fm = new ProfileFragment(parent);
                    transaction.l(R.id.fm_myProfile_holder, fm);
                    transaction.e(false);
                } else if (which.equals("karbariFragment")) {
                    manager = ((MyProfile) target).q();
                    manager.getClass();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                    // flag is passed through unchanged to the new LorronixFragment.
                    r fm = new LorronixFragment(flag, (MyProfile) target, parent);
                    transaction.l(R.id.fm_myProfile_holder, fm);
                    transaction.e(false);
                }
                // Posted after the transaction for either key, with this task as the wrapped
                // object.
                parent.handler.post(new ScreenUpdateRunnable(23, this));
                break;
            }
            default: {
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
                // Passes this task on with the container only while the behavior's drag is still
                // settling (its drag helper is not public; getDragState reports it). Otherwise the
                // task does nothing.
                if (behavior.getDragState() == androidx.customview.widget.ViewDragHelper.STATE_SETTLING) {
                    View container = (View) argument;
                    WeakHashMap viewMap = z0_2.a;
                    g0_2.m(container, this);
                }
            }
        }
    }
}

package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.converter.BaseActivity;

/**
 * The dialog fragment in its renamed form: a DialogFragment whose steps are handed on to the
 * short-named methods the subclasses use (C onAttach, a0 onCreateDialog, d0 show, Z dismiss,
 * e0 dismiss, U requireContext, o/q the activity, r the layout inflater, v the resources; c0_3 is
 * the theme the dialog is built with).
 */
public class n_2 extends DialogFragment {

    /** the theme the dialog is built with, set just before a0 runs */
    public int c0_3;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        C(context);
    }

    public void C(Context context) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        c0_3 = getTheme();
        return a0(savedInstanceState);
    }

    public Dialog a0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** shows the dialog fragment under the tag */
    public final void d0(m0_2 manager, String tag) {
        show(manager.a, tag);
    }

    public final void show(m0_2 manager, String tag) {
        show(manager.a, tag);
    }

    /** dismisses, allowing state loss when asked */
    public final void Z(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void e0() {
        dismiss();
    }

    public final Context U() {
        return requireContext();
    }

    public final BaseActivity o() {
        return (BaseActivity) requireActivity();
    }

    public final FragmentActivity q() {
        return getActivity();
    }

    /** the activity the fragment is attached to; throws when it is not attached */
    public final FragmentActivity T() {
        return requireActivity();
    }

    public final LayoutInflater r() {
        return getLayoutInflater();
    }

    public final Resources v() {
        return getResources();
    }
}

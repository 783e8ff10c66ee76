package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The app's fragments in their renamed form: a Fragment whose lifecycle steps are handed on to the
 * short-named methods the subclasses override (A onActivityCreated, B onActivityResult, C onAttach,
 * D onCreate, E onCreateView, F onDestroy, G onDestroyView, H onDetach, J onPause,
 * K onRequestPermissionsResult, L onResume, M onSaveInstanceState, N onStart, O onStop, l dump).
 * Each real step runs first; the field G records that a step reached its base form.
 */
public class r extends Fragment {

    /** set by every base lifecycle step (subclasses set it themselves instead of calling super) */
    public boolean G;

    public r() {
        super();
    }

    /** whether the fragment is added to its activity */
    public final boolean y() {
        return isAdded();
    }

    /** the context the fragment is attached to */
    public final Context q() {
        return getContext();
    }

    /** the attached context; throws when the fragment is not attached */
    public final Context U() {
        return requireContext();
    }

    /** the resources of the attached context */
    public final android.content.res.Resources v() {
        return requireContext().getResources();
    }

    /** the activity the fragment is attached to (the app's activities are BaseActivity, with q()) */
    public final app.converter.BaseActivity o() {
        return (app.converter.BaseActivity) getActivity();
    }

    /** starts an activity from the fragment */
    public final void Y(Intent intent) {
        startActivity(intent);
    }

    /** the fragment's layout inflater */
    public final LayoutInflater r() {
        return getLayoutInflater();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        A();
    }

    public void A() {
        G = true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        B(requestCode, resultCode, data);
    }

    public void B(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        C(context);
    }

    public void C(Context context) {
        G = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        D(savedInstanceState);
    }

    public void D(Bundle savedInstanceState) {
        G = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return E(inflater, container);
    }

    public View E(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        F();
    }

    public void F() {
        G = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        G();
    }

    public void G() {
        G = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        H();
    }

    public void H() {
        G = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        J();
    }

    public void J() {
        G = true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        K(requestCode, permissions, grantResults);
    }

    public void K(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        L();
    }

    public void L() {
        G = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        M(outState);
    }

    public void M(Bundle outState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        N();
    }

    public void N() {
        G = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        O();
    }

    public void O() {
        G = true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        l(prefix, fd, writer, args);
    }

    public void l(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }
}

/*
 * A fragment that fans its lifecycle events out to every LifecycleCallback in a map keyed by
 * string. Each event override records a state number and forwards the event to each callback.
 * State is saved per callback: M gives each callback a fresh child Bundle stored under its key. D
 * later hands each callback the child Bundle found under that same key. Activity results are also
 * forwarded to each callback.
 */
package api.internal;

import android.content.Intent;
import android.os.Bundle;

import collection.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Fragment that forwards its lifecycle events to the registered {@link LifecycleCallback}s.
 */
public final class LifecycleFragment extends androidx.fragment.app.r implements LifecycleHost {

    static {
        new WeakHashMap<>();
    }

    /**
     * Keys are also the Bundle keys used by M and D. Values are the LifecycleCallbacks. The map is
     * wrapped in Collections.synchronizedMap, so single operations on it are synchronized.
     */
    public final Map callbacks;
    /**
     * Set to 1 in D, 2 in N, 3 in L, 4 in O and 5 in F. It starts at 0 before any of them run.
     */
    public int lifecycleState;
    public Bundle savedState;

    public LifecycleFragment() {
        callbacks = Collections.synchronizedMap(new ArrayMap());
        lifecycleState = 0;
    }

    @Override
    public final void B(int i, int i2, Intent intent) {
        super.B(i, i2, intent);
        // super.B runs first. Then every callback gets the same request code, result code and
        // Intent.
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            lifecycleCallback.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        lifecycleState = 1;
        // The incoming bundle is kept as it was passed, which may be null.
        savedState = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void F() {
        G = true;
        lifecycleState = 5;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            // Only getClass is called here. It throws NullPointerException for a null value but
            // forwards no event.
            lifecycleCallback.getClass();
        }
    }

    @Override
    public final void L() {
        G = true;
        lifecycleState = 3;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            lifecycleCallback.onResume();
        }
    }

    @Override
    public final void M(Bundle bundle) {
        for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet()) {
            Bundle bundle2 = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle2);
            // Writing under the callback's key lets D find the same child Bundle for that callback
            // later.
            bundle.putBundle((String) entry.getKey(), bundle2);
        }
    }

    @Override
    public final void N() {
        G = true;
        lifecycleState = 2;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override
    public final void O() {
        G = true;
        lifecycleState = 4;
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            lifecycleCallback.onStop();
        }
    }

    @Override
    public final void l(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.l(str, fileDescriptor, printWriter, strArr);
        for (LifecycleCallback lifecycleCallback : (Collection<LifecycleCallback>) callbacks.values()) {
            // As in F, each callback only gets a getClass call. No dump output is forwarded.
            lifecycleCallback.getClass();
        }
    }
}

/*
 * Builds three Handles from the config's providers, registers each with the lifecycle registry,
 * and then subscribes itself to all three, so any of them can reach it as a Callback. dispatchAll
 * fans out to the callbacks added through addListener, in the order they were added; onResults
 * does nothing.
 */
package app.pipeline;

import app.config.DispatcherConfig;
import app.lifecycle.LifecycleRegistry;
import app.promo.card.Callback;
import app.promo.card.Handle;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDispatcher implements ResultSink, Callback {

    public final boolean enabled;
    public final int mode;
    public final ArrayList listeners;
    public final Handle primaryHandle;
    public final Handle secondaryHandle;
    public final Handle tertiaryHandle;

    public CompositeDispatcher(LifecycleRegistry registry, DispatcherConfig config) {
        this.listeners = new ArrayList();
        this.enabled = config.enabled;
        this.mode = config.mode;

        Handle primary = (Handle) config.primaryProvider.createHandle();
        this.primaryHandle = primary;

        Handle secondary = (Handle) config.secondaryProvider.createHandle();
        this.secondaryHandle = secondary;

        Handle tertiary = (Handle) config.tertiaryProvider.createHandle();
        this.tertiaryHandle = tertiary;

        registry.register(primary);
        registry.register(secondary);
        registry.register(tertiary);

        primary.addListener(this);
        secondary.addListener(this);
        tertiary.addListener(this);
    }

    @Override
    public final void dispatchAll() {
        // The size is read on each pass, so a callback added during dispatch is also called in
        // this loop, and a callback added twice runs twice.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Callback) this.listeners.get(i)).dispatchAll();
        }
    }

    @Override
    public final void onResults(List list1, List list2) {
    }

    public final void addListener(Callback callback) {
        this.listeners.add(callback);
    }
}

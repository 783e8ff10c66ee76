package app.config;

import transform.AnimatableFloat;

/**
 * A trim setting as parsed: its mode, whether it is on, and the start, end and offset values.
 */
public final class DispatcherConfig {
    public final int mode;
    public final boolean enabled;
    public final AnimatableFloat primaryProvider;
    public final AnimatableFloat secondaryProvider;
    public final AnimatableFloat tertiaryProvider;

    public DispatcherConfig(int mode, AnimatableFloat primaryProvider, AnimatableFloat secondaryProvider, AnimatableFloat tertiaryProvider, boolean enabled) {
        this.mode = mode;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.enabled = enabled;
    }
}

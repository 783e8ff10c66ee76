package sources;

import app.dispatch2.DispatchHandler;

import loader.ActivityHelper;

/** Loads models whose data the handler converts; kind picks the conversion. */
public final class ConvertingLoader implements ActivityHelper {
    public final int kind;
    public final DispatchHandler converter;

    public ConvertingLoader(int kind, DispatchHandler converter) {
        this.kind = kind;
        this.converter = converter;
    }
}

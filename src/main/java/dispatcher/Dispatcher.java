package dispatcher;

import callback.Callback;

/** Receives the callbacks that owners hand on (d_2 kind 16). */
public interface Dispatcher {
    void dispatch(Callback callback);
}

package dispatcher;

import callback.Callback;

/** Receives the callbacks that owners hand on (ActivityTaskRunnable kind 16). */
public interface Dispatcher {
    void dispatch(Callback callback);
}

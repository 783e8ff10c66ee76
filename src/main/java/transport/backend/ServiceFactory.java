/*
 * Builds a new object on every get() from three providers, and kind chooses what is built. Kind 0
 * makes a BackendConfig from a Context and two Clocks. Any other kind makes a TransportBackend
 * from a Context, a String name and an Integer.
 */
package transport.backend;

import android.content.Context;

import app.inject.scoped.CachedProvider;
import provider.Provider;
import runtime.TransportBackend;
import time.Clock;

public final class ServiceFactory implements Provider {
    public final Provider contextProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int kind;



    public ServiceFactory(Provider contextProvider, CachedProvider secondProvider, CachedProvider thirdProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // The providers are read on every call and nothing is cached here, so each get() returns a
        // fresh instance.
        int kind = this.kind;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider contextProvider = this.contextProvider;
        switch (kind) {
            case 0: {
                return new BackendConfig((Context)contextProvider.get(), (Clock)secondProvider.get(), (Clock)thirdProvider.get());
            } 
            default: {
                Context context = (Context) contextProvider.get();
                String name = (String) secondProvider.get();
                // The value is unboxed, so a null from thirdProvider throws NullPointerException
                // and a non-Integer value throws ClassCastException.
                int number = (Integer) thirdProvider.get();
                return new TransportBackend(number, context, name);
            }
        }
    }
}

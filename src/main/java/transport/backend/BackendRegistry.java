/*
 * Creates and caches one BackendService per name. On the first request it asks the lookup for a
 * CctBackendFactory and builds the backend with the context and clocks from BackendConfig plus the
 * name. It stores the result so later requests return the same instance.
 */
package transport.backend;

import android.content.Context;

import app.regime.RegimeSelectCallback;
import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap<String, BackendService> backends = new HashMap<>();
    public final BackendConfig config;
    public final RegimeSelectCallback factories;

    public BackendRegistry(Context applicationContext, BackendConfig config) {
        RegimeSelectCallback lookup = new RegimeSelectCallback(6, applicationContext);
        this.factories = lookup;
        this.config = config;
    }

    /**
     * Synchronized, so concurrent calls for one name create a single backend. An unknown name
     * returns null and caches nothing, so it is looked up again next time.
     */
    public final synchronized BackendService getBackend(String backendName) {
        if (this.backends.containsKey(backendName)) {
            return this.backends.get(backendName);
        }
        CctBackendFactory factory = this.factories.getFactory(backendName);
        if (factory == null) {
            return null;
        }
        BackendConfig backendConfig = this.config;
        BackendService backend = factory.create(new AutoBackendCreationContext(backendConfig.context, backendConfig.wallClock, backendConfig.monotonicClock, backendName));
        this.backends.put(backendName, backend);
        return backend;
    }

}

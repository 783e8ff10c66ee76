// Stand-in for the CCT backend factory of Google's datatransport library (not served by Maven
// Central): it creates a backend that keeps its creation context and sends nothing.
package com.google.android.datatransport.cct;

import transport.backend.AutoBackendCreationContext;
import transport.backend.BackendService;

public final class CctBackendFactory {

    public BackendService create(final AutoBackendCreationContext creationContext) {
        return new BackendService() {
            @Override
            public String toString() {
                return "CctBackend{" + creationContext.backendName + "}";
            }
        };
    }
}

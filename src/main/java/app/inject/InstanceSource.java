package app.inject;

import provider.Provider;

/**
 * Hands out an instance on request.
 */
public interface InstanceSource extends Provider {
}

package support;

import apis.Api;

/**
 * The one Api of a client that signs in with nothing.
 */
public final class NoOpAuth {
    public static final Api instance = new Api("NoOpAuth");

    private NoOpAuth() {
    }
}

/*
 * Builds a key from a ListItemListener, a session string and the shared NoOpAuth.instance Api.
 * Equality checks all three fields. The hash is computed once from the same three values and
 * stored.
 */
package api.internal;

import apis.Api;

import app.converter.ListItemListener;

import java.util.Arrays;

import support.NoOpAuth;

public final class ApiKey {
    public final ListItemListener apiKey;
    public final Api api;
    public final String sessionId;
    public final int hashValue;

    public ApiKey(ListItemListener apiHelper, String str) {
        // The Api part is always NoOpAuth.instance, so two keys can only differ by listener or
        // session string.
        Api api = NoOpAuth.instance;
        this.apiKey = apiHelper;
        this.api = api;
        this.sessionId = str;
        // The fields are final, so this hash cannot go stale. Keys with equal fields produce equal
        // arrays and so equal hashes.
        this.hashValue = Arrays.hashCode(new Object[]{apiHelper, api, str});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        // All three pairwise d_2.t comparisons must pass. They use the same fields as the cached
        // hash.
        return com.bumptech.glide.d_2.t(this.apiKey, apiKey.apiKey) && com.bumptech.glide.d_2.t(this.api, apiKey.api) && com.bumptech.glide.d_2.t(this.sessionId, apiKey.sessionId);
    }

    @Override
    public final int hashCode() {
        return this.hashValue;
    }
}

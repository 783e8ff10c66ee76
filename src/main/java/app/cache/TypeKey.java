/*
 * Holds two classes and a ResourceDecoder, all fixed at construction. There is no equals or
 * hashCode, so instances compare by identity.
 */
package app.cache;

import image.options.ResourceDecoder;

public final class TypeKey {
    public final Class first;
    public final Class second;
    public final ResourceDecoder key;

    public TypeKey(Class cls, Class cls2, ResourceDecoder ResourceDecoder) {
        this.first = cls;
        this.second = cls2;
        this.key = ResourceDecoder;
    }
}

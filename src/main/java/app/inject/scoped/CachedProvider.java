/*
 * Lazily creates one value per provider using double-checked locking. The first get asks the
 * factory, stores the result and drops the factory; later calls return the stored value without
 * locking.
 */
package app.inject.scoped;

import app.inject.InstanceSource;

/**
 * Provider that asks its factory once and caches the result.
 */
public final class CachedProvider implements InstanceSource {

    /**
     * A sentinel distinct from any factory result, including null. A null result is stored like
     * any other value, and the factory is not asked again.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile InstanceSource factory;

    @Override
    public final Object get() {
        Object instance = this.instance;
        Object uninitialized = UNINITIALIZED;
        // Unlocked fast path; because the field is volatile, a value published inside the lock is
        // visible here.
        if (instance == uninitialized) {
            synchronized (this) {
                instance = this.instance;
                if (instance == uninitialized) {
                    instance = factory.get();

                    // factory.get can re-enter this get on the same thread, because the lock is
                    // reentrant, and store a value; a different value stored that way causes an
                    // exception.
                    Object nullableInstance = this.instance;
                    if (nullableInstance != uninitialized && nullableInstance != instance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively"
                                + " returning different results: " + nullableInstance + " & "
                                + instance + ". This is likely due to a circular dependency.");
                    }

                    this.instance = instance;
                    // The factory is released once the value is stored, and it is never read again
                    // because instance no longer holds the sentinel.
                    factory = null;
                }
            }
        }
        return instance;
    }

    public CachedProvider(InstanceFactory factory) {
        this.factory = factory;
    }

    public static InstanceSource create(InstanceFactory delegate) {
        // Returns the argument unchanged when it is already a CachedProvider rather than wrapping
        // it a second time.
        if ((Object) delegate instanceof CachedProvider) {
            return delegate;
        }
        return new CachedProvider(delegate);
    }
}

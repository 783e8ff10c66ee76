/*
 * Callback that produces one value of any type on request and takes nothing.
 */
package app.callback;

public interface ValueSupplier {
    Object getValue();
}

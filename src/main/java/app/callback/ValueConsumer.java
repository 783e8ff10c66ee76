/*
 * Callback that receives one value of any type and returns nothing.
 */
package app.callback;

public interface ValueConsumer {
    void accept(Object value);
}

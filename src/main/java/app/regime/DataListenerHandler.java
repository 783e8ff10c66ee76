package app.regime;

/**
 * Receives a text message from a data load (Regime_getdata implements it).
 */
public interface DataListenerHandler {
    void onResult(String message);
}

package app.converter;

/**
 * Told the result code of work handed to an ActionDispatcher.
 */
public interface CallbackListener {
    void onCallback(int result);
}

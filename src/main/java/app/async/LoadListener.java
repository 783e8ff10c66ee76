package app.async;

/**
 * Callbacks used by FontResourceLoader. onResult runs on the loader's executor.
 */
public interface LoadListener {

    /**
     * Receives a result code and its data.
     */
    void onResult(int code, Object data);

    /**
     * Called when an asset cannot be opened because it is compressed.
     */
    void onError();

}

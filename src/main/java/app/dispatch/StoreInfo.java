package app.dispatch;

/**
 * The store the app is sold through, sent with purchase requests ("my" is Myket).
 */
public final class StoreInfo {
    public final String storeName;

    public StoreInfo(String storeName) {
        this.storeName = storeName;
    }
}

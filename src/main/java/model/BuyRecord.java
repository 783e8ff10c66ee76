package model;

/**
 * One purchase row of BuyDatabase (id, buytoken, sku, sendtoserver, whichmyket, buytime,
 * expiretime, bazartime). MultiDbHelper reads and writes it under the first group of names;
 * SplashActivity's one-time null fill reads the same columns under the second group; the
 * subscription code (TokenManager, MainFragment) uses the third group.
 */
public class BuyRecord {
    public int id;
    public String buyToken;
    public String sku;
    public String sendToServer;
    public String whichMyket;
    public long buyTime;
    public long expireTime;
    public String bazaarTime;

    public String productId;
    public String purchaseToken;
    public String orderId;
    public long purchaseTime;
    public String bazarTime;

    public String type;
    public String itemKey;
    public String status;
    public String storeName;
    public long beginTime;
    public String creationTime;
    public String flag;
    public String token;
    public long completedAt;

    // expiry in milliseconds since the epoch
    public long getExpiresAt() {
        return expireTime;
    }
}

package model;

/**
 * One purchase row of BuyDatabase (id, buytoken, sku, sendtoserver, whichmyket, buytime,
 * expiretime, bazartime). MultiDbHelper, TokenManager's DbHelper and SplashActivity's one-time
 * null fill read and write it under these names. flag is set by TokenManager on a new record;
 * the home's unfinished purchase dialog (MainFragment) shows buyToken while sendToServer is "0".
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

    public String flag;

    // expiry in milliseconds since the epoch
    public long getExpiresAt() {
        return expireTime;
    }
}

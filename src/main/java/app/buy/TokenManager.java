/*
 * Records purchases in a local database and sends them to a server whose address is kept
 * RSA-encrypted in string resources. The constructor decrypts that address with a Base64 private
 * key read from the "token" shared preferences, so the key must be stored there before
 * construction or the address comes out empty. insertZeroRequest either resubmits a matching
 * unsent record or inserts a new one with an expiry worked out from the plan type, then submits it
 * if a network is active. requestLink and submitRecords put network requests, with callbacks built
 * around this instance, on a shared request queue.
 */
package app.buy;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.Base64;

import androidx.appcompat.widget.ResponseDispatcher;

import com.zenvatro.zenvatroApp.R;

import app.converter.MultiHandler;
import app.data.DbHelper;
import app.dispatch.AppLinker;
import network.RequestQueueProvider;
import app.text.StringHelper;
import model.BuyRecord;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;

public final class TokenManager {
    public SharedPreferences preferences;
    public final ArrayList queue;
    public final ArrayList changIds;
    /**
     * Server address used by requestLink and submitRecords; it holds the decrypted resource value,
     * or the empty string when decryption yields nothing.
     */
    public String serVerLink;
    public int counter;
    public ArrayList myArray;
    public String link;
    public final Context context;
    public final DbHelper store;
    public final OnSuccess onSucc;
    public final OnError onErr;
    public final AppLinker linker;

    public TokenManager(Context context, OnSuccess onSucc, OnError onErr) {
        new ArrayList<>();
        this.queue = new ArrayList<>();
        new ArrayList<>();
        this.changIds = new ArrayList<>();
        this.serVerLink = "";
        this.counter = 0;
        this.myArray = new ArrayList<>();
        this.link = "";
        this.context = context;
        this.decryptToken(context.getResources().getString(R.string.name12));
        this.decryptToken(context.getResources().getString(R.string.name13));
        this.decryptToken(context.getResources().getString(R.string.name34));
        // The raw resource value is stored first and then replaced by its decryption, so with no
        // key in preferences serVerLink ends up as the empty string.
        this.serVerLink = this.decryptToken(this.serVerLink = context.getResources().getString(R.string.name46));
        this.store = new DbHelper(context, 3);
        this.onSucc = onSucc;
        this.onErr = onErr;
        // Supplies storeName, which is part of the key for record lookups and fills whichMyket on
        // new records.
        this.linker = new AppLinker(context);
    }

    /**
     * Decrypts a hex encoded value with the RSA private key stored under "tokenp";
     * returns an empty string when no key is stored or decryption fails.
     */
    public final String decryptToken(String hexValue) {
        new File(StringHelper.build(new StringBuilder(), "/db"), "temp");
        StringBuilder builder = new StringBuilder();
        Context context = this.context;
        builder.append(context.getResources().getString(R.string.name20)).append(context.getResources().getString(R.string.name21))
                .append(context.getResources().getString(R.string.name22)).append(context.getResources().getString(R.string.name23));
        // This also sets preferences as a side effect, so every decrypt call refreshes it.
        SharedPreferences preferences = this.preferences = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        String result = "";
        String encodedKey = preferences.getString("tokenp", "");
        if (!encodedKey.equals("")) {
            try {
                // hexValue is parsed as a base-16 number; a null, empty or non-hex value throws
                // inside the try, so the result stays the empty string.
                byte[] encrypted = new BigInteger(hexValue, 16).toByteArray();
                // Flag 0 is Base64.DEFAULT; the decoded bytes must be a PKCS#8-encoded RSA private
                // key, or generatePrivate throws and the empty string is returned.
                byte[] keyBytes = Base64.decode(encodedKey, 0);
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(keyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey key = keyFactory.generatePrivate(spec);
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                // 2 is Cipher.DECRYPT_MODE; the transformation is plain "RSA", so the padding is
                // the provider's default.
                cipher.init(2, key);
                byte[] decrypted = cipher.doFinal(encrypted);
                // The decrypted bytes become a String in the platform default charset.
                result = new String(decrypted);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Stores a purchase of the given type for itemKey at time, which is in milliseconds, or
     * resubmits the matching unsent record if one already exists.
     */
    public final void insertZeroRequest(long time, String itemKey, String type) {
        new ArrayList<>();
        AppLinker linker = this.linker;
        String storeName = (String) linker.storeName;
        // The long division runs before widening, so milliseconds are cut to whole seconds and
        // Math.floor only changes the type. For example, time 1234567 gives 1234.0 and secondsText
        // "1234.0", which is both the lookup key and bazaarTime.
        double seconds = time / 1000L;
        String secondsText = "" + Math.floor(seconds);
        DbHelper database = this.store;
        ArrayList buyrecord = database.getAllBuyRecords(storeName, itemKey, secondsText);
        int size = buyrecord.size();
        int myTime = 0;
        // A match means the purchase is already stored. Only the first row is checked, and it is
        // resubmitted only while sendToServer is "0"; in either case no new row is inserted.
        if (size > 0) {
            if (((BuyRecord) buyrecord.get(0)).sendToServer.equals("0")) {
                String recordKey = ((BuyRecord) buyrecord.get(0)).buyToken;
                String recordType = ((BuyRecord) buyrecord.get(0)).sku;
                // This resubmission path does not call isNetworkAvailable first.
                this.submitRecords(((BuyRecord) buyrecord.get(0)).id, recordKey, recordType, "" + time);
            }
            return;
        }
        BuyRecord newRecord = new BuyRecord();
        newRecord.sku = type;
        newRecord.buyToken = itemKey;
        newRecord.sendToServer = "0";
        newRecord.whichMyket = (String) linker.storeName;
        // buyTime comes from the caller's time, but expireTime counts from the current clock.
        newRecord.buyTime = (long) Math.floor(seconds);
        long currentTime = System.currentTimeMillis();
        // Maps the plan type to a position in the duration chain below. An unknown type gets -1,
        // which matches none of 0 to 3 and so adds 0L, making expireTime equal to the current
        // time.
        switch (type) {
            case "jazireSemahe":
                break;
            case "jaziresheshmahe":
                myTime = 1;
                break;
            case "jazireYear":
                myTime = 2;
                break;
            case "jazireMahane":
                myTime = 3;
                break;
            default:
                myTime = -1;
                break;
        }
        // plan lengths in milliseconds: 93, 186, 365 and 31 days
        newRecord.expireTime = currentTime
                + (myTime != 0 ? myTime != 1 ? myTime != 2 ? myTime != 3 ? 0L : 2678400000L : 31536000000L : 16070400000L : 8035200000L);
        newRecord.bazaarTime = "" + Math.floor(seconds);
        newRecord.flag = "fayal";
        // The row id is narrowed to int for submitRecords. The row keeps sendToServer "0", so a
        // row inserted while offline is resubmitted by a later call with the same store, key and
        // seconds.
        long rowId = database.helper.insertBuy(newRecord);
        if (this.isNetworkAvailable()) {
            this.submitRecords((int) rowId, newRecord.buyToken, newRecord.sku, "" + time);
        }
    }

    /**
     * Treats any active network as available, without checking whether it is actually connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo() != null;
    }

    /**
     * Does nothing when offline and does not retry. value and code 26 go to the ResponseDispatcher
     * listener, and code 26 goes to the MultiHandler error handler; the request is the app.backup
     * ApiRequest, not this package's ApiRequest.
     */
    public final void requestLink(String value) {
        if (this.isNetworkAvailable()) {
            ResponseDispatcher listener = new ResponseDispatcher(this, value, 26);
            MultiHandler errorHandler = new MultiHandler(26, this);
            String url = this.serVerLink;
            app.backup.ApiRequest request = new app.backup.ApiRequest(this, url, listener, errorHandler);
            RequestQueueProvider.getInstance(this.context).addToRequestQueue(request);
        }
    }

    /**
     * Queues one request to serVerLink that carries type, time and itemKey. The two
     * ImageTintHelper callbacks get the same id, key, type and time in different argument orders.
     * This method does not check connectivity itself, so callers must.
     */
    public final void submitRecords(int id, String itemKey, String type, String time) {
        ApiRequest request = new ApiRequest(this, this.serVerLink, new ImageTintHelper(this, id, itemKey, type, time),
                new ImageTintHelper(this, itemKey, type, id, time), type, time, itemKey);
        RequestQueueProvider.getInstance(this.context).addToRequestQueue(request);
    }
}

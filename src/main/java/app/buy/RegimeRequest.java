/*
 * Builds the POST form parameters for two requests, chosen by the constructor that ran and
 * recorded in mode. Mode 0 fills a map with the food pair, values read from the w_2 owner, the
 * code, and the percent under a parameter name decrypted from string resources each time h() runs.
 * Mode 1 sends the regime fields, a count and a fixed pass_Android entry to a fixed insert
 * endpoint.
 */
package app.buy;

import android.content.Context;
import android.util.Base64;

import androidx.appcompat.widget.w_2;

import app.async.ViewStateHelper;
import app.dispatch.ActionDispatcher;
import app.dispatch.StoreInfo;
import app.dispatch2.DispatchHandler;
import app.form.RegisterCallback;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Test;

import java.io.File;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

public final class RegimeRequest extends a2.FormRequest {
    public final Object context;
    public final String foodIds;
    public final String foodNames;
    public final String meal;
    public final int mode;
    /**
     * A HashMap in mode 0 and a count String in mode 1; h() casts it to match.
     */
    public final Serializable payload;
    public final String percent;

    @Override
    public final Map h() {
        switch (this.mode) {
            case 0:
                Map map = (Map) this.payload;
                // In mode 0 foodIds is a key and foodNames its value, whereas mode 1 stores both
                // as values of fixed keys.
                map.put(this.foodIds, this.foodNames);
                w_2 owner = (w_2) this.context;
                map.put("whichmyket", (String) ((StoreInfo) owner.g).storeName);
                map.put("type", (String) owner.f);
                map.put("code", this.meal);
                String encryptedName = ((Context) owner.b).getResources().getString(R.string.name29);
                Context context = (Context) owner.b;
                new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
                // The key text is four string resources joined in order, then Base64-decoded below
                // as a PKCS#8 key.
                String keyText = context.getResources().getString(R.string.name20) + context.getResources().getString(R.string.name21)
                        + context.getResources().getString(R.string.name22) + context.getResources().getString(R.string.name23);
                String paramName;
                // The parameter name is stored RSA-encrypted (hex) and decrypted with the bundled private key
                try {
                    byte[] byteArray = new BigInteger(encryptedName, 16).toByteArray();
                    byte[] decode = Base64.decode(keyText, 0);
                    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decode);
                    KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                    PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
                    Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                    // Mode 2 is Cipher.DECRYPT_MODE.
                    cipher.init(2, privateKey);
                    paramName = new String(cipher.doFinal(byteArray));
                } catch (Exception e) {
                    e.printStackTrace();
                    paramName = "";
                }
                map.put(paramName, this.percent);
                return map;
            default:
                HashMap hashMap = new HashMap();
                hashMap.put("foodids", this.foodIds);
                hashMap.put("foodnames", this.foodNames);
                hashMap.put("meal", this.meal);
                hashMap.put("percent", this.percent);
                hashMap.put("count", (String) this.payload);
                hashMap.put("pass_Android", "YOUR_API_PASSWORD");
                return hashMap;
        }
    }

    public RegimeRequest(w_2 owner, String url, DispatchHandler listener, ActionDispatcher errorListener, String foodIds, String foodNames, String meal, String percent) {
        super(1, url, listener, errorListener);
        this.mode = 0;
        this.context = owner;
        this.foodIds = foodIds;
        this.foodNames = foodNames;
        this.meal = meal;
        this.percent = percent;
        // Mode 0 starts with an empty map that h() fills.
        this.payload = new HashMap();
    }

    public RegimeRequest(Test test, RegisterCallback listener, RegisterCallback errorListener, String foodIds, String foodNames, String meal, String percent, String count) {
        // Mode 1 always posts to this fixed endpoint; the caller supplies no URL.
        super(1, "https://backend.example/api/Login/insertInNewRegime.php", listener, errorListener);
        this.mode = 1;
        this.context = test;
        this.foodIds = foodIds;
        this.foodNames = foodNames;
        this.meal = meal;
        this.percent = percent;
        this.payload = count;
    }
}

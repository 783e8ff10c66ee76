/*
 * Builds the POST body for a registration request, reading its values from the Sabtenammm screen
 * when the request is sent rather than when it is built. The constructor keeps the screen, a code
 * tag and a mode. getParams fills one map with the phone number, the tag, one fixed decrypted
 * key/value pair and a "whichmyket" entry. The mode picks between two layouts of that map: only a
 * mode other than 0 adds the four entered digits.
 */
package app.listeners;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Sabtenammm;

import network.ErrorListener;
import network.ResponseListener;
import request.ApiRequest;

import java.util.HashMap;
import java.util.Map;

public final class RegisterRequest extends ApiRequest {
    /**
     * The map is a field, so repeated getParams calls on one request write into the same map and
     * overwrite keys instead of starting empty.
     */
    public final HashMap params = new HashMap();
    public final int mode;
    public final Sabtenammm activity;
    public final String code;

    public RegisterRequest(Sabtenammm activity, String url, ResponseListener listener, ErrorListener errorListener, String code, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final Map getParams() {
        HashMap params = this.params;
        int mode = this.mode;
        String code = this.code;
        Sabtenammm activity = this.activity;
        // Mode 0 takes the first branch; every other mode value falls to default.
        switch (mode) {
            case 0:
                Object phoneKey = activity.getResources().getString(R.string.name16);
                // Keys come from string resources passed through decryptPayload and then trimmed;
                // the phone text is trimmed so spaces typed around the number are not sent.
                params.put(activity.decryptPayload((String) phoneKey).trim(), activity.phoneInput.getText().toString().trim());
                params.put(activity.decryptPayload(activity.getResources().getString(R.string.name17)).trim(), code);
                // Here the value's resource string is trimmed before decryption, while the key is
                // trimmed after it.
                params.put(activity.decryptPayload(activity.getResources().getString(R.string.name24)).trim(), activity.decryptPayload(activity.getResources().getString(R.string.name25).trim()));
                // The two parts are joined with no separator, so "a" and "b" give "ab".
                params.put("whichmyket", (String) activity.textHelper.storeName + (String) activity.textHelper.transformer);
                return params;
            default:
                // Unlike mode 0, the decrypted keys in this branch are not trimmed.
                params.put(activity.decryptPayload(activity.getResources().getString(R.string.name16)), activity.phoneInput.getText().toString().trim());
                params.put(activity.decryptPayload(activity.getResources().getString(R.string.name17)), code);
                // The digit boxes are joined in order 1 to 4, so 1, 2, 3, 4 give "1234"; an empty
                // box makes the string shorter and leaves no gap.
                params.put("lastcode", activity.codeDigit1.getText().toString() + activity.codeDigit2.getText().toString() + activity.codeDigit3.getText().toString() + activity.codeDigit4.getText().toString());
                // Only storeName is sent here, without transformer.
                params.put("whichmyket", (String) activity.textHelper.storeName);
                params.put(activity.decryptPayload(activity.getResources().getString(R.string.name24)), activity.decryptPayload(activity.getResources().getString(R.string.name25)));
                return params;
        }
    }
}

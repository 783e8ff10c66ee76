/*
 * Builds its form parameters in getParams from the owning IntroduceFragment. Parameter names and
 * some values are hex RSA ciphertexts held in string resources and decrypted through
 * IntroduceFragment.decryptValue. Mode 0 sends one pair. Any other mode adds the stored token and
 * the tracker fields held in MyApp.
 */
package app.audio.ui;

import android.content.Context;
import com.zenvatro.zenvatroApp.MyApp;
import com.zenvatro.zenvatroApp.R;

import request.ApiRequest;
import network.ErrorListener;
import network.ResponseListener;

import java.util.HashMap;
import java.util.Map;

public final class PostParamsRequest extends ApiRequest {
    public final int mode;
    public final IntroduceFragment owner;
    /**
     * There is one map per request, filled on each getParams call; repeated calls overwrite the
     * same keys rather than add new ones.
     */
    public final HashMap params;

    @Override
    public final Map getParams() {
        final HashMap map = this.params;
        final int mode = this.mode;
        final IntroduceFragment host = this.owner;
        switch (mode) {
            case 0: {
                map.put(IntroduceFragment.decryptValue(host, host.v().getString(R.string.name12)), IntroduceFragment.decryptValue(host, host.v().getString(R.string.name13)));
                return map;
            }
            default: {
                // Reads the saved token, or "" when none is stored.
                final String string = host.context.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "");
                map.put(IntroduceFragment.decryptValue(host, host.v().getString(R.string.name12)), IntroduceFragment.decryptValue(host, host.v().getString(R.string.name13)));
                // If no private key is stored, every decrypted key is "". This entry then replaces
                // the name12 one, leaving "" mapped to the token.
                map.put(IntroduceFragment.decryptValue(host, host.v().getString(R.string.name14)), string);
                map.put("trackerName", MyApp.trackerName);
                map.put("campaign", MyApp.campaign);
                map.put("trackerToken", MyApp.trackerToken);
                map.put("network", MyApp.network);
                map.put("adid", MyApp.adid);
                return map;
            }
        }
    }

    public PostParamsRequest(final IntroduceFragment owner, final String s, final ResponseListener responseListener, final ErrorListener errorListener, final int mode) {
        // Passes 1 as the first super argument along with the URL and listeners; params stays
        // empty until getParams runs.
        super(1, s, responseListener, errorListener);
        this.params = new HashMap();
        this.mode = mode;
        this.owner = owner;
    }
}

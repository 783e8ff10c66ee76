package app.versioning;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.response.BackupResponseListener;
import network.ErrorListener;
import network.NetworkError;

/**
 * Reply and error handler shared by several requests; kind picks the request it answers and
 * target is the object that sent it. Kind 26 answers the push-token upload of BottomNavActivity
 * (setFirebaseToken.php), whose reply is {"status": "ok"} once the server has stored the token.
 */
public final class MultiHandler implements BackupResponseListener, ErrorListener {
    public final int kind;
    public final Object target;

    public MultiHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 26:
            default:
                try {
                    String status = new JSONObject((String) response).getString("status");
                    // Nothing on screen depends on the upload; a refused token is sent again with
                    // the next token fetch.
                    Log.d("tokenlog", "setFirebaseToken: " + status);
                } catch (JSONException e) {
                    Log.w("tokenlog", "setFirebaseToken: unreadable reply", e);
                }
                return;
        }
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        switch (this.kind) {
            case 26:
            default:
                Log.w("tokenlog", "setFirebaseToken failed: " + error.getMessage());
                return;
        }
    }
}

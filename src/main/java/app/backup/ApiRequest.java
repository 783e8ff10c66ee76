/*
 * Builds the form parameters for many server calls from one request class. Each constructor
 * records the calling screen or task as source and fixes kind. h() switches on kind, casts source
 * back to that caller's type and copies its token, message or input fields into a map. Most backup
 * kinds send a token, a fixed password under "pass_Android" and a "type" of "put" or "get", with
 * "put" kinds also sending the message as "str". Other kinds build their key names at run time by
 * passing string resources through the source's own decryption method.
 */
package app.backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.ResponseDispatcher;
import androidx.recyclerview.widget.RequestCallbackDispatcher;

import app.async.ViewStateHelper;
import app.audio.ui.ProfileUpdateCallback;
import app.audio.ui.ResultDispatcher;
import app.buy.TokenManager;
import app.callbacks.CallbackDispatcher;
import app.converter.MultiHandler;
import app.dispatch.ActionDispatcher;
import app.dispatch2.DispatchHandler;
import app.food.FoodCallback;
import app.food.FoodEntryDialog;
import app.regime.FoodDiaryListener;
import app.regime.FoodFragment;
import app.response.BackupResponseListener;

import com.zenvatro.zenvatroApp.Backup.BackupActivity;
import com.zenvatro.zenvatroApp.Chat_with_user.Show_chat;
import com.zenvatro.zenvatroApp.Coach.Page1_chooseCoach;
import com.zenvatro.zenvatroApp.Coach.Page2_Coach;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.TeachUsers.HelpUsersActivity;
import com.zenvatro.zenvatroApp.login.Register;
import com.zenvatro.zenvatroApp.login.Remember;
import com.zenvatro.zenvatroApp.login.SplashActivity;
import com.zenvatro.zenvatroApp.login.SplashActivitySecend;

import java.util.HashMap;
import java.util.Map;

public final class ApiRequest extends a2.FormRequest {
    // Selects which caller's parameters the request sends.
    public final int kind;
    /**
     * Caller whose fields h() reads. Its runtime type must be the one the kind's branch casts to,
     * or building the parameters throws ClassCastException; the constructors keep the two matched.
     */
    public final Object source;
    /**
     * One map per request, filled and returned by every call to h(). A repeated call puts the same
     * keys again, replacing earlier values rather than starting from an empty map.
     */
    public final HashMap params = new HashMap();
    @Override
    public final Map h() {
        Map<String, String> params = this.params;
        switch (this.kind) {
            case 0: {
                BackupTask task = (BackupTask) this.source;
                // A message shorter than five characters, empty included, is replaced by the
                // literal "khali" and stored back on the activity, so the activity keeps the
                // replacement afterwards. For example "abcd" (length 4) is sent as "khali", while
                // "abcde" is sent unchanged. A null message throws NullPointerException here.
                if (task.activity.message.length() < 5) {
                    task.activity.message = "khali";
                }
                params.put("str", task.activity.message);// Update Str
                params.put("token", task.activity.token);// user identify
                params.put("type", "put");// put or get
                params.put("pass_Android", "API_PASSWORD");// Pass_word Api
                return params;
            }
            case 1: {
                // Same put parameters as kind 0; kinds 0 and 1 differ only in the listener types
                // their constructors take.
                BackupTask task = (BackupTask) this.source;
                if (task.activity.message.length() < 5) {
                    task.activity.message = "khali";
                }
                params.put("str", task.activity.message);
                params.put("token", task.activity.token);
                params.put("type", "put");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 2: {
                // Only the token and the password are sent, with no "type" entry.
                BackupTask task = (BackupTask) this.source;
                params.put("token", task.activity.token);
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 3: {
                // The only kind whose source is the activity itself rather than a BackupTask, so
                // the token is read straight from it.
                BackupActivity task = (BackupActivity) this.source;
                params.put("token", task.token);
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 4: {
                // Kinds 4 through 10 build identical get requests: token, type "get" and the
                // password, with no message.
                BackupTask task = (BackupTask) this.source;
                params.put("token", task.activity.token);
                params.put("type", "get");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 5: {
                BackupTask task = (BackupTask) this.source;
                params.put("token", task.activity.token);
                params.put("type", "get");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 6: {
                BackupTask task = (BackupTask) this.source;
                params.put("token", task.activity.token);
                params.put("type", "get");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 7: {
                BackupTask task = (BackupTask) this.source;
                params.put("token", task.activity.token);
                params.put("type", "get");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 8: {
                BackupTask task = (BackupTask) this.source;
                params.put("token", task.activity.token);
                params.put("type", "get");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 9: {
                BackupTask task = (BackupTask) this.source;
                params.put("token", task.activity.token);
                params.put("type", "get");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 10: {
                BackupTask task = (BackupTask) this.source;
                params.put("token", task.activity.token);
                params.put("type", "get");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 11: {
                // Kinds 11, 13, 14 and 15 repeat the kind 0 put parameters with the same
                // five-character floor.
                BackupTask task = (BackupTask) this.source;
                if (task.activity.message.length() < 5) {
                    task.activity.message = "khali";
                }
                params.put("str", task.activity.message);
                params.put("token", task.activity.token);
                params.put("type", "put");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 12: {
                BackupTask task = (BackupTask) this.source;
                // Kind 12 uses a floor of two characters instead of five. A four-character message
                // such as "abcd" passes through unchanged here, and only an empty or one-character
                // message becomes "khali".
                if (task.activity.message.length() < 2) {
                    task.activity.message = "khali";
                }
                params.put("str", task.activity.message);
                params.put("token", task.activity.token);
                params.put("type", "put");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 13: {
                BackupTask task = (BackupTask) this.source;
                if (task.activity.message.length() < 5) {
                    task.activity.message = "khali";
                }
                params.put("str", task.activity.message);
                params.put("token", task.activity.token);
                params.put("type", "put");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 14: {
                BackupTask task = (BackupTask) this.source;
                if (task.activity.message.length() < 5) {
                    task.activity.message = "khali";
                }
                params.put("str", task.activity.message);
                params.put("token", task.activity.token);
                params.put("type", "put");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 15: {
                BackupTask task = (BackupTask) this.source;
                if (task.activity.message.length() < 5) {
                    task.activity.message = "khali";
                }
                params.put("str", task.activity.message);
                params.put("token", task.activity.token);
                params.put("type", "put");
                params.put("pass_Android", "API_PASSWORD");
                return params;
            }
            case 16: {
                TokenManager task = (TokenManager) this.source;
                // Reads the token from the private "token" preferences file and also stores that
                // preferences object on the TokenManager, so later uses of task.preferences see
                // this instance.
                SharedPreferences sharedPreferences = task.context.getSharedPreferences("token", Context.MODE_PRIVATE);
                task.preferences = sharedPreferences;
                Context activity = task.context;
                // The first entry's key and value are both produced by decryptToken from string
                // resources. The second entry's value is the stored token, which is null when none
                // was saved; HashMap keeps a null value.
                params.put(task.decryptToken(activity.getResources().getString(R.string.name12)), task.decryptToken(activity.getResources().getString(R.string.name13)));
                params.put(task.decryptToken(activity.getResources().getString(R.string.name14)), task.preferences.getString("token", null));
                params.put("type", "listAll");
                return params;
            }
            case 17: {
                Show_chat task = (Show_chat) this.source;
                // The chat, coach-selection and coach-page kinds share the decrypted name12/name13
                // entry. The first two send the token under the literal key "token", while the
                // coach page uses a decrypted name14 key.
                params.put(task.decryptToken(task.getResources().getString(R.string.name12)), task.decryptToken(task.getResources().getString(R.string.name13)));
                params.put("token", task.token);
                return params;
            }
            case 18: {
                Page1_chooseCoach task = (Page1_chooseCoach) this.source;
                params.put("token", task.token);
                params.put(task.decryptToken(task.getResources().getString(R.string.name12)), task.decryptToken(task.getResources().getString(R.string.name13)));
                return params;
            }
            case 19: {
                Page2_Coach task = (Page2_Coach) this.source;
                params.put(task.decryptToken(task.getResources().getString(R.string.name14)), task.token);
                params.put(task.decryptToken(task.getResources().getString(R.string.name12)), task.decryptToken(task.getResources().getString(R.string.name13)));
                // Concatenating with "" turns videoId into its text form, since the map holds
                // string values.
                params.put(task.decryptToken(task.getResources().getString(R.string.name15)), task.videoId + "");
                return params;
            }
            case 20: {
                FoodEntryDialog task = (FoodEntryDialog) this.source;
                // The food kinds reach resources through task.q() and task.o() and decrypt through
                // static helpers that take the source as first argument. Each sends only the
                // decrypted name12/name13 entry.
                params.put(FoodEntryDialog.decryptWithPrivateKey(task, task.q().getString(R.string.name12)), FoodEntryDialog.decryptWithPrivateKey(task, task.q().getString(R.string.name13)));
                return params;
            }
            case 21: {
                FoodFragment task = (FoodFragment) this.source;
                params.put(FoodFragment.decryptToken(task, task.o().getString(R.string.name12)), FoodFragment.decryptToken(task, task.o().getString(R.string.name13)));
                return params;
            }
            case 22: {
                // Kind 22 reads nothing from its source and sends only a fixed password entry.
                params.put("pass_Android", "MASTER_API_PASSWORD");
                return params;
            }
            case 23: {
                Register task = (Register) this.source;
                // Keys are decrypted and then trimmed, and the email and password are read from
                // the input fields and trimmed, so surrounding spaces typed by the user are not
                // sent. For name25 the resource text is trimmed before decryption instead.
                params.put(task.decryptPayload(task.getResources().getString(R.string.name18)).trim(), task.emailInput.getText().toString().trim());
                params.put(task.decryptPayload(task.getResources().getString(R.string.name19)).trim(), task.passwordInput.getText().toString().trim());
                params.put(task.decryptPayload(task.getResources().getString(R.string.name24)).trim(), task.decryptPayload(task.getResources().getString(R.string.name25).trim()));
                // The version is storeName followed directly by the version name, with no separator.
                params.put("version", (String) task.textHelper.storeName + task.textHelper.transformer);
                // The store name is also sent alone under "whichmyket", besides forming the start
                // of "version".
                params.put("whichmyket", (String) task.textHelper.storeName);

                return params;
            }
            case 24: {
                Remember task = (Remember) this.source;
                // A visible phone or email layout aborts with a NullPointerException.
                if (task.phoneLayout.getVisibility() == View.VISIBLE) {
                    throw null;
                }
                if (task.emailLayout.getVisibility() == View.VISIBLE) {
                    throw null;
                }
                return params;
            }
            case 25: {
                SplashActivity task = (SplashActivity) this.source;

                // Logs the decrypted key names and the request type before building the map; the
                // value for name13 is written to the log only as asterisks.
                Log.i(task.logTag, "name12: " + task.decryptToken(task.getResources().getString(R.string.name12)));
                Log.i(task.logTag, "name13: ***");
                Log.i(task.logTag, "name14: " + task.decryptToken(task.getResources().getString(R.string.name14)));
                Log.i(task.logTag, "type: " + "listAll");
                Log.i(task.logTag, "getParams: ");

                params.put(task.decryptToken(task.getResources().getString(R.string.name12)), task.decryptToken(task.getResources().getString(R.string.name13)));
                // Splash kinds use the same three-entry listAll layout as kind 16 and differ only
                // in where the token comes from: accessToken here, token in the default branch.
                params.put(task.decryptToken(task.getResources().getString(R.string.name14)), task.accessToken);
                params.put("type", "listAll");
                return params;
            }
            default: {
                // Handles kind 26, which only the SplashActivitySecend constructor sets.
                SplashActivitySecend task = (SplashActivitySecend) this.source;
                params.put(task.decryptToken(task.getResources().getString(R.string.name12)), task.decryptToken(task.getResources().getString(R.string.name13)));
                params.put(task.decryptToken(task.getResources().getString(R.string.name14)), task.token);
                params.put("type", "listAll");
                return params;
            }
        }
    }

    /**
     * Every constructor passes 1 and the URL to the superclass, keeps the caller as source and
     * fixes kind. The overload chosen, and so the kind, depends on the parameter types, including
     * a trailing argument whose static type only selects the overload.
     */
    public ApiRequest(BackupTask task, String url, ActionDispatcher dispatcher, MultiHandler multiHandler) {
        super(1, url, dispatcher, multiHandler);
        this.kind = 0;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, ActionDispatcher dispatcher, MultiHandler multiHandler, int job) {
        super(1, url, dispatcher, multiHandler);
        this.kind = 2;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, ActionDispatcher dispatcher, MultiHandler multiHandler, ViewStateHelper button) {
        super(1, url, dispatcher, multiHandler);
        this.kind = 6;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, ActionDispatcher dispatcher, MultiHandler multiHandler, CategoryClickListener button) {
        super(1, url, dispatcher, multiHandler);
        this.kind = 14;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, ActionDispatcher dispatcher, MultiHandler multiHandler, AppConfig button) {
        super(1, url, dispatcher, multiHandler);
        this.kind = 12;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, ActionDispatcher dispatcher, MultiHandler multiHandler, SheetShowListener button) {
        super(1, url, dispatcher, multiHandler);
        this.kind = 10;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, ActionDispatcher dispatcher, MultiHandler multiHandler, ResponseCallback button) {
        super(1, url, dispatcher, multiHandler);
        this.kind = 8;
        this.source = task;
    }
    /**
     * Overload resolution prefers the more specific trailing types above. A trailing argument
     * whose static type matches none of them lands here and yields kind 4.
     */
    public ApiRequest(BackupTask task, String url, ActionDispatcher dispatcher, MultiHandler multiHandler, Object button) {
        super(1, url, dispatcher, multiHandler);
        this.kind = 4;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, BackupResponseListener responseListener, DispatchHandler multiHandler2) {
        super(1, url, responseListener, multiHandler2);
        this.kind = 1;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, BackupResponseListener responseListener, DispatchHandler multiHandler2, int button) {
        super(1, url, responseListener, multiHandler2);
        this.kind = 5;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, BackupResponseListener responseListener, DispatchHandler multiHandler2, ViewStateHelper button) {
        super(1, url, responseListener, multiHandler2);
        this.kind = 9;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, BackupResponseListener responseListener, DispatchHandler multiHandler2, DelayedUpdate button) {
        super(1, url, responseListener, multiHandler2);
        this.kind = 15;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, BackupResponseListener responseListener, DispatchHandler multiHandler2, TimeTextWatcher button) {
        super(1, url, responseListener, multiHandler2);
        this.kind = 11;
        this.source = task;
    }
    public ApiRequest(BackupTask task, String url, BackupResponseListener responseListener, DispatchHandler multiHandler2, ImageCallback button) {
        super(1, url, responseListener, multiHandler2);
        this.kind = 13;
        this.source = task;
    }
    /**
     * As with kind 4, a trailing argument matching none of the specific types above selects this
     * overload and so kind 7.
     */
    public ApiRequest(BackupTask task, String url, BackupResponseListener responseListener, DispatchHandler multiHandler2, Object button) {
        super(1, url, responseListener, multiHandler2);
        this.kind = 7;
        this.source = task;
    }
    /**
     * Kind 3 uses the BackupActivity itself as source, with the same listener types as kind 1.
     */
    public ApiRequest(BackupActivity task, String url, BackupResponseListener responseListener, DispatchHandler multiHandler2) {
        super(1, url, responseListener, multiHandler2);
        this.kind = 3;
        this.source = task;
    }
    public ApiRequest(Show_chat task, String url, com.android.volley.Response.Listener<String> callback, com.android.volley.Response.ErrorListener scrollListener) {
        super(1, url, callback, scrollListener);
        this.kind = 17;
        this.source = task;
    }
    public ApiRequest(Page1_chooseCoach task, String url, com.android.volley.Response.Listener<String> dispatcher, com.android.volley.Response.ErrorListener callback) {
        super(1, url, dispatcher, callback);
        this.kind = 18;
        this.source = task;
    }
    public ApiRequest(Page2_Coach task, String url, com.android.volley.Response.Listener<String> scrollListener, com.android.volley.Response.ErrorListener dispatcher) {
        super(1, url, scrollListener, dispatcher);
        this.kind = 19;
        this.source = task;
    }
    public ApiRequest(FoodFragment task, String url, FoodDiaryListener listener1, FoodDiaryListener listener2) {
        super(1, url, listener1, listener2);
        this.kind = 21;
        this.source = task;
    }
    public ApiRequest(FoodEntryDialog task, String url, FoodCallback listener1, FoodCallback listener2) {
        super(1, url, listener1, listener2);
        this.kind = 20;
        this.source = task;
    }
    /**
     * Unlike the others, this constructor fixes the URL itself instead of taking it from the
     * caller.
     */
    public ApiRequest(HelpUsersActivity task, CallbackDispatcher callback, RequestCallbackDispatcher scrollListener) {
        super(1, "https://app.example/Login/teache.php", callback, scrollListener);
        this.kind = 22;
        this.source = task;
    }
    public ApiRequest(Register task, String url, ResultDispatcher dispatcher, ProfileUpdateCallback callback) {
        super(1, url, dispatcher, callback);
        this.kind = 23;
        this.source = task;
    }
    public ApiRequest(Remember task, String url, RequestCallbackDispatcher scrollListener, ResultDispatcher dispatcher) {
        super(1, url, scrollListener, dispatcher);
        this.kind = 24;
        this.source = task;
    }
    public ApiRequest(SplashActivity task, String url, ProfileUpdateCallback profileCallback, CallbackDispatcher callback) {
        super(1, url, profileCallback, callback);
        this.kind = 25;
        this.source = task;
    }
    /**
     * Kind 26 has no case of its own in h()'s switch and is served by the default branch.
     */
    public ApiRequest(SplashActivitySecend task, String urlStr, RequestCallbackDispatcher scrollListener, ResultDispatcher dispatcher) {
        super(1, urlStr, scrollListener, dispatcher);
        this.kind = 26;
        this.source = task;
    }
    public ApiRequest(TokenManager task, String url, ResponseDispatcher viewHelper, MultiHandler multiHandler) {
        super(1, url, viewHelper, multiHandler);
        this.kind = 16;
        this.source = task;
    }
}

package message;

import app.callbacks.CallbackDispatcher;

import androidx.appcompat.widget.ResponseDispatcher;

import com.zenvatro.zenvatroApp.Poshtibani.Poshtibani;

import java.util.HashMap;
import java.util.Map;

/**
 * Form request of the support conversation: method "get" reads the conversation of the user's
 * token, any other method sends the pending message's text.
 */
public final class MessageRequest extends a2.FormRequest {
    public final Poshtibani owner;
    public final String method;
    public final MessageItem message;

    public MessageRequest(Poshtibani owner, String url, ResponseDispatcher listener, CallbackDispatcher errorListener, String method, MessageItem message) {
        super(1, url, listener, errorListener);
        this.owner = owner;
        this.method = method;
        this.message = message;
    }

    @Override
    public final Map h() {
        HashMap params = new HashMap();
        // A missing token is sent as an empty value.
        params.put("token", this.owner.token == null ? "" : this.owner.token);
        params.put("type", this.method);
        if (!this.method.equals("get")) {
            params.put("sms", this.message.text);
        }
        return params;
    }
}

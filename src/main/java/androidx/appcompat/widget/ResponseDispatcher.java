package androidx.appcompat.widget;

import android.util.Log;
import android.view.View;

import app.buy.TokenManager;
import app.buy.BuyItem;
import app.dispatch.ImageCallback;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.Poshtibani.Poshtibani;

import message.MessageItem;

import network.ErrorListener;
import network.NetworkError;
import network.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reply or error listener of one request; kind names the request, target is the object that sent
 * it and extra the value it was sent with:
 * 26 TokenManager's subscription list ("first" or "retry"), answered as {"status": "ok", "data":
 * [{"name", "days"}]}, shown on BuyActivity;
 * 27 the promo card request of ImageHandlerManager failing: the card's callback is told to go on
 * without it, as when offline;
 * 28 FoodEntryDialog's shared foods (the method it was sent with): a "send" reply closes the
 * share's wait dialog;
 * 29 Poshtibani's support messages (the method: "get" reads the conversation, any other sends the
 * pending message), answered as a JSON array of {"id", "sms", "privateOrpublic"}.
 */
public final class ResponseDispatcher implements ResponseListener, ErrorListener {
    public final Object target;
    public final Object extra;
    public final int kind;

    public ResponseDispatcher(Object target, Object extra, int kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        switch (this.kind) {
            case 26: {
                TokenManager manager = (TokenManager) this.target;
                BuyActivity activity = (BuyActivity) manager.onSucc;
                ArrayList items = new ArrayList();
                try {
                    JSONObject json = new JSONObject(body);
                    if (json.getString("status").equals("ok")) {
                        JSONArray data = json.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            BuyItem item = new BuyItem();
                            item.name = data.getJSONObject(i).getString("name");
                            item.days = data.getJSONObject(i).getString("days");
                            items.add(item);
                        }
                    }
                } catch (JSONException e) {
                    Log.i("MyketBilling", "subscription list: " + e);
                }
                // No active subscription clears the list on screen.
                activity.showSubscriptionCount(items.isEmpty() ? null : items);
                return;
            }
            case 28:
                Log.i("devnote", "shared foods (" + this.extra + "): " + body);
                // The share's wait dialog waits for this reply. Nothing in the app reads the
                // "get" reply's foods.
                if ("send".equals(this.extra)) {
                    ((app.food.FoodEntryDialog) this.target).newFoodDialog.dismiss();
                }
                return;
            case 29: {
                Poshtibani poshtibani = (Poshtibani) this.target;
                poshtibani.progressBar.setVisibility(View.GONE);
                poshtibani.sendButton.setClickable(true);
                if (!"get".equals(this.extra)) {
                    // The message was taken: clear the input and read the conversation again.
                    poshtibani.messageInput.setText("");
                    poshtibani.fetchFromServer(poshtibani.link, poshtibani.pendingMessage, "get");
                    return;
                }
                try {
                    JSONArray array = new JSONArray(body);
                    poshtibani.messages.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        MessageItem message = new MessageItem();
                        message.id = item.getInt("id");
                        message.text = item.getString("sms");
                        message.type = item.getInt("privateOrpublic");
                        poshtibani.messages.add(message);
                    }
                    poshtibani.helloLayout.setVisibility(poshtibani.messages.isEmpty() ? View.VISIBLE : View.GONE);
                    Poshtibani.sortAndShowMessages(poshtibani, poshtibani.messages);
                } catch (JSONException e) {
                    poshtibani.retryLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        switch (this.kind) {
            case 27:
                ((ImageCallback) this.extra).update();
                return;
            case 28:
                Log.i("devnote", "request " + this.kind + " failed: " + error.getMessage());
                if ("send".equals(this.extra)) {
                    ((app.food.FoodEntryDialog) this.target).newFoodDialog.dismiss();
                }
                return;
            default:
                Log.i("devnote", "request " + this.kind + " failed: " + error.getMessage());
                return;
        }
    }
}

/*
 * Runs a support-messages screen. On creation it turns an encrypted resource string into the
 * request URL, using an RSA private key stored in shared preferences, and wires the message list,
 * input and buttons. On every resume it asks fetchFromServer to load messages from that URL.
 * fetchFromServer checks connectivity and then either queues a MessageRequest on the shared
 * request queue or shows an offline state. sortAndShowMessages reorders a message list by
 * ascending id and puts a fresh adapter on the list view. The link field ties these together:
 * onCreate finishes deriving it before onResume uses it, which the activity lifecycle order
 * ensures.
 */
package com.zenvatro.zenvatroApp.Poshtibani;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.ResponseDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

import app.async.ViewStateHelper;

import app.converter.BaseActivity;

import app.dispatch.AppLinker;

import app.click.DateAdapter;

import app.callbacks.CallbackDispatcher;

import network.RequestQueueProvider;

import app.audio.ui.ResultDispatcher;

import message.ItemClickListener;
import message.MessageRequest;
import message.MessageItem;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;

import javax.crypto.Cipher;

public class Poshtibani extends BaseActivity {

    /**
     * Refreshed from the "token" preferences entry at the start of every fetchFromServer call, so
     * a token saved after onCreate is still picked up on the next fetch.
     */
    public String token;
    public SharedPreferences preferences;
    /**
     * Starts as the encrypted hex text from resources and is overwritten in onCreate by the
     * decrypted text, which onResume then passes as the request URL.
     */
    public String link = "";
    public RecyclerView messageList;
    public EditText messageInput;
    public ImageView sendButton, backButton;
    public DateAdapter messageAdapter;
    public ProgressBar progressBar;
    public RelativeLayout errorInternetLayout;
    public LinearLayout retryLayout, helloLayout;
    /**
     * Final, so the reference never changes; sortAndShowMessages reorders the list it receives in
     * place instead of swapping in another list.
     */
    public final ArrayList<MessageItem> messages = new ArrayList<>();
    public AppLinker serverHelper;
    /**
     * Passed unchanged to every request started by onResume.
     */
    public MessageItem pendingMessage = new MessageItem();

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_poshtibani);
        serverHelper = new AppLinker(Poshtibani.this);


        // The status bar colour can only be set from API 21, and it takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS on and the translucent status flag off.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        link = getResources().getString(( R.string.name55 ));

        new File(ViewStateHelper.buildPath(new StringBuilder(), "/db"), "temp");

        String serverAddress = "";
        serverAddress += getResources().getString(R.string.name20);
        serverAddress += getResources().getString(R.string.name21);
        serverAddress += getResources().getString(R.string.name22);
        serverAddress += getResources().getString(R.string.name23);

        // One preferences file holds both the session token read in fetchFromServer and, under
        // tokenp, the Base64 key used below.
        preferences = this.getSharedPreferences("token", MODE_PRIVATE);

        // Stays empty when no key is stored under tokenp, and link then ends up empty as well.
        String decrypted = "";
        String temp = preferences.getString("tokenp", "");

        // Decrypt the support link with the private key kept in preferences
        if (!temp.equals("")) {
            try {

                // The resource text is parsed as one hexadecimal number, and its big-endian bytes
                // are the ciphertext; for example "1f03" yields the two bytes 0x1f and 0x03.
                byte[] modulusBytes = new BigInteger(link, 16).toByteArray();

                // The Base64 value under tokenp is decoded into a PKCS#8 key spec, from which the
                // RSA private key is rebuilt.
                byte[] encryptedBytes = Base64.decode(temp, Base64.DEFAULT);
                PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(encryptedBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(pkcs8KeySpec);
                // The cipher is requested by the key factory's algorithm name, RSA, so the
                // provider's default mode and padding for RSA apply.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] decryptedBytes = cipher.doFinal(modulusBytes);
                // new String without a charset uses the platform default, which is UTF-8 on
                // Android.
                decrypted = new String(decryptedBytes);

            } catch (Exception e) {
                // A failure at any step, such as bad Base64, a bad key or ciphertext that does not
                // decrypt, is only printed, so decrypted stays empty.
                e.printStackTrace();

            }
        }

        link = decrypted;
        Log.i("nima", "poshtibani link+++: "+link);

        messageList = findViewById(R.id.rc_poshtibani_message);
        // Vertical orientation (1), not reversed, so the last item is at the bottom, where
        // sortAndShowMessages scrolls.
        messageList.setLayoutManager(new LinearLayoutManager(this, 1, false));

        messageInput = findViewById(R.id.edt_poshtibani_writemessage);
        sendButton = findViewById(R.id.img_poshtibani_send);
        backButton = findViewById(R.id.img_poshtibani_back);
        progressBar = findViewById(R.id.pb_poshtibani_again);
        errorInternetLayout = findViewById(R.id.rl_poshtibani_errorInternet);
        retryLayout = findViewById(R.id.ln_poshtibani_again);
        helloLayout = findViewById(R.id.ln_poshtibani_hello);

        // The three views share ItemClickListener and are told apart only by the code passed with
        // this activity: 0 for retry, 1 for send, 2 for back.
        retryLayout.setOnClickListener(new ItemClickListener(this, 0));

        sendButton.setOnClickListener(new ItemClickListener(this, 1));

        backButton.setOnClickListener(new ItemClickListener(this, 2));
    }

    /**
     * Loads or sends messages for url. onResume passes "get" for loading, and any other method
     * value takes the sending branch of the offline handling. pendingMessage is handed to the
     * request untouched.
     */
    public final void fetchFromServer(String url, MessageItem pendingMessage, String method) {

        preferences = this.getSharedPreferences("token", MODE_PRIVATE);
        token = preferences.getString("token", null);

        boolean isConnected = true;

        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network is the only offline test, so a network that exists but has no
        // internet still counts as connected.
        if (connectivityManager.getActiveNetworkInfo() == null) {
            // helloLayout is shown whenever the device is offline, whatever the method.
            helloLayout.setVisibility(View.VISIBLE);
            isConnected = false;
        }

        if (isConnected) {

            errorInternetLayout.setVisibility(View.GONE);
            Log.i("nima", "getDatafromServer: " + url);
            // The request is only queued here, so results arrive later through the two dispatchers
            // built with this activity, and nothing after this call waits on them.
            MessageRequest stringRequest = new MessageRequest(Poshtibani.this, url, new ResponseDispatcher(this, method, 29),
                    new CallbackDispatcher(4, Poshtibani.this), method, pendingMessage);

            RequestQueueProvider.getInstance(getApplicationContext()).add(stringRequest);

        } else {
            // Offline with "get": the spinner is hidden and the error layout is shown. Offline
            // with any other method: only a short toast appears and the conversation stays
            // visible.
            if (method.equals("get")) {
                progressBar.setVisibility(View.GONE);
                errorInternetLayout.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, "\u067e\u06cc\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0646\u0634\u062f. \u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Ids are copied and sorted ascending, then for each sorted id the first message with that id
     * is appended; for example ids 7, 3, 5 come out as 3, 5, 7. If two messages share an id, both
     * slots get the first of them. The nested search grows quadratically with the list size.
     */
    public static void sortAndShowMessages(Poshtibani poshtibani, ArrayList<MessageItem> messages) {

        ArrayList<Integer> sortedId = new ArrayList<>();
        ArrayList<MessageItem> sortedMessages = new ArrayList<>();

        for (int i = 0; i < messages.size(); i++) {

            sortedId.add(messages.get(i).id);

        }

        Collections.sort(sortedId);

        for (int i = 0; i < sortedId.size(); i++) {
            for (int j = 0; j < messages.size(); j++) {
                if (messages.get(j).id == sortedId.get(i)) {
                    sortedMessages.add(messages.get(j));
                    // Setting j to the size ends the inner loop after the first match.
                    j = messages.size();
                }

            }

        }

        // The caller's list is refilled in place, so the object passed in ends up in the new
        // order.
        messages.clear();
        messages.addAll(sortedMessages);
        sortedMessages.clear();

        // A new adapter is built and attached on every call, replacing whatever the list showed,
        // and the view then jumps to the last, highest-id message.
        poshtibani.messageAdapter = new DateAdapter(poshtibani, messages, new ResultDispatcher(1, poshtibani), 5);
        poshtibani.messageList.setAdapter(poshtibani.messageAdapter);
        poshtibani.messageList.scrollToPosition(messages.size() - 1);

    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so messages are reloaded each time, always with
        // the "get" method and the link derived in onCreate.
        fetchFromServer(link, pendingMessage, "get");

    }
}

/*
 * Fetches a list of question-and-answer entries from the server and shows them in a vertical
 * RecyclerView through ChatAdapter. onCreate binds the views, reads the stored token and the
 * encrypted chatKey resource, and then calls loadChat. The retry text calls loadChat again.
 * loadChat checks for an active network, passes decryptToken(chatKey) to an ApiRequest, and queues
 * that request with Volley. On success it builds a fresh row list for the adapter. Every failure
 * path hides the progress bar and shows txt_error and cv_sms_button.
 */
package com.zenvatro.zenvatroApp.Chat_with_user;

import app.async.ViewStateHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.ApiRequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;

import network.RequestQueueProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Show_chat extends BaseActivity {

    public RecyclerView recyclerView_show_chat;
    public ProgressBar progressBar;
    public ImageView img_back;
    public TextView txt_error, txt_talash_mojadad;
    public static final int DEFAULT_STATE = 0;
    public final ArrayList<ArrayList<String>> chatData = new ArrayList<>();
    public final ArrayList messages = new ArrayList();
    public String token = "";
    public SharedPreferences preferences;
    /**
     * Encrypted hex value read from a string resource in onCreate; loadChat decrypts it on every
     * call, so a retry repeats the RSA work.
     */
    public String chatKey = "";
    public CardView cv_sms_button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_chat);
        // setStatusBarColor exists only from API 21. It takes effect only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared, which is why
        // both flags change first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = Show_chat.this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }

        progressBar = findViewById(R.id.progressbar_show_chat);
        img_back = findViewById(R.id.img_chat_back);
        txt_error = findViewById(R.id.txt_show_chat_error);
        txt_talash_mojadad = findViewById(R.id.txt_show_chat_talash_mojadad);
        recyclerView_show_chat = findViewById(R.id.recyclerview_show_chat);
        // Vertical and not reversed, so the first parsed entry appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_show_chat.setLayoutManager(layoutManager);
        cv_sms_button = findViewById(R.id.cv_sms_button);

        // Same private "token" preferences file that decryptToken reads "tokenp" from; an empty
        // string is stored here when no token was saved.
        SharedPreferences prefs = getSharedPreferences("token", Context.MODE_PRIVATE);
        token = prefs.getString("token", "");

        chatKey = getResources().getString(R.string.name36);

        loadChat();

        txt_talash_mojadad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each failure path leaves txt_error and cv_sms_button visible, so the retry puts
                // the screen back into its loading state before requesting again.
                progressBar.setVisibility(View.VISIBLE);
                txt_error.setVisibility(View.GONE);
                cv_sms_button.setVisibility(View.GONE);
                loadChat();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Requests the chat list. It returns as soon as the request is queued, and the screen is
     * updated later in the Volley callbacks, which run on the main thread.
     */
    public void loadChat() {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Any non-null active network is treated as available; its connected state is not checked.
        if (activeNetwork != null) isConnected = true;
        if (isConnected) {
            ApiRequest stringRequest = new ApiRequest(this, decryptToken(chatKey),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Drops the first character and puts "[" in its place, so the body is
                            // always parsed as an array. For example, "[{...}]" comes back
                            // unchanged, and "x{...}]" becomes "[{...}]".
                            String a = response.substring(1);
                            String requestData = "[" + a;

                            // A new local list on each response, so a retry replaces the shown
                            // rows instead of appending to them.
                            ArrayList<ArrayList<String>> chatData = new ArrayList<>();
                            try {
                                JSONArray xx = new JSONArray(requestData);

                                // An empty array takes the same error path as a failed request.
                                if (xx.length() > 0) {
                                    for (int i = 0; i < xx.length(); i++) {
                                        ArrayList<String> chatData2 = new ArrayList<>();
                                        JSONObject chat = xx.getJSONObject(i);
                                        // Only entries with status above zero are kept. Each row
                                        // holds question, questionDate, answer and answerDate at
                                        // indices 0 to 3. A missing key throws JSONException and
                                        // abandons the whole list.
                                        if (chat.getInt("status") > 0) {
                                            chatData2.add(0, chat.getString("question"));
                                            chatData2.add(1, chat.getString("questionDate"));
                                            chatData2.add(2, chat.getString("answer"));
                                            chatData2.add(3, chat.getString("answerDate"));
                                            chatData.add(chatData2);
                                        }
                                    }

                                    // If every entry has status 0, for example two entries both
                                    // with status 0, the adapter gets an empty list and no error
                                    // text is shown.
                                    ChatAdapter chatAdapter = new ChatAdapter(Show_chat.this, chatData);
                                    recyclerView_show_chat.setAdapter(chatAdapter);
                                    progressBar.setVisibility(View.GONE);
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                    txt_error.setVisibility(View.VISIBLE);
                                    cv_sms_button.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                // Malformed JSON or a missing key ends here. Entries parsed before
                                // the failure are not shown, because setAdapter is never reached.
                                progressBar.setVisibility(View.GONE);
                                txt_error.setVisibility(View.VISIBLE);
                                cv_sms_button.setVisibility(View.VISIBLE);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progressBar.setVisibility(View.GONE);
                            txt_error.setVisibility(View.VISIBLE);
                            cv_sms_button.setVisibility(View.VISIBLE);
                        }
                    }
            );
            // Queues the request on the queue returned by RequestQueueProvider for this activity.
            RequestQueueProvider.getInstance(Show_chat.this).addToRequestQueue(stringRequest);
        } else {
            // With no active network, no request is made and the error state shows at once.
            progressBar.setVisibility(View.GONE);
            txt_error.setVisibility(View.VISIBLE);
            cv_sms_button.setVisibility(View.VISIBLE);
        }
    }

    // Decrypts a hex-encoded value with the RSA private key stored under "tokenp"
    public String decryptToken(String encrypttoken) {
        new File(ViewStateHelper.buildPath(new StringBuilder(), "/db"), "temp");
        String text = "";
        String baseHashes = getResources().getString(R.string.name20) + getResources().getString(R.string.name21) + getResources().getString(R.string.name22) + getResources().getString(R.string.name23) + "" + "" + "";
        SharedPreferences chatinfo = this.getSharedPreferences("token", Context.MODE_PRIVATE);
        // An empty "tokenp" means no key has been stored, and the method then returns "" without
        // trying to decrypt.
        String privateKey = chatinfo.getString("tokenp", "");

        if (!privateKey.equals("")) {

            try {
                // Parses the input as base-16. Non-hex input throws here and ends with "".
                // toByteArray gives minimal two's-complement bytes, so "ff01" becomes the three
                // bytes 00 FF 01, with a sign byte added at the front.
                BigInteger myXXX = new BigInteger(encrypttoken, 16);
                byte[] encoded = myXXX.toByteArray();

                // Get the bytes of the key
                byte[] keyf = Base64.decode(privateKey, Base64.DEFAULT);

                // Get a private key object from the encoded key
                PKCS8EncodedKeySpec spec2 =
                        new PKCS8EncodedKeySpec(keyf);
                KeyFactory kp = KeyFactory.getInstance("RSA");
                PrivateKey privateKeyer = kp.generatePrivate(spec2);

                // Get an RSA cipher object
                Cipher cipher = Cipher.getInstance(kp.getAlgorithm());
                // Decrypt the value using the private key
                cipher.init(Cipher.DECRYPT_MODE, privateKeyer);
                byte[] ciphertextBytes = cipher.doFinal(encoded);
                byte[] data = ciphertextBytes;
                // Builds the string with the platform default charset, which is UTF-8 on Android.
                text = new String(data);


            } catch (Exception e) {
                // Any failure leaves text as "", so callers get the same empty result as when no
                // key is stored.
                e.printStackTrace();
            }

            return text;
        }

        return "";

    }

}

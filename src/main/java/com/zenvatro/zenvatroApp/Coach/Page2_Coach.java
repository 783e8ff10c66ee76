/*
 * Lists the videos for a coach screen and manages two video views when Back is pressed. onCreate
 * reads the "idVideo" extra and sends a request built from a decrypted resource value. When the
 * JSON array arrives, each object becomes an 11-string row in videoList; rows that fail to parse
 * are skipped. The list is then bound to DateAdapter with this activity as SheetShowListener.
 * onBackPressed closes the video container first if it is showing. onResume sets userUnlock from
 * the "lock" flag in the "buyInfo" preferences.
 */
package com.zenvatro.zenvatroApp.Coach;

import app.async.ViewStateHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.ApiRequest;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import adapters.SheetShowListener;

import app.click.DateAdapter;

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

public class Page2_Coach extends BaseActivity implements SheetShowListener {


    /**
     * One row per video: idrow, name, youtube, linkdownload and sort, then the id and value of
     * project, grouped and time, at indices 0 to 10.
     */
    public final ArrayList<ArrayList<String>> videoList = new ArrayList<>();
    public int videoId;
    public String videosKey = "";
    public String token;
    public RecyclerView videosRecycler;
    public TextView againText;
    public LinearLayout videoContainer;
    public VideoView mainVideoView, popupVideoView;

    /**
     * Starts as true and is recalculated in each onResume as the opposite of the saved "lock"
     * flag.
     */
    public boolean userUnlock = true;
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_page2__coach);
        againText = (TextView) findViewById(R.id.txt_p2coach_again);
        videoContainer = (LinearLayout) findViewById(R.id.ln_p2coach_video);
        videosRecycler = findViewById(R.id.rv_videos);
        videosRecycler.setLayoutManager(new LinearLayoutManager(Page2_Coach.this, RecyclerView.VERTICAL, false));

        videosKey = getResources().getString(R.string.name7);
        SharedPreferences prefs = getSharedPreferences("token", Context.MODE_PRIVATE);
        token = prefs.getString("token", "");

        // The default is the field's current value, 0 on first creation, so a missing extra leaves
        // videoId at 0.
        videoId = getIntent().getIntExtra("idVideo", videoId);
        ApiRequest request = new ApiRequest(this, decryptToken(videosKey),
                response -> {
                    try {
                        // Only a top-level parse failure reaches the outer catch. Per-row failures
                        // are handled inside the loop.
                        JSONArray jArrar = new JSONArray(response);
                        for (int i = 0; i < jArrar.length(); i++) {
                            ArrayList<String> video = new ArrayList<String>();
                            try {
                            JSONObject jsonObject = jArrar.getJSONObject(i);


                            video.add(0, jsonObject.getString("idrow"));
                            video.add(1, jsonObject.getString("name"));
                            video.add(2, jsonObject.getString("youtube"));
                            video.add(3, jsonObject.getString("linkdownload"));
                            // The sort value must be numeric, either as a number or a numeric
                            // string, or the row is skipped.
                            video.add(4, String.valueOf(jsonObject.getInt("sort")));

                            // "project", "grouped" and "time" arrive as JSON objects encoded as
                            // strings and are parsed again. The "value" of grouped and of time
                            // must be an integer, or the row is skipped.
                            JSONObject project = new JSONObject(jsonObject.getString("project"));
                            video.add(5, project.getString("id"));
                            video.add(6, project.getString("value"));

                            JSONObject group = new JSONObject(jsonObject.getString("grouped"));
                            video.add(7, group.getString("id"));
                            video.add(8, String.valueOf(group.getInt("value")));

                            JSONObject time = new JSONObject(jsonObject.getString("time"));
                            video.add(9, time.getString("id"));
                            video.add(10, String.valueOf(time.getInt("value")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                continue;
                            }

                            // Rows are appended in order; skipped rows leave no gap.
                            videoList.add(video);
                        }

                        // Bound once after the loop, so the adapter sees only rows that parsed in
                        // full.
                        DateAdapter recyclerAdapter = new DateAdapter(this, videoList, (SheetShowListener) this, 3);
                        videosRecycler.setAdapter(recyclerAdapter);
                    } catch (JSONException e) {

                    }
                }, error -> {
                    // Only request errors set this message; the screen does not retry by itself.
                    againText.setText("لطفا دوباره تلاش کنید");
        });
        RequestQueueProvider.getInstance(Page2_Coach.this).addToRequestQueue(request);


    }

    @Override
    public void onBackPressed() {
        // The first Back press closes the open video container and stops its popup player. Only a
        // Back press with the container hidden stops the main player and leaves the screen.
        if (videoContainer.getVisibility() == View.VISIBLE) {
            videoContainer.setVisibility(View.GONE);
            // The null checks keep Back working when a video view has not been assigned.
            if (popupVideoView != null) {
                popupVideoView.stopPlayback();
            }
        } else {
            if (mainVideoView != null) {
                mainVideoView.stopPlayback();
            }
            super.onBackPressed();
        }

    }

    // Decrypts a hex-encoded value with the RSA private key stored under "tokenp"
    public String decryptToken(String encrypttoken) {
        new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
        String text = "";
        String baseHashes = getResources().getString(R.string.name20) + getResources().getString(R.string.name21) + getResources().getString(R.string.name22) + getResources().getString(R.string.name23) + "" + "" + "";
        SharedPreferences chatinfo = this.getSharedPreferences("token", Context.MODE_PRIVATE);
        // The key comes from the same "token" preferences file, and an empty value returns ""
        // without decrypting.
        String privateKey = chatinfo.getString("tokenp", "");
        if (!privateKey.equals("")) {
            try {
                // Hex input is turned into minimal two's-complement bytes, so a leading zero sign
                // byte can appear before doFinal.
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
                text = new String(data);
            } catch (Exception e) {
                // Every failure leaves text empty, so the request is built from "".
                e.printStackTrace();
            }
            return text;
        }
        return "";
    }

    @Override
    public void onResume() {
        // The flag is read on every resume, so a purchase saved elsewhere takes effect when this
        // screen returns. A flag that was never saved reads as false, which leaves userUnlock
        // true.
        SharedPreferences info = this.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        boolean user = info.getBoolean("lock", false);
        if (user) {
            userUnlock = false;
        } else {
            userUnlock = true;
        }
        super.onResume();
    }

}

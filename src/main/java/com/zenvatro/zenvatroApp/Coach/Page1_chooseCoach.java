/*
 * Builds a coach selection screen from one server response: a horizontal list of categories and a
 * vertical list that combines course rows with coach details. onCreate sends a request built from
 * a decrypted resource value. When the JSON array arrives, its entries are split by their "key":
 * "title" entries fill typeSportList, "doreha" entries fill dorehaList, and every other key fills
 * ostadhaList. Each category is then matched to doreha rows by id to build sortedDorehaList, and
 * setupAdapter binds the lists. The four list fields are shared between the response callback and
 * setupAdapter, and they fill only when the response is handled.
 */
package com.zenvatro.zenvatroApp.Coach;

import app.async.ViewStateHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.ApiRequest;

import com.bumptech.glide.Glide;
import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import adapters.CategoryClickListener;

import app.click.DateAdapter;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Objects;

import javax.crypto.Cipher;

import network.RequestQueueProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Page1_chooseCoach extends BaseActivity implements CategoryClickListener {

    public RecyclerView rv_sportType, rv_ostadha;
    public TextView txt_again;
    public String token;
    public ImageView img_top;
    public static final int DEFAULT_STATE = 0;

    /**
     * One row per doreha entry: id, caption and video. Index 2 is the category id that the sort
     * step compares against.
     */
    public final ArrayList<ArrayList<String>> dorehaList = new ArrayList<>();
    /**
     * One row per category, holding id and caption.
     */
    public final ArrayList<ArrayList<String>> typeSportList = new ArrayList<>();
    /**
     * One row per category, in typeSportList order, built by the sort step.
     */
    public final ArrayList<ArrayList<String>> sortedDorehaList = new ArrayList<>();
    /**
     * Sixteen strings per coach entry, at indices 0 to 15 in the order the parse adds them, with
     * integer fields stored as decimal strings.
     */
    public final ArrayList<ArrayList<String>> ostadhaList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1_choose_coach);

        rv_sportType = findViewById(R.id.rv_sportType);
        rv_sportType.setLayoutManager(new LinearLayoutManager(Page1_chooseCoach.this, RecyclerView.HORIZONTAL, false));
        rv_ostadha = findViewById(R.id.rv_ostadha);
        rv_ostadha.setLayoutManager(new LinearLayoutManager(Page1_chooseCoach.this, RecyclerView.VERTICAL, false));
        txt_again = findViewById(R.id.txt_p1_choose_again);
        img_top = findViewById(R.id.img_top_p1chosecoach);

        SharedPreferences prefs = getSharedPreferences("token", Context.MODE_PRIVATE);
        token = prefs.getString("token", "");

        String VIDEOS = getResources().getString(R.string.name6);
        ApiRequest mambersRequest = new ApiRequest(this, decryptToken(VIDEOS),
                response -> {
                    try {
                        // Each top-level object has a "key" and a "value". The value is a JSON
                        // array encoded as a string, so it is parsed a second time.
                        JSONArray jArrar = new JSONArray(response);

                        // typeSportList
                        for (int o = 0; o < jArrar.length(); o++) {
                            JSONObject jsonObject = jArrar.getJSONObject(o);
                            if (Objects.equals(jsonObject.getString("key"), "title")) {
                                JSONArray jsonArray = new JSONArray(jsonObject.getString("value"));
                                for (int q = 0; q < jsonArray.length(); q++) {
                                    ArrayList<String> typeSportListAzi = new ArrayList<>();
                                    JSONObject projectAudioFiles = jsonArray.getJSONObject(q);
                                    typeSportListAzi.add(0, projectAudioFiles.getString("id"));
                                    typeSportListAzi.add(1, projectAudioFiles.getString("caption"));
                                    typeSportList.add(typeSportListAzi);
                                }
                            }
                        }

                        // dorehaList
                        for (int k = 0; k < jArrar.length(); k++) {
                            JSONObject jsonObject = jArrar.getJSONObject(k);
                            if (Objects.equals(jsonObject.getString("key"), "doreha")) {
                                JSONArray jsonArray = new JSONArray(jsonObject.getString("value"));
                                for (int w = 0; w < jsonArray.length(); w++) {
                                    ArrayList<String> modelDorehaYield = new ArrayList<>();
                                    JSONObject projectAudioFiles = jsonArray.getJSONObject(w);
                                    modelDorehaYield.add(0, projectAudioFiles.getString("id"));
                                    modelDorehaYield.add(1, projectAudioFiles.getString("caption"));
                                    // getInt accepts a number or a numeric string and throws
                                    // otherwise. The value is turned back into a string so it can
                                    // be compared with category ids.
                                    modelDorehaYield.add(2, String.valueOf(projectAudioFiles.getInt("video")));
                                    dorehaList.add(modelDorehaYield);
                                }
                            }
                        }

                        // ostadhaList
                        for (int w = 0; w < jArrar.length(); w++) {
                            JSONObject jsonObject = jArrar.getJSONObject(w);
                            // Any key other than "title" and "doreha" is read as coach data. Such
                            // entries must carry all sixteen fields, or the JSONException ends the
                            // whole parse.
                            if (!Objects.equals(jsonObject.getString("key"), "title") && !Objects.equals(jsonObject.getString("key"), "doreha")) {
                                JSONArray jsonArray = new JSONArray(jsonObject.getString("value"));
                                for (int a = 0; a < jsonArray.length(); a++) {
                                    ArrayList<String> modelMembersYield = new ArrayList<>();
                                    JSONObject projectAudioFiles = jsonArray.getJSONObject(a);
                                    modelMembersYield.add(0, projectAudioFiles.getString("video"));
                                    modelMembersYield.add(1, projectAudioFiles.getString("title"));
                                    modelMembersYield.add(2, String.valueOf(projectAudioFiles.getInt("sex")));
                                    modelMembersYield.add(3, String.valueOf(projectAudioFiles.getInt("old")));
                                    modelMembersYield.add(4, projectAudioFiles.getString("img"));
                                    modelMembersYield.add(5, projectAudioFiles.getString("about"));
                                    modelMembersYield.add(6, projectAudioFiles.getString("caption"));
                                    modelMembersYield.add(7, String.valueOf(projectAudioFiles.getInt("status")));
                                    modelMembersYield.add(8, projectAudioFiles.getString("facebokh"));
                                    modelMembersYield.add(9, projectAudioFiles.getString("instagram"));
                                    modelMembersYield.add(10, projectAudioFiles.getString("youtube"));
                                    modelMembersYield.add(11, projectAudioFiles.getString("site"));
                                    modelMembersYield.add(12, projectAudioFiles.getString("twitter"));
                                    modelMembersYield.add(13, projectAudioFiles.getString("grouped"));
                                    modelMembersYield.add(14, String.valueOf(projectAudioFiles.getInt("honor")));
                                    modelMembersYield.add(15, String.valueOf(projectAudioFiles.getInt("views")));
                                    ostadhaList.add(modelMembersYield);
                                }
                            }
                        }

                        // sortDorehaList
                        for (int r = 0; r < typeSportList.size(); r++) {
                            ArrayList<String> sort_doreha_temp = new ArrayList<String>();
                            for (int l = 0; l < dorehaList.size(); l++) {
                                if (typeSportList.get(r).get(0).equals(dorehaList.get(l).get(2))) {
                                    sort_doreha_temp.add(0, dorehaList.get(l).get(0));
                                    sort_doreha_temp.add(1, dorehaList.get(l).get(1));
                                    sort_doreha_temp.add(2, dorehaList.get(l).get(2));
                                }
                            }
                            // At this point r always equals the list's current size, so this
                            // appends, and row r lines up with category r.
                            sortedDorehaList.add(r, sort_doreha_temp);
                        }


                        // Runs only after all four lists are built, since the "ostadha" adapter
                        // reads sortedDorehaList and ostadhaList together.
                        setupAdapter("title");
                        setupAdapter("ostadha");


                    } catch (JSONException JE) {

                    }

                }, error -> {
                    // The screen makes no new request after this message is set.
                    txt_again.setText("لطفا دوباره تلاش کنید");
        });
        RequestQueueProvider.getInstance(Page1_chooseCoach.this).addToRequestQueue(mambersRequest);
        // These lines run right after queueing, before the response is handled, so they log the
        // list sizes at that moment.
        Log.i("devtag", "model_typeSportList: " + typeSportList.size());
        Log.i("devtag", "model_dorehaList: " + dorehaList.size());
        Log.i("devtag", "model_ostadhaList: " + ostadhaList.size());
        Log.i("devtag", "sort_dorehaList: " + sortedDorehaList.size());


        Glide.with(Page1_chooseCoach.this).load(R.drawable.img_coach).into(img_top);

    }

    /**
     * Binds one RecyclerView by key. "title" gives the category adapter with this activity as
     * CategoryClickListener. "ostadha" gives the coach adapter built from sortedDorehaList and
     * ostadhaList. Any other key does nothing.
     */
    public void setupAdapter(String key) {
        DateAdapter recyclerAdapter;
        if (key.equals("title")) {
            recyclerAdapter = new DateAdapter(this, typeSportList, (CategoryClickListener) this, 2);
            rv_sportType.setAdapter(recyclerAdapter);
        } else if (key.equals("ostadha")) {
            recyclerAdapter = new DateAdapter(this, sortedDorehaList, this.ostadhaList, 1);
            rv_ostadha.setAdapter(recyclerAdapter);
        }
    }

    // Decrypts a hex-encoded value with the RSA private key stored under "tokenp"
    public String decryptToken(String encrypttoken) {
        new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
        String text = "";
        String baseHashes = getResources().getString(R.string.name20) + getResources().getString(R.string.name21) + getResources().getString(R.string.name22) + getResources().getString(R.string.name23) + "" + "" + "";
        SharedPreferences chatinfo = this.getSharedPreferences("token", Context.MODE_PRIVATE);
        // With no stored key, the method returns "" at once.
        String privateKey = chatinfo.getString("tokenp", "");
        if (!privateKey.equals("")) {
            try {
                // The input is read as hex, and toByteArray may add a leading zero sign byte
                // before decryption.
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
                // Any failure, including bad hex or a bad key, yields "".
                e.printStackTrace();
            }
            return text;
        }
        return "";
    }


}

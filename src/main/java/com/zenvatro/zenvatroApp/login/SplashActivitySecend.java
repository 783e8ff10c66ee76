/*
 * Runs a splash screen that opens the local databases, decrypts a resource string with an RSA
 * private key kept in preferences, and then decides how to leave the screen. Without a stored
 * "tokenr" it posts a SplashSecondRunnable after a 3000 ms delay. With a "tokenr" but no active
 * network it routes to "main" at once. Otherwise it queues an ApiRequest and returns without
 * posting any delayed runnable. routeToScreen keeps a launch counter and a "lock" flag in the
 * "buyInfo" preferences before calling openNextScreen, and onStop and onRestart pause and resume a
 * pending delayed jump.
 */
package com.zenvatro.zenvatroApp.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RequestCallbackDispatcher;

import app.backup.ApiRequest;

import app.audio.ui.ResultDispatcher;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import app.listeners.SplashSecondRunnable;
import app.listeners.SplashSecondClickListener;

import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;

import app.tordevik.MultiDbHelper;

import r6.e_2;

import network.RequestQueueProvider;

import model.BuyRecord;

public class SplashActivitySecend extends BaseActivity {

    public SharedPreferences sharedPreferences;
    public static final int initialFlag = 0;
    public UserDatabase userDatabase;
    public NutritionDbHelper nutritionDbHelperFa;
    public NutritionDbHelper nutritionDbHelperGr;
    public MultiDbHelper checkUserinfo;
    public MultiDbHelper checkBuyinfo;
    /**
     * Filled in onCreate before any routing, because routeToScreen reads it to set the "lock"
     * flag.
     */
    public ArrayList<BuyRecord> buyInfoList = new ArrayList<>();
    /**
     * Repointed several times: decryptToken sets it to the "token" preferences, onCreate then to
     * "backup", and routeToScreen to "buyInfo", so its target depends on which of these ran last.
     */
    public SharedPreferences userinfo;
    public SharedPreferences buyInfoPrefs;
    /**
     * Both are read with a null default, and null matters: a null tokenr takes the timed path in
     * onCreate, and a null token sends openNextScreen to Sabtenammm.
     */
    public String token = "";
    public String tokenr = "";
    /**
     * Read from the "backup" preferences with an empty default; openNextScreen matches it against
     * "", "nashod" and "shod" and starts nothing for any other value.
     */
    public String backupResult = "";

    public final Handler splashHandler = new Handler();
    public Runnable nextActivityRunnable;
    /**
     * Uptime at which the delayed jump is due; onStop turns it into splashRemaining, the
     * milliseconds still left, which onRestart posts again.
     */
    private long splashDeadline;
    private long splashRemaining;
    public final ArrayList<String> foodlist = new ArrayList<>();
    /**
     * Holds the result of decryptToken, which is "" when no key is stored or decryption throws,
     * and is passed to ApiRequest.
     */
    public String privateKeyString = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Set custom status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Clear any existing flags first (to avoid conflicts)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(getResources().getColor(R.color.white)); // Status bar color
        }

        nutritionDbHelperFa = new NutritionDbHelper(this,1);
        nutritionDbHelperGr = new NutritionDbHelper(this,0);
        userDatabase = new UserDatabase(this);
        checkUserinfo = new MultiDbHelper(this, 0);
        checkBuyinfo = new MultiDbHelper(this, 3);

        LinearLayout lnSplashexplain = findViewById(R.id.ln_splash_explain);

        lnSplashexplain.setVisibility(View.VISIBLE);

        // Must run before userinfo is assigned below, because decryptToken itself points userinfo
        // at the "token" preferences.
        privateKeyString = decryptToken(getResources().getString(R.string.name46));
        sharedPreferences = getSharedPreferences("token", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("token", null);
        tokenr = sharedPreferences.getString("tokenr", null);

            // Loaded before the network branch so that routeToScreen has the purchase records
            // whichever way the screen is left.
            buyInfoList = checkBuyinfo.getAllBuyRecords();

        userinfo = getSharedPreferences("backup", Context.MODE_PRIVATE);
        backupResult = userinfo.getString("value", "");

        if (tokenr==null){
            nextActivityRunnable =new SplashSecondRunnable(this,0);
        }
        else{
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Any active network counts as connected; getActiveNetworkInfo returns null only when
            // none is active.
            boolean isConnected = networkInfo != null;

            if (!isConnected) {
                // routeToScreen("main") posts the runnable with no delay, and the return skips the
                // delayed post below, so splashDeadline stays 0 on this path.
                routeToScreen("main");
                return;
            }else if (tokenr!= null) {
                Log.i("devtag","Status_rr!=null");
                // The request gets the decrypted key string and two dispatchers built with this
                // activity; the return leaves nextActivityRunnable null, so onCreate schedules no
                // timed jump here and onRestart has nothing to post again.
                ApiRequest stringRequest = new ApiRequest(this, privateKeyString,
                        new RequestCallbackDispatcher(11, this), new ResultDispatcher(8, this));
                // Adding the request to the queue
                RequestQueueProvider.getInstance(this).add(stringRequest);
                return;
            }


            nextActivityRunnable = new SplashSecondRunnable(this,1);
        }

        // Delay for 3 seconds, then go to the next screen
        int SPLASH_DELAY = 3000;
        // Recording the deadline lets onStop work out how much of the 3000 ms was left if the
        // screen stops early.
        splashDeadline = SystemClock.uptimeMillis() + SPLASH_DELAY;
        splashHandler.postDelayed(nextActivityRunnable, SPLASH_DELAY);

    }//onCreate

    /**
     * Decrypts a hex string with the Base64 PKCS#8 RSA private key stored under "tokenp". It
     * returns "" when no key is stored, and also when parsing, key creation or decryption throws,
     * because the exception is only printed.
     */
    public String decryptToken(String text) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/db");
        File yourFile = new File(dir, "temp");
        String addr = getResources().getString(R.string.name20) + "" +
                getResources().getString(R.string.name21) +
                getResources().getString(R.string.name22) +
                getResources().getString(R.string.name23);

        // Side effect: the userinfo field is left pointing at the "token" preferences.
        userinfo = getSharedPreferences("token", Context.MODE_PRIVATE);
        String privateKeyString = userinfo.getString("tokenp", "");
        String decryptedMessage = "";
        if (!privateKeyString.equals("")) {
            try {
                // Convert encrypted string to byte array
                BigInteger bigInt = new BigInteger(text, 16); // Assuming the text is in hexadecimal format

                // toByteArray gives the two's-complement form, so the byte count can differ from
                // the hex length: "0001" yields one byte, while "80" yields the two bytes 00 80.
                byte[] encryptedBytes = bigInt.toByteArray();

                // Decode Base64 encoded private key
                byte[] decodedKeyBytes = Base64.decode(privateKeyString, Base64.DEFAULT);

                // Create PrivateKey object from decoded bytes
                PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(decodedKeyBytes);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(privateKeySpec);

                // Initialize Cipher for decryption
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                cipher.init(Cipher.DECRYPT_MODE, privateKey);

                // Decrypt the input byte array
                byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

                // Convert decrypted bytes to string
                decryptedMessage = new String(decryptedBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decryptedMessage;
    }

    /**
     * "main" posts mode 2 of SplashSecondRunnable at once. Any other response opens OfflineEnter
     * once the counter has reached 25; otherwise it updates the "buyInfo" counter and lock, then
     * calls openNextScreen.
     */
    public void routeToScreen(String response) {
        if (response.equals("main")) {
            nextActivityRunnable = new SplashSecondRunnable(this,2);
            splashHandler.post(nextActivityRunnable);
        } else {
            SharedPreferences num2 = userinfo = getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
            int lastCheck = num2.getInt("lastCheck", 0);
            // The counter is raised only on the other branch, so once it reaches 25 every later
            // call opens OfflineEnter; for example, a stored 24 is written as 25 and the next call
            // goes to OfflineEnter.
            if (lastCheck >= 25){
                Intent two = new Intent(SplashActivitySecend.this, OfflineEnter.class);
                startActivity(two);
            }else {
                boolean price = false;
                if (buyInfoList.size()>0){
                    for (int j=0;j<buyInfoList.size();j++){
                        // Each pass overwrites price, so after the loop it reflects only the last
                        // record: a future expiry followed by a past one ends false, and an empty
                        // list leaves it false.
                        if (buyInfoList.get(j).getExpiresAt() - System.currentTimeMillis() > 0){
                            price = true;
                        }else {
                            price = false;
                        }
                    }
                }
                SharedPreferences sharedPref = userinfo = getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                int lastChecks = sharedPref.getInt("lastCheck", 0) + 1;
                sharedPref = userinfo = getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                // Because price starts false, an empty purchase list writes "lock" as true.
                if (price) {
                    editor.putBoolean("lock", false);
                } else {
                    editor.putBoolean("lock", true);
                }
                editor.putInt("lastCheck", lastChecks);
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the new counter and lock when openNextScreen runs.
                editor.apply();
                openNextScreen();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (splashHandler != null) {
            // Example: a jump due at uptime 10000 with onStop at 8800 leaves 1200 ms; if the
            // runnable already ran, the value is zero or negative and onRestart skips the repost.
            splashRemaining = splashDeadline - SystemClock.uptimeMillis();
            splashHandler.removeCallbacks(nextActivityRunnable);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Posts again a delayed jump that was dropped in onStop before it ran.
        if (splashRemaining > 0 && nextActivityRunnable != null) {
            // Moving the deadline forward keeps a later onStop accurate, and zeroing the remainder
            // stops another onRestart from posting the runnable twice.
            splashDeadline = SystemClock.uptimeMillis() + splashRemaining;
            splashHandler.postDelayed(nextActivityRunnable, splashRemaining);
            splashRemaining = 0;
        }
    }

    /**
     * No token opens Sabtenammm; an empty or "shod" backup result opens BottomNavActivity;
     * "nashod" shows an e_2 dialog; any other value starts nothing and the splash stays up.
     */
    public void openNextScreen() {
        if (token == null) {
            Intent one = new Intent(SplashActivitySecend.this, Sabtenammm.class);
            startActivity(one);

        } else if (backupResult.equals("")) {
            Intent two = new Intent(SplashActivitySecend.this, BottomNavActivity.class);
            startActivity(two);
        } else if (backupResult.equals("nashod")) {
            e_2 dialog = new e_2(SplashActivitySecend.this);
            // The three text views are looked up inside dialog_profile_delete, so setContentView
            // must come before the findViewById calls.
            dialog.setContentView(R.layout.dialog_profile_delete);

            final TextView txtdialogtop = dialog.findViewById(R.id.txt_dialogProfile_txt);
            final TextView txtdialogyes = dialog.findViewById(R.id.txt_dialog_profileyes);
            final TextView txtdialogstartAgain = dialog.findViewById(R.id.txt_dialog_startAgain);
            txtdialogtop.setText(" \u0628\u06a9\u0627\u067e\u06cc \u06a9\u0647 \u06af\u0631\u0641\u062a\u0647 \u0628\u0648\u062f\u06cc\u0646 \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f\u0647. \u0627\u06cc\u0646 \u0645\u0645\u06a9\u0646\u0647 \u06cc\u0647 \u06a9\u0645 \u0628\u0647 \u0631\u0648\u0627\u0644 \u06a9\u0627\u0631\u06cc\u0645\u0648\u0646 \u062a\u0648\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u062e\u062a\u0644\u0627\u0644 \u0627\u06cc\u062c\u0627\u062f \u06a9\u0646\u0647. \u0645\u06cc\u0634\u0647 \u0644\u0637\u0641\u0627 \u06cc\u0647 \u0628\u0627\u0631 \u062f\u06cc\u06af\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u0645 \u0628\u0631\u0627\u06cc \u06cc\u06a9 \u0628\u06a9\u0627\u067e \u06a9\u0627\u0645\u0644 \u061f \u0645\u0645\u0646\u0648\u0646\u06cc\u0645 \u0627\u0632 \u0647\u0645\u0631\u0627\u0647\u06cc\u062a.");
            txtdialogyes.setText("\u0628\u06a9\u0627\u067e \u06af\u06cc\u0631\u06cc");
            txtdialogstartAgain.setText("\u0634\u0631\u0648\u0639 \u062f\u0648\u0628\u0627\u0631\u0647");
            txtdialogstartAgain.setVisibility(View.VISIBLE);
            txtdialogstartAgain.setOnClickListener(new SplashSecondClickListener(this,0));

            txtdialogyes.setOnClickListener(new SplashSecondClickListener(this,1));
            dialog.show();

        } else if (backupResult.equals("shod")) {
            Intent three = new Intent(SplashActivitySecend.this, BottomNavActivity.class);
            startActivity(three);
        }
    }

}//Splash

/*
 * Launch screen that decides where the app goes next. onCreate sets up the status bar and database
 * helpers, decrypts deviceKey with a key stored in preferences, reads saved tokens and the
 * registration step, loads the purchase records, and once per install's data fills null columns in
 * the purchase table. It then either posts a SplashRunnable, calls routeTo("main") when there is
 * no network, or sends an ApiRequest carrying deviceKey. routeTo and openNextScreen either post
 * further runnables, open OfflineEnter, or use accessToken and backupValue to pick the next
 * activity or show a dialog. splashHandler and delayedRunnable are shared across these paths, and
 * onStop cancels whichever runnable was posted last.
 */
package com.zenvatro.zenvatroApp.login;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.async.ViewStateHelper;
import app.audio.ui.ProfileUpdateCallback;
import app.backup.ApiRequest;
import app.callbacks.CallbackDispatcher;
import app.converter.BaseActivity;
import app.tordevik.MultiDbHelper;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.listeners.SplashClickListener;
import app.listeners.SplashRunnable;
import model.BuyRecord;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.R;

import dialogs.BottomSheetDialog;

import network.RequestQueueProvider;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;

public class SplashActivity extends BaseActivity {
    public static final int DEFAULT_FLAG=0;

    /**
     * tokenPrefs is the "token" file. backupPrefs is reassigned to the "backup", "token" and
     * "buyInfo" files in different methods, so it points at whichever file was set last.
     */
    public SharedPreferences tokenPrefs;
    public SharedPreferences backupPrefs;
    public SharedPreferences buyInfoPrefs;
    public UserDatabase clickHelper;
    public NutritionDbHelper startRunnable;
    public NutritionDbHelper checkRunnable;
    public MultiDbHelper dbHelperA;
    public MultiDbHelper dbHelperB;
    /**
     * Both become null when the key is missing, because getString is called with a null default.
     */
    public String accessToken ="";
    public String refreshToken ="";
    public  String backupValue ="";
    /**
     * Empty when the "tokenp" key is absent or decryption fails.
     */
    public String deviceKey="";

    public final ArrayList pendingItemsA = new ArrayList();
    public ArrayList purchaseList = new ArrayList();
    public final ArrayList pendingItemsB = new ArrayList();

    public final Handler splashHandler = new Handler();
    /**
     * Holds only the most recent posted runnable, so onStop can cancel only that one.
     */
    public SplashRunnable delayedRunnable;
    /**
     * A value of 0, the default when nothing is saved, sends launch down the first SplashRunnable
     * path.
     */
    public int registerStep =0;
    public final String logTag ="logtag";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Integer.MIN_VALUE is the bit value of FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which
            // setStatusBarColor needs in order to take effect.
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        this.clickHelper = new UserDatabase(this);
        this.startRunnable = new NutritionDbHelper(this, 1);
        this.checkRunnable = new NutritionDbHelper(this, DEFAULT_FLAG);
        this.dbHelperA = new MultiDbHelper(this, DEFAULT_FLAG);
        this.dbHelperB = new MultiDbHelper(this, 3);
        this.deviceKey = decryptToken(getResources().getString(R.string.name46));
        Log.i(this.logTag, "onCreate: " + this.deviceKey.length());
        this.tokenPrefs = getSharedPreferences("token", DEFAULT_FLAG);
        this.accessToken = this.tokenPrefs.getString("token", null);
        this.refreshToken = this.tokenPrefs.getString("tokenr", null);
        this.registerStep = this.tokenPrefs.getInt("registerComplete", DEFAULT_FLAG);
        // purchaseList is read before the null fill below and is not reloaded. On the launch that
        // runs the fill, it can still hold null sendToServer and bazaarTime.
        this.purchaseList = this.dbHelperB.getAllBuyRecords();
        // backupPrefs has to be reassigned here because decryptToken left it pointing at the
        // "token" file.
        this.backupPrefs = getSharedPreferences("backup", DEFAULT_FLAG);
        this.backupValue = this.backupPrefs.getString("value", "");
        // one-time fill of null columns in BuyDatabase
        if (this.backupPrefs.getString("buyDatabaseNulls", "").equals("")) {
            MultiDbHelper MultiDbHelper2 = this.dbHelperB;
            ArrayList arrayList = new ArrayList();
            // Columns are read by position 0 to 7, so this depends on BuyDatabase keeping that
            // column order.
            Cursor rawQuery = MultiDbHelper2.getReadableDatabase().rawQuery("SELECT*FROM BuyDatabase", null);
            // On an empty table isAfterLast is true at once, the loop does not run and no updates
            // follow.
            rawQuery.moveToFirst();
            while (!rawQuery.isAfterLast()) {
                BuyRecord buyRecord = new BuyRecord();
                buyRecord.id = rawQuery.getInt(0);
                buyRecord.buyToken = rawQuery.getString(1);
                buyRecord.sku = rawQuery.getString(2);
                buyRecord.sendToServer = rawQuery.getString(3);
                buyRecord.whichMyket = rawQuery.getString(4);
                buyRecord.buyTime = rawQuery.getLong(5);
                buyRecord.expireTime = rawQuery.getLong(6);
                buyRecord.bazaarTime = rawQuery.getString(7);
                arrayList.add(buyRecord);
                rawQuery.moveToNext();
            }
            rawQuery.close();
            if (arrayList.size() > 0) {
                SQLiteDatabase writableDatabase2 = MultiDbHelper2.getWritableDatabase();
                for (int i = DEFAULT_FLAG; i < arrayList.size(); i++) {
                    // Each null column gets its own update keyed by id; for example, a row with id
                    // 5 and both columns null receives two separate updates for id 5.
                    if (((BuyRecord) arrayList.get(i)).sendToServer == null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("sendtoserver", "0");
                        writableDatabase2.update("BuyDatabase", contentValues, "id =? ", new String[]{String.valueOf(((BuyRecord) arrayList.get(i)).id)});
                    }
                    if (((BuyRecord) arrayList.get(i)).bazaarTime == null) {
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("bazartime", "");
                        writableDatabase2.update("BuyDatabase", contentValues2, "id =? ", new String[]{String.valueOf(((BuyRecord) arrayList.get(i)).id)});
                    }
                }
            }
            this.dbHelperB = null;
            // A fresh helper with the same flag takes over from the one used for the writes.
            this.dbHelperB = new MultiDbHelper(this, 3);
            this.backupPrefs = getSharedPreferences("backup", DEFAULT_FLAG);
            SharedPreferences.Editor edit = this.backupPrefs.edit();
            edit.putString("buyDatabaseNulls", "ok");
            edit.apply();
        }
        // No refresh token or an unfinished registration takes the SplashRunnable code 0 path,
        // without checking the network.
        if (this.refreshToken == null || this.registerStep == 0) {
            this.delayedRunnable = new SplashRunnable(this, DEFAULT_FLAG);
            this.splashHandler.post(this.delayedRunnable);
        } else if (!(((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo() != null)) {
            routeTo("main");
        } else if (this.refreshToken != null) {
            // Online with a refresh token, the decrypted deviceKey goes into an ApiRequest with
            // callback codes 9 and 11 on a newly created queue.
            ApiRequest apiRequest = new ApiRequest(this, this.deviceKey, new ProfileUpdateCallback(9, this), new CallbackDispatcher(11, this));
            RequestQueueProvider.newRequestQueue(this).add(apiRequest);
        } else {
            this.delayedRunnable = new SplashRunnable(this, 1);
            this.splashHandler.post(this.delayedRunnable);
        }
    }

    // decrypts a hex encoded RSA payload with the private key saved under "tokenp"
    public final String decryptToken(String tokenEncrypted) {
        File path = new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
        StringBuilder sb = new StringBuilder();
        sb.append(getResources().getString(R.string.name20));
        sb.append(getResources().getString(R.string.name21));
        sb.append(getResources().getString(R.string.name22));
        sb.append(getResources().getString(R.string.name23));
        // Reassigns the shared backupPrefs field to the "token" file as a side effect.
        this.backupPrefs = getSharedPreferences("token", DEFAULT_FLAG);
        String str = "";
        String string = this.backupPrefs.getString("tokenp", "");
        if (!string.equals("")) {
            try {
                byte[] decode = Base64.decode(string, DEFAULT_FLAG);
                PKCS8EncodedKeySpec pKCS8EncodedKeySpec = new PKCS8EncodedKeySpec(decode);
                KeyFactory instance = KeyFactory.getInstance("RSA");
                PrivateKey generatePrivate = instance.generatePrivate(pKCS8EncodedKeySpec);
                Cipher instance2 = Cipher.getInstance(instance.getAlgorithm());
                instance2.init(Cipher.PRIVATE_KEY, generatePrivate);
                // The input is read as hex and decrypted in the cipher's decrypt mode, since
                // PRIVATE_KEY has the same value as DECRYPT_MODE. Any exception leaves str empty.
                str = new String(instance2.doFinal(new BigInteger(tokenEncrypted, 16).toByteArray()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * "main" posts SplashRunnable code 2; any other route runs the purchase-lock check in the
     * "buyInfo" preferences.
     */
    public final void routeTo(String route) {
        if (route.equals("main")) {
            this.delayedRunnable = new SplashRunnable(this, 2);
            this.splashHandler.post(this.delayedRunnable);
        } else {
            this.backupPrefs = getSharedPreferences("buyInfo", DEFAULT_FLAG);
            // The check runs while the counter is below 25 and raises it by one each time. For
            // example, a stored 24 runs the check and saves 25, and the next call falls through to
            // OfflineEnter.
            if (this.backupPrefs.getInt("lastCheck", DEFAULT_FLAG) < 25) {
                boolean isActivated = false;
                if (this.purchaseList.size() > 0) {
                    for (int i = DEFAULT_FLAG; i < this.purchaseList.size(); i++) {
                        // isActivated is overwritten on each pass, so only the last record's
                        // expireTime decides it; records [future, past] give false.
                        isActivated = ((long) ((BuyRecord)this.purchaseList.get(i)).expireTime - System.currentTimeMillis()) > 0;
                    }
                }
                this.backupPrefs = getSharedPreferences("buyInfo", DEFAULT_FLAG);
                int checkCount = this.backupPrefs.getInt("lastCheck", DEFAULT_FLAG);
                this.backupPrefs = getSharedPreferences("buyInfo", DEFAULT_FLAG);
                SharedPreferences.Editor edit = this.backupPrefs.edit();
                // lock is stored as the opposite of isActivated, so an empty purchase list stores
                // lock = true.
                if (isActivated) {
                    edit.putBoolean("lock", false);
                } else {
                    edit.putBoolean("lock", true);
                }
                edit.putInt("lastCheck", checkCount + 1);
                edit.apply();
                // The return skips the OfflineEnter launch below.
                openNextScreen();
                return;
            }
            startActivity(new Intent(this, OfflineEnter.class));
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        Handler handler = this.splashHandler;
        if (handler != null) {
            handler.removeCallbacks(this.delayedRunnable);
        }
    }

    /**
     * A null accessToken opens Sabtenammm. Otherwise backupValue decides: "" or "shod" opens
     * BottomNavActivity, "nashod" shows a dialog whose two buttons use SplashClickListener codes 0
     * and 1, and any other value does nothing.
     */
    public final void openNextScreen() {
        Intent intent;
            if (this.accessToken == null) {
            intent = new Intent(this, Sabtenammm.class);
        } else if (this.backupValue.equals("")) {
            intent = new Intent(this, BottomNavActivity.class);
        } else if (this.backupValue.equals("nashod")) {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            dialog.setContentView(R.layout.dialog_profile_delete);
            TextView bodyTextView = (TextView) dialog.findViewById(R.id.txt_dialogProfile_txt);
            TextView positiveButton = (TextView) dialog.findViewById(R.id.txt_dialog_profileyes);
            TextView negativeButton = (TextView) dialog.findViewById(R.id.txt_dialog_startAgain);
            // The dialog's texts are set in code, replacing whatever the dialog_profile_delete
            // layout holds.
            bodyTextView.setText(" \u0628\u06a9\u0627\u067e\u06cc \u06a9\u0647 \u06af\u0631\u0641\u062a\u0647 \u0628\u0648\u062f\u06cc\u0646 \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f\u0647. \u0627\u06cc\u0646 \u0645\u0645\u06a9\u0646\u0647 \u06cc\u0647 \u06a9\u0645 \u0628\u0647 \u0631\u0648\u0627\u0644 \u06a9\u0627\u0631\u06cc\u0645\u0648\u0646 \u062a\u0648\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0627\u062e\u062a\u0644\u0627\u0644 \u0627\u06cc\u062c\u0627\u062f \u06a9\u0646\u0647. \u0645\u06cc\u0634\u0647 \u0644\u0637\u0641\u0627 \u06cc\u0647 \u0628\u0627\u0631 \u062f\u06cc\u06af\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u0645 \u0628\u0631\u0627\u06cc \u06cc\u06a9 \u0628\u06a9\u0627\u067e \u06a9\u0627\u0645\u0644 \u061f \u0645\u0645\u0646\u0648\u0646\u06cc\u0645 \u0627\u0632 \u0647\u0645\u0631\u0627\u0647\u06cc\u062a.");
            positiveButton.setText("\u0628\u06a9\u0627\u067e \u06af\u06cc\u0631\u06cc");
            negativeButton.setText("\u0634\u0631\u0648\u0639 \u062f\u0648\u0628\u0627\u0631\u0647");
            // The second button is made visible explicitly, so the layout alone does not decide
            // whether it appears.
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setOnClickListener(new SplashClickListener(this, DEFAULT_FLAG));
            positiveButton.setOnClickListener(new SplashClickListener(this, 1));
            dialog.show();
            return;
        } else if (!this.backupValue.equals("shod")) {
            // An unrecognised backupValue returns without starting any activity, leaving the
            // splash screen open.
            return;
        } else {
            intent = new Intent(this, BottomNavActivity.class);
        }
        startActivity(intent);
    }
}

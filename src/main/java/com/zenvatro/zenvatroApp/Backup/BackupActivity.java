/*
 * Drives a screen that writes backup data out or reads it back in fixed steps, each one a
 * BackupTask posted on a main-thread Handler. updateProgress receives the outcome of each step and
 * uses the shared fields action, mode, stepIndex and retryCount to choose the next task, move the
 * percent bar, retry, or stop. onCreate first decrypts every endpoint string with an RSA key saved
 * under "tokenp" in the "token" preferences, then sends a token request only if a token is stored.
 * The static parse methods turn semicolon-separated backup lines into record objects, returning
 * null when a line has too few fields.
 */
package com.zenvatro.zenvatroApp.Backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.backup.ApiRequest;
import app.backup.BackupClickListener2;
import app.backup.BackupTask;

import app.async.ViewStateHelper;
import app.converter.BaseActivity;
import app.tordevik.TordevikRecord;
import app.tordevik.MultiDbHelper;
import app.diet.DietDatabase;
import app.diet.NutritionDbHelper;
import app.diet.UserDatabase;
import app.dispatch2.DispatchHandler;
import network.RequestQueueProvider;
import app.versioning.MultiHandler;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import state.DateUtil;

import prefs.Prefs;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import model.DailyRecord;
import model.DietEntry;
import model.UserProfile;
import model.WaterEntry;
import model.WeightRecord;
import model.WeightRecord2;

/**
 * Holds its state in public fields, so listeners and tasks given this activity can read and change
 * the step counters, endpoints, database helpers and views directly.
 */
public class BackupActivity extends BaseActivity {
    /**
     * The value retryCount is reset to after every successful step in updateProgress.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * Created while the activity is constructed, so it is bound to that thread's looper; all step
     * tasks are posted here and run one after another. The field is final and initialized, so it
     * is never null.
     */
    public final Handler handler = new Handler();
    public String message = "";
    public LinearLayout loadingLayout;
    public ProgressBar loadingBar;
    public TextRoundCornerProgressBar progressBar;
    public SharedPreferences prefs;
    public TextView statusText, writeButton, readButton, loadText, percentText;
    public ImageView backButton;
    public CardView interstitialCard;
    /**
     * The value saved under "token" in the "token" preferences, or null if none; null skips the
     * token request in onCreate.
     */
    public String token = "";
    public Prefs prefsHelper;
    /**
     * Failure handling compares this against 3: below 3 the current step is posted again, and at 3
     * or more the run ends with an error message. Only successes reset it here.
     */
    public int retryCount = 0;
    /**
     * The position in the write or read sequence. On success the write branch increments it before
     * choosing a task, while the read branch chooses by its current value without changing it.
     */
    public int stepIndex = 0;
    public String writeEndpoint = "", readEndpoint = "", statusEndpoint = "", checkEndpoint = "", tokenEndpoint = "";
    public String uploadEndpoint = "", downloadEndpoint = "", listEndpoint = "", deleteEndpoint = "";
    public BackupActivity activity;
    /**
     * The task posted most recently; every scheduling path removes it from the handler first, so
     * at most one queued step is left, and onStop cancels it.
     */
    public BackupTask pendingTask;

    /**
     * action is "write" or "read" to pick the branch in updateProgress; mode "hast" continues a
     * read and "nist" ends it with a no-backup toast.
     */
    public String action = "", mode = "";
    public UserDatabase dbHelper;
    public NutritionDbHelper firstTask, secondTask;

    public MultiDbHelper downloadHandler, uploadHandler, cleanupHandler;
    public DietDatabase resultListener;

    /**
     * Taken from the "where" intent extra; "login" disables the write button, shows the
     * interstitial card after a restore and lets onStop clear the token.
     */
    public String sourceScreen = "";
    public DateUtil dateHelper;
    /**
     * Checked in onStop; only when it is true and sourceScreen is "login" is the stored token
     * removed.
     */
    public boolean clearTokenOnStop = true;

    /**
     * Parses a 5-field water line: id;userId;value;date;time. For example "3;1;250;d;t" gives id
     * 3, userId 1, value 250. Numeric fields that fail to parse become 0, and a line with 4 or
     * fewer fields returns null.
     */
    public static WaterEntry parseAccount(BackupActivity backupActivity, String str) {
        // The activity is used only here; calling getClass makes a null activity throw a
        // NullPointerException before any parsing.
        backupActivity.getClass();
        WaterEntry waterEntry = new WaterEntry();
        // String.split drops trailing empty strings, so a line that ends in empty fields such as
        // "1;2;3;;" gives 3 parts and fails the length check.
        String[] split = str.split(";");
        if (split.length > 4) {
            waterEntry.id = parseIntSafe(split[0].trim());
            waterEntry.userId = parseIntSafe(split[1].trim());
            waterEntry.value = parseIntSafe(split[2].trim());
            waterEntry.date = split[3].trim();
            waterEntry.time = split[4].trim();
            return waterEntry;
        }
        return null;
    }

    /**
     * Maps fields 0 to 37 of a profile line, in order, onto UserProfile: contact data, body
     * measurements, nutrient targets, goal values and the ekhtelaf differences. Integers go
     * through parseIntSafe and decimals through parseFloatSafe, so malformed numbers become 0
     * rather than throwing.
     */
    public static UserProfile parseProduct(BackupActivity backupActivity, String str) {
        backupActivity.getClass();
        UserProfile userProfile = new UserProfile();
        String[] split = str.split(";");
        // A line needs at least 36 fields to pass; shorter lines return null.
        if (split.length > 35) {
            userProfile.id = parseIntSafe(split[0]);
            userProfile.name = split[1].trim();
            userProfile.phone = split[2].trim();
            userProfile.email = split[3].trim();
            userProfile.jensiyat = parseIntSafe(split[4].trim());
            userProfile.age = parseIntSafe(split[5].trim());
            userProfile.weight = parseFloatSafe(split[6].trim());
            userProfile.height = parseIntSafe(split[7].trim());
            userProfile.activity = parseIntSafe(split[8].trim());
            userProfile.userSelected = parseIntSafe(split[9].trim());
            userProfile.doreKamar = parseIntSafe(split[10].trim());
            userProfile.doreBasan = parseIntSafe(split[11].trim());
            userProfile.doreRan = parseIntSafe(split[12].trim());
            userProfile.doreMoch = parseIntSafe(split[13].trim());
            userProfile.doreBazo = parseIntSafe(split[14].trim());
            userProfile.doreGardan = parseIntSafe(split[15].trim());
            userProfile.reng = parseIntSafe(split[16].trim());
            userProfile.suger = parseFloatSafe(split[17].trim());
            userProfile.carb = parseFloatSafe(split[18].trim());
            userProfile.salt = parseFloatSafe(split[19].trim());
            userProfile.fat = parseFloatSafe(split[20].trim());
            userProfile.fiber = parseFloatSafe(split[21].trim());
            userProfile.protein = parseFloatSafe(split[22].trim());
            userProfile.mainUser = parseIntSafe(split[23].trim());
            userProfile.hadafVazni = parseFloatSafe(split[24].trim());
            userProfile.hadafVarzeshi = parseFloatSafe(split[25].trim());
            userProfile.calorieInDay = parseFloatSafe(split[26].trim());
            userProfile.hadafDoreKamar = parseFloatSafe(split[27].trim());
            userProfile.hadafDoreBasan = parseFloatSafe(split[28].trim());
            userProfile.hadafDoreBazo = parseFloatSafe(split[29].trim());
            userProfile.hadafDoreRan = parseFloatSafe(split[30].trim());
            userProfile.ekhtelafVazn = parseFloatSafe(split[31].trim());
            userProfile.ekhtelafKamar = parseFloatSafe(split[32].trim());
            userProfile.ekhtelafBasan = parseFloatSafe(split[33].trim());
            userProfile.ekhtelafBazo = parseFloatSafe(split[34].trim());
            userProfile.ekhtelafRan = parseFloatSafe(split[35].trim());
            userProfile.ekhtelafSineh = parseFloatSafe(split[36].trim());
            userProfile.hadafDoreSineh = parseFloatSafe(split[37].trim());
            return userProfile;
        }
        return null;
    }

    /**
     * WeightRecord2 line in weight_dorha column order: id, user_id, weight, dore_basan, dore_shekam,
     * dore_sine, dore_ran, dore_bazo, time, day.
     */
    public static WeightRecord2 parseSettings(BackupActivity backupActivity, String str) {
        backupActivity.getClass();
        WeightRecord2 weightRecord2 = new WeightRecord2();
        String[] split = str.split(";");
        if (split.length > 4) {
            weightRecord2.id = parseIntSafe(split[0].trim());
            // Unlike the other numeric fields, userId uses Integer.parseInt, so a malformed user
            // id throws NumberFormatException to the caller instead of becoming 0.
            weightRecord2.userId = Integer.parseInt(split[1].trim());
            weightRecord2.weight = parseFloatSafe(split[2].trim());
            weightRecord2.doreBasan = parseFloatSafe(split[3].trim());
            weightRecord2.doreShekam = parseFloatSafe(split[4].trim());
            weightRecord2.doreSine = parseFloatSafe(split[5].trim());
            weightRecord2.doreRan = parseFloatSafe(split[6].trim());
            weightRecord2.doreBazo = parseFloatSafe(split[7].trim());
            weightRecord2.time = split[8].trim();
            weightRecord2.day = split[9].trim();
            return weightRecord2;
        }
        return null;
    }

    /**
     * TordevikRecord line in tordevikDb column order: id, type, userid, khon, kotahAsar, bolandAsar,
     * date, time.
     */
    public static TordevikRecord parseRecordEntry(BackupActivity backupActivity, String str) {
        backupActivity.getClass();
        TordevikRecord tordevikRecord = new TordevikRecord();
        String[] split = str.split(";");
        // Only lines with 4 or fewer fields are turned away here; integer fields go through
        // parseIntSafe, so bad numbers become 0.
        if (split.length > 4) {
            tordevikRecord.id = parseIntSafe(split[0].trim());
            tordevikRecord.type = split[1].trim();
            tordevikRecord.userId = parseIntSafe(split[2].trim());
            tordevikRecord.khon = parseIntSafe(split[3].trim());
            tordevikRecord.kotahAsar = parseIntSafe(split[4].trim());
            tordevikRecord.bolandAsar = parseIntSafe(split[5].trim());
            tordevikRecord.date = split[6].trim();
            tordevikRecord.time = split[7].trim();
            return tordevikRecord;
        }
        return null;
    }

    /**
     * DailyRecord line in BackupTask's column order: id, names and reng at 0–3, categories and meal
     * at 4, 5 and 7, and floats at 6 and 8–37 through ViewStateHelper.parseBackupFloat. These are
     * followed by userid, date, time and an optional regimtype at index 41.
     */
    public static DailyRecord parseExtendedRecord(BackupActivity backupActivity, String str) {
        backupActivity.getClass();
        DailyRecord dailyRecord = new DailyRecord();
        String[] split = str.split(";");
        // Needs more than 17 fields to pass, and a line with fewer than 41 fields cannot be mapped
        // in full.
        if (split.length > 17) {
            dailyRecord.id = parseIntSafe(split[0].trim());
            dailyRecord.foodname = split[1].trim();
            dailyRecord.workoutname = split[2].trim();
            dailyRecord.reng = parseIntSafe(split[3].trim());
            dailyRecord.foodcategory = parseIntSafe(split[4].trim());
            dailyRecord.workoutcategory = parseIntSafe(split[5].trim());
            dailyRecord.workoutperiod = ViewStateHelper.parseBackupFloat(split[6]);
            dailyRecord.meal = parseIntSafe(split[7].trim());
            dailyRecord.energy = ViewStateHelper.parseBackupFloat(split[8]);
            dailyRecord.protein = ViewStateHelper.parseBackupFloat(split[9]);
            dailyRecord.carb = ViewStateHelper.parseBackupFloat(split[10]);
            dailyRecord.fibr = ViewStateHelper.parseBackupFloat(split[11]);
            dailyRecord.fat = ViewStateHelper.parseBackupFloat(split[12]);
            dailyRecord.suger = ViewStateHelper.parseBackupFloat(split[13]);
            dailyRecord.salt = ViewStateHelper.parseBackupFloat(split[14]);
            dailyRecord.cholesterol = ViewStateHelper.parseBackupFloat(split[15]);
            dailyRecord.sodium = ViewStateHelper.parseBackupFloat(split[16]);
            dailyRecord.potassium = ViewStateHelper.parseBackupFloat(split[17]);
            dailyRecord.phosphorus = ViewStateHelper.parseBackupFloat(split[18]);
            dailyRecord.iron = ViewStateHelper.parseBackupFloat(split[19]);
            dailyRecord.calcium = ViewStateHelper.parseBackupFloat(split[20]);
            dailyRecord.magnesium = ViewStateHelper.parseBackupFloat(split[21]);
            dailyRecord.copper = ViewStateHelper.parseBackupFloat(split[22]);
            dailyRecord.zinc = ViewStateHelper.parseBackupFloat(split[23]);
            dailyRecord.selenium = ViewStateHelper.parseBackupFloat(split[24]);
            dailyRecord.vitamin_c = ViewStateHelper.parseBackupFloat(split[25]);
            dailyRecord.biotin = ViewStateHelper.parseBackupFloat(split[26]);
            dailyRecord.folic_acid = ViewStateHelper.parseBackupFloat(split[27]);
            dailyRecord.pantothenic_acid = ViewStateHelper.parseBackupFloat(split[28]);
            dailyRecord.b1 = ViewStateHelper.parseBackupFloat(split[29]);
            dailyRecord.b2 = ViewStateHelper.parseBackupFloat(split[30]);
            dailyRecord.b3 = ViewStateHelper.parseBackupFloat(split[31]);
            dailyRecord.b6 = ViewStateHelper.parseBackupFloat(split[32]);
            dailyRecord.b12 = ViewStateHelper.parseBackupFloat(split[33]);
            dailyRecord.vitamin_a = ViewStateHelper.parseBackupFloat(split[34]);
            dailyRecord.vitamin_d = ViewStateHelper.parseBackupFloat(split[35]);
            dailyRecord.vitamin_e = ViewStateHelper.parseBackupFloat(split[36]);
            dailyRecord.vitamin_k = ViewStateHelper.parseBackupFloat(split[37]);
            dailyRecord.userid = parseIntSafe(split[38].trim());
            dailyRecord.date = split[39].trim();
            dailyRecord.time = split[40].trim();
            // The regime type is read only when the line has exactly 42 fields; for example a
            // 41-field line gets "regime". The value at 41 is stored untrimmed, unlike the other
            // text fields.
            dailyRecord.regimtype = split.length == 42 ? split[41] : "regime";
            return dailyRecord;
        }
        return null;
    }

    /**
     * Parses a 26-field goal line into WeightRecord. id, startValue, endValue, targetValue and
     * targetCalorie use the safe parsers and default to 0. userId, the three millisecond fields at
     * 9 to 11, active and success at 15 and 16, and the item numbers at 20 to 25 use the throwing
     * parsers, so a malformed value there raises NumberFormatException.
     */
    public static WeightRecord parseFullRecord(BackupActivity backupActivity, String str) {
        backupActivity.getClass();
        WeightRecord weightRecord = new WeightRecord();
        String[] split = str.split(";");
        // The guard only turns away lines of 4 or fewer fields; it does not check for all 26.
        if (split.length > 4) {
            weightRecord.id = parseIntSafe(split[0].trim());
            weightRecord.userId = Integer.parseInt(split[1].trim());
            weightRecord.startValue = parseFloatSafe(split[2].trim());
            weightRecord.endValue = parseFloatSafe(split[3].trim());
            weightRecord.targetValue = parseFloatSafe(split[4].trim());
            weightRecord.targetCalorie = parseIntSafe(split[5].trim());
            weightRecord.startDay = split[6].trim();
            weightRecord.endDay = split[7].trim();
            weightRecord.targetDay = split[8].trim();
            weightRecord.startDayMillis = Long.parseLong(split[9].trim());
            weightRecord.endDayMillis = Long.parseLong(split[10].trim());
            weightRecord.targetDayMillis = Long.parseLong(split[11].trim());
            weightRecord.startHour = split[12].trim();
            weightRecord.endHour = split[13].trim();
            weightRecord.typeTarget = split[14].trim();
            weightRecord.active = Integer.parseInt(split[15].trim());
            weightRecord.success = Integer.parseInt(split[16].trim());
            weightRecord.itemString1 = split[17].trim();
            weightRecord.itemString2 = split[18].trim();
            weightRecord.itemString3 = split[19].trim();
            weightRecord.itemInt1 = Integer.parseInt(split[20].trim());
            weightRecord.itemInt2 = Integer.parseInt(split[21].trim());
            weightRecord.itemInt3 = Integer.parseInt(split[22].trim());
            weightRecord.itemFloat1 = Float.parseFloat(split[23].trim());
            weightRecord.itemFloat2 = Float.parseFloat(split[24].trim());
            weightRecord.itemFloat3 = Float.parseFloat(split[25].trim());
            return weightRecord;
        }
        return null;
    }

    /**
     * DietEntry line of 12 fields in dietuser column order: id, foodids, foodnames, meal, percent,
     * calory, date, time, grameat, vahedeat, userId, usercaloryid. Every numeric field uses the
     * throwing parsers, so a malformed number propagates NumberFormatException to the caller.
     */
    public static DietEntry parseItem(BackupActivity backupActivity, String str) {
        backupActivity.getClass();
        DietEntry dietEntry = new DietEntry();
        String[] split = str.split(";");
        // A line with 4 or fewer fields returns null before any parsing.
        if (split.length > 4) {
            dietEntry.id = Integer.parseInt(split[0].trim());
            dietEntry.foodIds = split[1].trim();
            dietEntry.foodNames = split[2].trim();
            dietEntry.meal = split[3].trim();
            dietEntry.percent = Integer.parseInt(split[4].trim());
            dietEntry.calory = Float.parseFloat(split[5].trim());
            dietEntry.date = split[6].trim();
            dietEntry.time = split[7].trim();
            dietEntry.gramEat = split[8].trim();
            dietEntry.vaheEat = split[9].trim();
            dietEntry.userId = Integer.parseInt(split[10].trim());
            dietEntry.userCaloryId = Integer.parseInt(split[11].trim());
            return dietEntry;
        }
        return null;
    }

    /**
     * Returns 0 for any parse failure, including null, blank or out-of-range input such as
     * "2147483648", and prints the stack trace. The input is not trimmed, so callers trim first.
     */
    public static int parseIntSafe(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns 0f for null or malformed input after printing the stack trace. Float.parseFloat
     * itself accepts surrounding whitespace and forms such as "NaN" or "1e3".
     */
    public static float parseFloatSafe(String s) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            e.printStackTrace();
            return 0f;
        }
    }

    /**
     * Returns the date saved under "date" in the "lastUpdate" preferences, which the write
     * sequence stores on completion, or null if no write has finished yet. It also replaces the
     * activity's shared prefs field with that preferences object.
     */
    public static String loadLastUpdate(BackupActivity backupActivity) {
        SharedPreferences sharedPreferences = backupActivity.getSharedPreferences("lastUpdate", Context.MODE_PRIVATE);
        backupActivity.prefs = sharedPreferences;
        return sharedPreferences.getString("date", null);
    }

    /**
     * Builds the helpers, decrypts the endpoints and binds the views, then leaves both buttons
     * unclickable until the token request or a finished run turns them back on.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_backup);
        dbHelper = new UserDatabase(this);
        // Bumps the stored counter for the "COL_BACKUPCOUNT" column each time this screen is
        // created.
        dbHelper.updateTrackerCount("COL_BACKUPCOUNT");
        // The numeric arguments choose how each helper is set up; the two NutritionDbHelper
        // instances and the three MultiDbHelper instances differ only by that value.
        firstTask = new NutritionDbHelper(this, 1);
        secondTask = new NutritionDbHelper(this, 0);
        uploadHandler = new MultiDbHelper(this, 0);
        downloadHandler = new MultiDbHelper(this, 4);
        cleanupHandler = new MultiDbHelper(this, 5);
        resultListener = new DietDatabase(this);
        prefsHelper = new Prefs(25);
        activity = this;
        dateHelper = new DateUtil(27);

        // These resources hold hex strings encrypted with RSA, and decryptToken turns each one
        // into the endpoint text used for requests.
        writeEndpoint = getResources().getString(R.string.name37);
        readEndpoint = getResources().getString(R.string.name43);
        statusEndpoint = getResources().getString(R.string.name39);
        checkEndpoint = getResources().getString(R.string.name40);
        tokenEndpoint = getResources().getString(R.string.name41);

        uploadEndpoint = getResources().getString(R.string.name51);
        downloadEndpoint = getResources().getString(R.string.name52);
        listEndpoint = getResources().getString(R.string.name53);
        deleteEndpoint = getResources().getString(R.string.name54);

        // Decryption has to run before any request is built. If no "tokenp" key is stored, or
        // decryption fails, every endpoint becomes the empty string.
        writeEndpoint = decryptToken(writeEndpoint);
        readEndpoint = decryptToken(readEndpoint);
        statusEndpoint = decryptToken(statusEndpoint);
        checkEndpoint = decryptToken(checkEndpoint);
        tokenEndpoint = decryptToken(tokenEndpoint);

        uploadEndpoint = decryptToken(uploadEndpoint);
        downloadEndpoint = decryptToken(downloadEndpoint);
        listEndpoint = decryptToken(listEndpoint);
        deleteEndpoint = decryptToken(deleteEndpoint);
        // Lets the app set its own status bar color, which is then painted white, on API level 21
        // and above.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        interstitialCard = findViewById(R.id.cv_backup_inter);
        statusText = findViewById(R.id.txt_backup_vaziyat);
        writeButton = findViewById(R.id.txt_backup_write);
        readButton = findViewById(R.id.txt_backup_read);
        loadText = findViewById(R.id.txt_backup_txtLoad);
        percentText = findViewById(R.id.txt_backup_perc);
        progressBar = findViewById(R.id.rpb_backup_load);
        loadingLayout = findViewById(R.id.ln_backup_loading);
        loadingBar = findViewById(R.id.pb_backup_loading);
        backButton = findViewById(R.id.img_backup_back);

        // Read after the endpoints are decrypted; decryptToken also assigns prefs, and this line
        // sets it again to the same "token" preferences.
        prefs = getSharedPreferences("token", Context.MODE_PRIVATE);

        token = prefs.getString("token", null);
        try {
            // getStringExtra returns null when the intent has no "where" extra; the try block
            // catches only exceptions thrown by this call.
            sourceScreen = getIntent().getStringExtra("where");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // One listener class handles all four controls; the second argument tells it which one was
        // tapped: 0 write, 1 read, 2 interstitial card, 3 back.
        writeButton.setOnClickListener(new BackupClickListener2(this, 0));
        readButton.setOnClickListener(new BackupClickListener2(this, 1));
        interstitialCard.setOnClickListener(new BackupClickListener2(this, 2));
        backButton.setOnClickListener(new BackupClickListener2(this, 3));
        // Both actions stay disabled until a callback or a finished run calls setClickable(true).
        readButton.setClickable(false);
        writeButton.setClickable(false);
        if (sourceScreen.equals("login")) {
            writeButton.setBackgroundColor(Color.parseColor("#424242"));
            writeButton.setClickable(false);
        }
        // With a stored token, asks tokenEndpoint through the shared request queue, and the
        // response goes to the handler pair built with code 19.
        if (token != null) {
            ApiRequest request = new ApiRequest(activity, tokenEndpoint,
                    new MultiHandler(19, activity),
                    new DispatchHandler(19, activity));
            RequestQueueProvider.getInstance(activity).add(request);
        } else {
            // With no token, both counters start at 3. Any failure reported to updateProgress then
            // skips straight to the error branch, because retryCount is not below 3.
            retryCount = 3;
            stepIndex = 3;
        }
    }

    // Advances the write/read step sequence on success, or retries the current step on failure
    public final void updateProgress(boolean success) {
        // Only three outcomes reach the code at the end that re-enables both buttons: a write
        // completing at step 7, a read completing at step 7, and a failure with retries used up.
        // Every other branch returns early, leaving the buttons as they were.
        Handler mainHandler = handler;
        if (success) {
            // success
            if (action.equals("write")) {
                // A success resets the retry budget, so the next step again gets up to three
                // attempts before failing.
                retryCount = DEFAULT_STATE;
                // The counter is incremented before dispatch, so the step that just succeeded
                // picks the next task. For example, success at stepIndex 0 makes it 1, sets the
                // bar to 14 and posts task 11. Steps 2 to 5 post tasks 12, 13, 14 and 0, with the
                // bar at 28, 42, 56 and 70.
                int i = stepIndex + 1;
                stepIndex = i;
                if (i == 1) {
                    setProgressAndText(14.0F, " ۱۴ درصد ");
                    scheduleStep11();
                    return;
                } else if (i == 2) {
                    setProgressAndText(28.0F, " ۲۸ درصد ");
                    scheduleStep12();
                    return;
                } else if (i == 3) {
                    setProgressAndText(42.0F, " ۴۲ درصد ");
                    scheduleStep13();
                    return;
                } else if (i == 4) {
                    setProgressAndText(56.0F, " ۵۶ درصد ");
                    scheduleStep14();
                    return;
                } else if (i == 5) {
                    setProgressAndText(70.0F, " ۷۰ درصد ");
                    scheduleStep0();
                    return;
                } else if (i == 6) {
                    setProgressAndText(84.0F, " ۸۴ درصد ");
                    if (mainHandler != null) {
                        mainHandler.removeCallbacks(pendingTask);
                    }
                    // Step 6 posts task 1 directly, without a scheduleStep helper, after
                    // cancelling the previous pending task.
                    mainHandler.post(pendingTask = new BackupTask(activity, 1));
                    return;
                } else if (i == 7) {
                    // Step 7 completes the write: the bar is set to 100, read is enabled, the
                    // current date from dateHelper is saved under "lastUpdate" for loadLastUpdate,
                    // and task 2 is posted as the last action.
                    setProgressAndText(100.0F, " ۱۰۰ درصد ");
                    if (mainHandler != null) {
                        mainHandler.removeCallbacks(pendingTask);
                    }
                    loadText.setText("با موفقیت انجام شد.");
                    statusText.setText("شما یک نسخه پشتیبان در سرور قهوه دارید");
                    readButton.setClickable(true);
                    writeButton.setBackgroundColor(Color.parseColor("#77d744"));
                    readButton.setBackgroundColor(Color.parseColor("#77d744"));
                    String date = dateHelper.currentDate();
                    SharedPreferences.Editor dateEditor = getSharedPreferences("lastUpdate", Context.MODE_PRIVATE).edit();
                    dateEditor.putString("date", date);
                    dateEditor.apply();
                    message = "";
                    if (mainHandler != null) {
                        mainHandler.removeCallbacks(pendingTask);
                    }
                    mainHandler.post(pendingTask = new BackupTask(activity, 2));
                } else {
                    return;
                }
            } else if (action.equals("read")) {
                retryCount = DEFAULT_STATE;
                // In mode "hast" the step runs on the current stepIndex. Step 0 posts task 3 at 14
                // percent, steps 1 to 5 post tasks 4 to 8 at 28 to 84 percent, and step 6 sets 100
                // and posts task 9.
                if (mode.equals("hast")) {
                    int step = stepIndex;
                    if (step == 0) {
                        setProgressAndText(14.0F, " ۱۴ درصد ");
                        scheduleStep3();
                        return;
                    } else if (step == 1) {
                        setProgressAndText(28.0F, " ۲۸ درصد ");
                        scheduleStep4();
                        return;
                    } else if (step == 2) {
                        setProgressAndText(42.0F, " ۴۲ درصد ");
                        scheduleStep5();
                        return;
                    } else if (step == 3) {
                        setProgressAndText(56.0F, " ۵۶ درصد ");
                        scheduleStep6();
                        return;
                    } else if (step == 4) {
                        setProgressAndText(70.0F, " ۷۰ درصد ");
                        scheduleStep7();
                        return;
                    } else if (step == 5) {
                        setProgressAndText(84.0F, " ۸۴ درصد ");
                        scheduleStep8();
                        return;
                    } else if (step == 6) {
                        setProgressAndText(100.0F, " ۱۰۰ درصد ");
                        if (mainHandler != null) {
                            mainHandler.removeCallbacks(pendingTask);
                        }
                        mainHandler.post(pendingTask = new BackupTask(activity, 9));
                        return;
                    } else if (step == 7) {
                        // Step 7 completes the restore. It records "shod" under "value" in the
                        // "backup" preferences and shows the interstitial card only when the
                        // screen was opened from login.
                        prefs = getSharedPreferences("backup", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("value", "shod");
                        editor.apply();
                        loadText.setText("با موفقیت انجام شد.");
                        if (sourceScreen.equals("login")) {
                            interstitialCard.setVisibility(View.VISIBLE);
                        }
                        writeButton.setBackgroundColor(Color.parseColor("#77d744"));
                        readButton.setBackgroundColor(Color.parseColor("#77d744"));
                        message = "";
                        if (mainHandler != null) {
                            mainHandler.removeCallbacks(pendingTask);
                        }
                    } else {
                        return;
                    }
                } else {
                    // In mode "nist" a custom toast says no backup was found. Any other mode value
                    // returns silently, and in both cases the buttons are not re-enabled here.
                    if (mode.equals("nist")) {
                        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
                        Toast toast = new Toast(this);
                        toast.setView(view);
                        TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
                        FormHelper.showToast(text, "هیچ بکاپی یافت نشد", toast, Toast.LENGTH_SHORT);
                    }
                    return;
                }
            } else {
                return;
            }
        } else {
            // error
            if (retryCount < 3) {
                // While retryCount is below 3, the task for the current stepIndex is posted again
                // and the progress bar is left as it is. A write failing at step 0 posts task 10
                // rather than a step task.
                if (action.equals("write")) {
                    // A write that fails at step 0 posts task 10. Steps 1 to 5 repeat their own
                    // tasks (11, 12, 13, 14, 0), and steps 6 and 7 repost tasks 1 and 2. Any other
                    // step value posts nothing.
                    int step = stepIndex;
                    if (step == 0) {
                        if (mainHandler != null) {
                            mainHandler.removeCallbacks(pendingTask);
                        }
                        mainHandler.post(pendingTask = new BackupTask(activity, 10));
                    } else if (step == 1) {
                        scheduleStep11();
                    } else if (step == 2) {
                        scheduleStep12();
                    } else if (step == 3) {
                        scheduleStep13();
                    } else if (step == 4) {
                        scheduleStep14();
                    } else if (step == 5) {
                        scheduleStep0();
                    } else if (step == 6) {
                        if (mainHandler != null) {
                            mainHandler.removeCallbacks(pendingTask);
                        }
                        mainHandler.post(pendingTask = new BackupTask(activity, 1));
                    } else if (step == 7) {
                        if (mainHandler != null) {
                            mainHandler.removeCallbacks(pendingTask);
                        }
                        mainHandler.post(pendingTask = new BackupTask(activity, 2));
                    }
                } else if (action.equals("read")) {
                    // Each read step 0 to 6 posts the same task that step posts on success (3 to
                    // 8, then 9). Step 7 and higher post nothing, so the run simply stops.
                    int step = stepIndex;
                    if (step == 0) {
                        scheduleStep3();
                    } else if (step == 1) {
                        scheduleStep4();
                    } else if (step == 2) {
                        scheduleStep5();
                    } else if (step == 3) {
                        scheduleStep6();
                    } else if (step == 4) {
                        scheduleStep7();
                    } else if (step == 5) {
                        scheduleStep8();
                    } else if (step == 6) {
                        if (mainHandler != null) {
                            mainHandler.removeCallbacks(pendingTask);
                        }
                        mainHandler.post(pendingTask = new BackupTask(activity, 9));
                    }
                }
                return;
            } else {
                // error
                loadText.setText("با موفقیت انجام نشد. لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید.");
                // With retries used up, the bar drops to 0 and the pending task is cancelled; the
                // code below then re-enables both buttons so the user can start again.
                message = "";
                setProgressAndText(0.0F, " 0 درصد ");
                if (mainHandler != null) {
                    mainHandler.removeCallbacks(pendingTask);
                }
                writeButton.setBackgroundColor(Color.parseColor("#77d744"));
                readButton.setBackgroundColor(Color.parseColor("#77d744"));
            }
        }
        // Reached only after a finished write, a finished read or a final error, as listed above.
        writeButton.setClickable(true);
        readButton.setClickable(true);
    }

    // Decrypts a hex-encoded RSA value with the private key stored under "tokenp"
    public final String decryptToken(String str) {
        // Returns the decrypted text, or "" when no "tokenp" key is stored or when any step
        // throws.
        String decrypted = "";
        File file = new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
        StringBuilder stringBuilder = new StringBuilder();
        Resources resources = getResources();
        stringBuilder.append(resources.getString(R.string.name20));
        stringBuilder.append(getResources().getString(R.string.name21));
        stringBuilder.append(getResources().getString(R.string.name22));
        stringBuilder.append(getResources().getString(R.string.name23));
        SharedPreferences tokenPrefs = getSharedPreferences("token", Context.MODE_PRIVATE);
        prefs = tokenPrefs;
        // "tokenp" holds a Base64 string in PKCS#8 format; its value must be saved before onCreate
        // runs, or every endpoint decrypts to "".
        String string = tokenPrefs.getString("tokenp", "");
        if (!string.equals("")) {
            try {
                // The input is read as a base-16 number. toByteArray gives the minimal
                // two's-complement bytes, so a value whose top bit is set gains a leading zero
                // byte; for example hex "ff" becomes the two bytes 00 ff.
                BigInteger bigInteger = new BigInteger(str, 16);
                byte[] encrypted = bigInteger.toByteArray();
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(string, 0)));
                // The cipher is requested by the key factory's algorithm name alone, "RSA", so the
                // provider's default mode and padding apply.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, privateKey);
                byte[] decryptedBytes = cipher.doFinal(encrypted);
                // The bytes become a String using the platform default charset.
                decrypted = new String(decryptedBytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decrypted;
    }

    /**
     * Like every scheduleStep method, cancels the queued pendingTask, then posts a BackupTask with
     * the given code and keeps it as the new pendingTask. Calling one again before the task runs
     * replaces it instead of queueing a second copy.
     */
    public final void scheduleStep13() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 13));
    }

    /**
     * Posts task 14, used by write step 4 and its retry.
     */
    public final void scheduleStep14() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 14));
    }

    /**
     * Posts task 8, used by read step 5 and its retry.
     */
    public final void scheduleStep8() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 8));
    }

    /**
     * Posts task 7, used by read step 4 and its retry.
     */
    public final void scheduleStep7() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 7));
    }

    /**
     * Posts task 6, used by read step 3 and its retry.
     */
    public final void scheduleStep6() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 6));
    }

    /**
     * Posts task 5, used by read step 2 and its retry.
     */
    public final void scheduleStep5() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 5));
    }

    /**
     * Posts task 4, used by read step 1 and its retry.
     */
    public final void scheduleStep4() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 4));
    }

    /**
     * Posts task 3, used by read step 0 and its retry.
     */
    public final void scheduleStep3() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 3));
    }

    /**
     * Posts task 0, used by write step 5 and its retry; task code 0 is not step 0.
     */
    public final void scheduleStep0() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 0));
    }

    /**
     * Posts task 11, used by write step 1 and its retry.
     */
    public final void scheduleStep11() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 11));
    }

    /**
     * Posts task 12, used by write step 2 and its retry.
     */
    public final void scheduleStep12() {
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        mainHandler.post(pendingTask = new BackupTask(this, 12));
    }

    /**
     * The maximum is reset to 100 on every call, so progress is always a percentage, for example
     * 42 fills 42 of 100. The label is passed separately from the number, as the callers format it
     * themselves.
     */
    public final void setProgressAndText(float progress, String str) {
        progressBar.setMax(100.0f);
        progressBar.setProgress(progress);
        percentText.setText(str);
    }

    @Override
    public final void onBackPressed
            () {
        super.onBackPressed();
    }

    /**
     * Cancels the queued step whenever the screen stops, so a write or read in progress does not
     * continue in the background.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(pendingTask);
        }
        // Only a screen opened from login clears the token, and only while clearTokenOnStop is
        // true.
        if (sourceScreen.equals("login")) {

            if (clearTokenOnStop) {
                prefs = getSharedPreferences("token", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Putting null removes the "token" key, so the next onCreate reads null, skips the
                // token request and starts with retryCount at 3.
                editor.putString("token", null);
                editor.apply();
            }
        }
    }

}

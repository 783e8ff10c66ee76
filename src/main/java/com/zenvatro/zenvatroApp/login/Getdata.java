/*
 * Runs a step-by-step form that collects a user's name, gender, age, weight, height and activity
 * level, then writes them to the selected user row, today's weight log and nutrient targets.
 * onCreate opens both databases, RSA-decrypts a string resource with a private key kept in the
 * "token" preferences, loads the selected user, and attaches a GetdataClickHandler or
 * TextChangeDispatcher, each carrying this activity and a numeric code, to the form's controls.
 * The static helpers take the activity and work on its public fields, so all handlers share one
 * state. saveUserData ends the flow, and onDestroy discards a partial registration unless that
 * save ran.
 */
package com.zenvatro.zenvatroApp.login;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.TextChangeDispatcher;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvatro.zenvatroApp.Moyarefi.IntroduceActivity;
import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import app.converter.BaseActivity;
import app.tordevik.MultiDbHelper;
import app.diet.UserDatabase;
import app.dispatch.CalorieCalculator;
import app.listeners.GetdataClickHandler;

import prefs.Prefs;

import model.UserProfile;
import model.WeightRecord2;

import state.DateUtil;

import app.async.ViewStateHelper;

import compat.ColorHelper;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;

public class Getdata extends BaseActivity {
    public Button submitButton;
    public RelativeLayout nameLayout, womanLayout, ageLayout, manLayout, weightLayout, mochLayout, heightLayout, activityLayout, genderLayout;
    public ImageView nameNextButton, genderNextButton, genderBackButton, ageNextButton, ageBackButton;
    public EditText nameInput, ageInput, weightInput, heightInput;
    public UserDatabase dbHelper;
    public MultiDbHelper userDao;
    public EditText spareInput1, spareInput2, spareInput3, spareInput4, spareInput5;
    public Dialog dialog;
    public int spareCounter1 = 0, spareCounter2 = 0, spareCounter3 = 0, spareCounter4 = 0, spareCounter5 = 0;
    public TextView moreDataText, veryWeakTitle, veryWeakDesc,
            weakTitle, weakDesc, middleTitle, middleDesc,
            strongTitle, strongDesc, veryStrongTitle, veryStrongDesc,
            womanLabel, manLabel, pregnantText, greetingText;
    public ImageView weightNextButton, weightBackButton, heightNextButton, heightBackButton;
    public ImageView activityBackButton, activityNextButton;
    public ProgressBar progressBar;
    public LinearLayout veryWeakLayout, weakLayout, middleLayout, strongLayout, veryStrongLayout;
    /**
     * Selected activity level, defaulting to 3 until an option is chosen; saveUserData stores it
     * in the "activity" column and passes it to CalorieCalculator.
     */
    public int activityLevel = 3;
    /**
     * Index of the visible step as onBackPressed maps it: 0 name, 1 gender, 2 age, 3 weight, 4
     * height, 5 activity. onBackPressed never takes it below 0.
     */
    public int currentStep = 0;
    /**
     * Gender code that starts at 1; saveUserData writes it to the "jensiyat" column and passes it
     * first to CalorieCalculator.
     */
    public int gender = 1;
    public static final int DEFAULT_STATE = 0;
    /**
     * Raw list of UserProfile rows, replaced by a fresh load on each loadCurrentUser call.
     */
    public ArrayList users = new ArrayList<>();
    /**
     * Row that saveUserData updates, matched by its id; it stays this fresh UserProfile if no
     * loaded row has userSelected equal to 1.
     */
    public UserProfile currentUser = new UserProfile();
    public String userName = "";
    /**
     * Handle to the "token" preferences; decryptToken, saveUserData and onDestroy each reassign it
     * before use.
     */
    public SharedPreferences tokenPrefs;
    /**
     * While true, onDestroy wipes the "token" preferences and the user table. saveUserData sets it
     * false before leaving so a finished registration survives.
     */
    public boolean clearTokenOnDestroy = true;
    public boolean isLoading = false;
    /**
     * Supplies the day value used both to look up and to stamp today's weight records, so lookups
     * and inserts agree on the key.
     */
    public final DateUtil clock = new DateUtil(27);
    public WeightRecord2 logEntry;
    /**
     * Today's weight records for the current user, replaced by the query in saveUserData.
     */
    public ArrayList<WeightRecord2> logEntries = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_getdata);
        // Both helpers are created before loadCurrentUser and saveUserData read them; onDestroy
        // also relies on dbHelper.
        dbHelper = new UserDatabase(this);
        userDao = new MultiDbHelper(this, 4);
        userName = getResources().getString(R.string.name59);
        // The resource text is replaced by its decrypted form, or by "" when no private key is
        // stored or decryption fails.
        userName = decryptToken(userName);
        // Logs only whether decryption produced text, not the text itself.
        Log.i("devtag", "GetData Ns1111 decrypted: " + !userName.equals(""));

        // setStatusBarColor exists from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(this.getResources().getColor(R.color.mygreen));
        }

        // Views must be bound after setContentView, because findViewById searches the inflated
        // layout.
        onGenerateVars();
        loadCurrentUser();

    }

    /**
     * Parses token as a hex number into bytes and decrypts them with an RSA private key stored
     * under "tokenp" as Base64-encoded PKCS#8. With no stored key no crypto runs and the result is
     * "". Any exception, such as a non-hex token raising NumberFormatException or ciphertext that
     * does not fit the key, is printed and also yields "". As a side effect it sets tokenPrefs.
     */
    public final String decryptToken(String token) {
        File directory = new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
        String name = getResources().getString(R.string.name20) + getResources().getString(R.string.name21) + getResources().getString(R.string.name22) + getResources().getString(R.string.name23);
        tokenPrefs = getSharedPreferences("token", Context.MODE_PRIVATE);
        String decryptedToken = "";
        String tokenp = tokenPrefs.getString("tokenp", "");
        Log.i("devtag", "act4 tokenP present: " + !tokenp.equals(""));

        if (!tokenp.equals("")) {
            byte[] encrypted;

            try {
                // BigInteger reads the string as base 16; traced, "01ff" is 511, whose bytes are
                // 0x01 0xff.
                encrypted = new BigInteger(token, 16).toByteArray();
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(tokenp, Base64.DEFAULT));
                KeyFactory kf = KeyFactory.getInstance("RSA");
                PrivateKey privKey = kf.generatePrivate(keySpec);
                // The transformation is the key factory's algorithm name, "RSA", so mode and
                // padding are the provider's defaults.
                Cipher c = Cipher.getInstance(kf.getAlgorithm());
                c.init(Cipher.DECRYPT_MODE, privKey);
                // The decrypted bytes become a String in the platform default charset.
                decryptedToken = new String(c.doFinal(encrypted));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        return decryptedToken;
    }


    /**
     * Replaces users with every stored row and makes currentUser the row whose userSelected is 1.
     * If several rows are selected the last one wins; for example, flags [0, 1, 1] pick index 2.
     * With none selected, or an empty table, currentUser is left as it was.
     */
    public final void loadCurrentUser() {
        users.clear();
        users = dbHelper.loadUsers();
        if (users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                if (((UserProfile) users.get(i)).userSelected == 1) {
                    currentUser = (UserProfile) users.get(i);
                }
            }
        }
    }

    /**
     * Looks up the form's views and attaches listeners. Each control gets its own
     * GetdataClickHandler built with this activity and a distinct code, and the code is what
     * differs between those instances. Moving a code to another control changes which action that
     * control triggers.
     */
    void onGenerateVars() {
        genderNextButton = (ImageView) findViewById(R.id.img_getdata_jensiat_next);
        genderBackButton = (ImageView) findViewById(R.id.img_getdata_jensiat_befor);
        nameNextButton = (ImageView) findViewById(R.id.img_getdata_getName_next);
        ageNextButton = (ImageView) findViewById(R.id.img_getdata_sen_next);
        ageBackButton = (ImageView) findViewById(R.id.img_getdata_sen_befor);
        genderLayout = (RelativeLayout) findViewById(R.id.rl_getdata_gender);
        nameLayout = (RelativeLayout) findViewById(R.id.rl_getdata_name);
        ageLayout = (RelativeLayout) findViewById(R.id.rl_getdata_age);
        weightLayout = (RelativeLayout) findViewById(R.id.rl_getdata_weight);
        heightLayout = (RelativeLayout) findViewById(R.id.rl_getdata_height);
        activityLayout = (RelativeLayout) findViewById(R.id.rl_getdata_act);
        womanLayout = (RelativeLayout) findViewById(R.id.rl_getData_woman);
        manLayout = (RelativeLayout) findViewById(R.id.rl_getData_man);
        womanLabel = (TextView) findViewById(R.id.txt_getData_jensiat_woman);
        manLabel = (TextView) findViewById(R.id.txt_getData_jensiat_men);
        weightInput = (EditText) findViewById(R.id.edt_getdata_weight);
        EditText weightDecimalInput = (EditText) findViewById(R.id.edt_getdata_weightAshar);
        nameInput = (EditText) findViewById(R.id.edt_getdata_name);
        ageInput = (EditText) findViewById(R.id.edt_getdata_age);
        greetingText = (TextView) findViewById(R.id.txt_getdata_hi);
        heightInput = (EditText) findViewById(R.id.edt_getdata_height);
        weightNextButton = (ImageView) findViewById(R.id.img_getdata_weight_next);
        weightBackButton = (ImageView) findViewById(R.id.img_getdata_weight_befor);
        heightNextButton = (ImageView) findViewById(R.id.img_getdata_ghad_next);
        heightBackButton = (ImageView) findViewById(R.id.img_getdata_ghad_befor);
        activityNextButton = (ImageView) findViewById(R.id.img_getdata_fayaliat_next);
        activityBackButton = (ImageView) findViewById(R.id.img_getdata_fayaliat_befor);
        veryWeakLayout = (LinearLayout) findViewById(R.id.ln_workout_veryweak);
        weakLayout = (LinearLayout) findViewById(R.id.ln_workout_weak);
        middleLayout = (LinearLayout) findViewById(R.id.ln_workout_middle);
        strongLayout = (LinearLayout) findViewById(R.id.ln_workout_strong);
        veryStrongLayout = (LinearLayout) findViewById(R.id.ln_workout_verystrong);
        moreDataText = (TextView) findViewById(R.id.txt_getdata_moreData);
        veryWeakTitle = (TextView) findViewById(R.id.txt_workout_veryweak1);
        veryWeakDesc = (TextView) findViewById(R.id.txt_workout_veryweak2);
        weakTitle = (TextView) findViewById(R.id.txt_workout_weak1);
        weakDesc = (TextView) findViewById(R.id.txt_workout_weak2);
        middleTitle = (TextView) findViewById(R.id.txt_workout_middle1);
        middleDesc = (TextView) findViewById(R.id.txt_workout_middle2);
        strongTitle = (TextView) findViewById(R.id.txt_workout_strong1);
        strongDesc = (TextView) findViewById(R.id.txt_workout_strong2);
        veryStrongTitle = (TextView) findViewById(R.id.txt_workout_verystrong1);
        veryStrongDesc = (TextView) findViewById(R.id.txt_workout_verystrong2);
        mochLayout = (RelativeLayout) findViewById(R.id.rl_getdata_moch);
        ImageView mochNext = (ImageView) findViewById(R.id.img_getdata_moch_next);
        ImageView mochBack = (ImageView) findViewById(R.id.img_getdata_moch_befor);
        progressBar = (ProgressBar) findViewById(R.id.pb_getdata_enter);
        pregnantText = (TextView) findViewById(R.id.txt_getdata_pragnent);

        nameInput.addTextChangedListener(new TextChangeDispatcher(5, this));
        // Codes as assigned here: gender panels 10 and 12, navigation arrows 13 to 19 and 0 to 3,
        // the "more data" text 4, activity options 5 to 9; 11 is not used.
        manLayout.setOnClickListener(new GetdataClickHandler(this, 10));
        womanLayout.setOnClickListener(new GetdataClickHandler(this, 12));
        genderNextButton.setOnClickListener(new GetdataClickHandler(this, 13));
        genderBackButton.setOnClickListener(new GetdataClickHandler(this, 14));
        nameNextButton.setOnClickListener(new GetdataClickHandler(this, 15));
        ageNextButton.setOnClickListener(new GetdataClickHandler(this, 16));
        ageBackButton.setOnClickListener(new GetdataClickHandler(this, 17));
        weightNextButton.setOnClickListener(new GetdataClickHandler(this, 18));
        weightBackButton.setOnClickListener(new GetdataClickHandler(this, 19));
        heightNextButton.setOnClickListener(new GetdataClickHandler(this, 0));
        heightBackButton.setOnClickListener(new GetdataClickHandler(this, 1));
        activityNextButton.setOnClickListener(new GetdataClickHandler(this, 2));
        activityBackButton.setOnClickListener(new GetdataClickHandler(this, 3));
        moreDataText.setOnClickListener(new GetdataClickHandler(this, 4));
        middleLayout.setOnClickListener(new GetdataClickHandler(this, 5));
        veryWeakLayout.setOnClickListener(new GetdataClickHandler(this, 6));
        weakLayout.setOnClickListener(new GetdataClickHandler(this, 7));
        strongLayout.setOnClickListener(new GetdataClickHandler(this, 8));
        veryStrongLayout.setOnClickListener(new GetdataClickHandler(this, 9));
    }

    /**
     * Hides all seven step panels, mochLayout included, then shows target, so exactly one panel is
     * visible when target is one of them. onBackPressed keeps currentStep matched to the panel it
     * passes.
     */
    public final void showStep(RelativeLayout target) {
        ageLayout.setVisibility(View.GONE);
        nameLayout.setVisibility(View.GONE);
        genderLayout.setVisibility(View.GONE);
        weightLayout.setVisibility(View.GONE);
        heightLayout.setVisibility(View.GONE);
        mochLayout.setVisibility(View.GONE);
        activityLayout.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);

        // Plays a 500 ms fade-in from the left on the newly shown panel, once, since repeat is 0.
        YoYo.with(Techniques.FadeInLeft)
                .duration(500)
                .repeat(0)
                .playOn(target);
    }

    /**
     * Returns true only when every character is an ASCII digit from 0 to 9, so signs, spaces,
     * decimal points and non-ASCII digits fail. Traced: "172" gives true, "7.5" stops at '.' and
     * gives false, and "" gives true because the loop never runs.
     */
    public static boolean isNumeric(Getdata getdata, String string) {
        String[] numbers = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        char[] characters = string.toCharArray();
        for (int i = 0; i < characters.length; i++) {
            boolean numok = false;
            if (i == 0) {
                for (int j = 0; j < 10; j++) {
                    if (numbers[j].charAt(0) == characters[i]) {
                        // Setting j to 10 ends the search once a match is found.
                        j = 10;
                        numok = true;
                    }
                }
                if (!numok) {
                    return false;
                }
            } else {
                for (int j = 0; j < 10; j++) {
                    if (numbers[j].charAt(0) == characters[i]) {
                        j = 10;
                        numok = true;
                    }
                }
                if (!numok) {
                    return false;
                }
            }
        }
        return true;

    }

    /**
     * Restyles the gender panels: genre 0 gives the man panel the selected drawable with white
     * text and resets the woman panel to the green style with green text; genre 1 does the
     * reverse. Any other value changes nothing. It only restyles views and does not set the gender
     * field.
     */
    public static void updateGenderSelection(Getdata getdata, int genre) {
        if (genre == 0) {
            getdata.manLayout.setBackground(ColorHelper.getDrawable(getdata, R.drawable.vector_selected_mygreen));
            getdata.manLabel.setTextColor(ColorHelper.getColor(getdata, R.color.white));

            getdata.womanLayout.setBackground(ColorHelper.getDrawable(getdata, R.drawable.background_txt_food_bottomsheet_green));
            getdata.womanLabel.setTextColor(ColorHelper.getColor(getdata, R.color.mygreen));
        } else if (genre == 1) {
            getdata.manLayout.setBackground(ColorHelper.getDrawable(getdata, R.drawable.background_txt_food_bottomsheet_green));
            getdata.manLabel.setTextColor(ColorHelper.getColor(getdata, R.color.mygreen));

            getdata.womanLayout.setBackground(ColorHelper.getDrawable(getdata, R.drawable.vector_selected_mygreen));
            getdata.womanLabel.setTextColor(ColorHelper.getColor(getdata, R.color.white));

        }
    }

    @Override
    public final void onBackPressed() {
        if (currentStep > 0) {
            currentStep--;
        } else {
            return;
        }

        switch (currentStep) {
            case 0:
                showStep(nameLayout);
                return;
            case 1:
                showStep(genderLayout);
                return;
            case 2:
                showStep(ageLayout);
                return;
            case 3:
                showStep(weightLayout);
                return;
            case 4:
                showStep(heightLayout);
                return;
            case 5:
                showStep(activityLayout);
                return;
            // A value above 5 after the decrement shows the name panel without resetting
            // currentStep; mochLayout has no case here.
            default:
                showStep(nameLayout);
                return;
        }
    }

    /**
     * Completes registration from the form's fields: builds a CalorieCalculator, updates the
     * selected user's row, records today's weight, stores nutrient targets, marks
     * registerComplete, then opens IntroduceActivity and finishes. The row is matched on
     * currentUser.id, so loadCurrentUser must have run first. Text is turned into numbers by
     * FormHelper.
     */
    public static void saveUserData(Getdata getdata) {
        float weight;
        int reng = 0;

        weight = FormHelper.floatOf(getdata.weightInput);
        CalorieCalculator calculator = new CalorieCalculator(getdata.gender, weight, FormHelper.intOf(getdata.heightInput),
                FormHelper.intOf(getdata.ageInput), getdata.activityLevel, 0);
        int userId = getdata.currentUser.id;
        String name = getdata.nameInput.getText().toString();
        int age = FormHelper.intOf(getdata.ageInput);
        int roundedWeight = FormHelper.intOf(getdata.weightInput);
        // Weight class 1..4 derived from the whole-number weight
        reng = (roundedWeight <= 60) ? 1 : (roundedWeight > 60 && roundedWeight <= 75) ? 2 : (roundedWeight > 75 && roundedWeight < 93) ? 3 : (roundedWeight >= 93) ? 4 : reng;
        int height = FormHelper.intOf(getdata.heightInput);
        // Updates rather than inserts, so a row with currentUser.id must already exist; when no
        // row matches, SQLite changes nothing.
        SQLiteDatabase database = getdata.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("jensiyat", Integer.valueOf(getdata.gender));
        values.put("age", Integer.valueOf(age));
        // doreMoch is always written as 0 and userSelected as 1 here, whatever the form shows.
        values.put("doreMoch", Integer.valueOf(0));
        values.put("weight", Float.valueOf(weight));
        values.put("height", Integer.valueOf(height));
        values.put("reng", Integer.valueOf(reng));
        values.put("activity", Integer.valueOf(getdata.activityLevel));
        values.put("userSelected", Integer.valueOf(1));
        database.update("user_table", values, "id =? ", new String[]{String.valueOf(userId)});
        getdata.logEntries.clear();
        // Looks up today's records with the same clock day that a new record is stamped with
        // below.
        getdata.logEntries = getdata.userDao.getWeightsByDay(getdata.clock.currentDate(), getdata.currentUser.id);
        // When today already has records, each one gets the new weight, so saving again does not
        // add a second record for the day. Otherwise one record is created, stamped with the
        // stored "time" preference.
        if (getdata.logEntries.size() > 0) {
            for (int i = 0; i < getdata.logEntries.size(); i++) {
                getdata.userDao.updateWeight(weight, ((WeightRecord2) getdata.logEntries.get(i)).id, 0);
            }
        } else {
            getdata.logEntry = new WeightRecord2();
            getdata.logEntry.userId = getdata.currentUser.id;
            getdata.logEntry.time = Prefs.getValue("time");
            getdata.logEntry.day = getdata.clock.currentDate();
            getdata.logEntry.weight = weight;
            getdata.userDao.insertWeight(getdata.logEntry);
        }
        // Targets come from the calculator built at the top, from the same gender, weight, height,
        // age and activity that were written to the row.
        getdata.dbHelper.updateNutrient(
                getdata.currentUser.id,
                calculator.dailyCalories(),
                calculator.proteinGrams(),
                calculator.carbGrams(),
                calculator.fatGrams(),
                calculator.sugarGrams(),
                calculator.fiberGrams());

        // The toast uses the toast_custom layout. Its text view, a fixed message, the toast and 0
        // are handed to FormHelper.showToast.
        LayoutInflater layoutInflater = (LayoutInflater) getdata.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customToastLayout = layoutInflater.inflate(R.layout.toast_custom, null);

        Toast customToast = new Toast(getdata);
        customToast.setView(customToastLayout);

        FormHelper.showToast(
                (TextView) customToast.getView().findViewById(R.id.txt_customToast),
                "اطلاعات شما با موفقیت ثبت شد",
                customToast, 0);

        getdata.tokenPrefs = getdata.getSharedPreferences("token", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = getdata.tokenPrefs.edit();
        // Marks registration as done in the same preferences file that onDestroy would otherwise
        // clear.
        editor.putInt("registerComplete", 1);
        editor.apply();
        // Must precede finish(). finishing triggers onDestroy, which would otherwise wipe the token
        // preferences, including registerComplete, and the user table.
        getdata.clearTokenOnDestroy = false;
        Intent profileIntent = new Intent(getdata, IntroduceActivity.class);
        getdata.startActivity(profileIntent);
        getdata.finish();
    }

    /**
     * Marks one activity option as chosen. All five option layouts are first reset to the
     * unselected drawable, with black title and description. selectedLayout then gets the selected
     * drawable, and titleView and descView turn white. Resetting first leaves one option
     * highlighted. The caller must pass the title and description of selectedLayout for the
     * colours to match. activityLevel is not changed here.
     */
    public static void highlightWorkoutLevel(Getdata getdata, LinearLayout selectedLayout, TextView titleView, TextView descView) {
        Log.i("devtag", "btnsLoadBackground: ");
        getdata.veryWeakLayout.setBackground(ColorHelper.getDrawable(getdata, R.drawable.background_txt_food_bottomsheet_green));
        getdata.weakLayout.setBackground(ColorHelper.getDrawable(getdata, R.drawable.background_txt_food_bottomsheet_green));
        getdata.middleLayout.setBackground(ColorHelper.getDrawable(getdata, R.drawable.background_txt_food_bottomsheet_green));
        getdata.strongLayout.setBackground(ColorHelper.getDrawable(getdata, R.drawable.background_txt_food_bottomsheet_green));
        getdata.veryStrongLayout.setBackground(ColorHelper.getDrawable(getdata, R.drawable.background_txt_food_bottomsheet_green));
        selectedLayout.setBackground(ColorHelper.getDrawable(getdata, R.drawable.vector_selected_mygreen));

        getdata.veryWeakTitle.setTextColor(ColorHelper.getColor(getdata, R.color.black));
        getdata.veryWeakDesc.setTextColor(ColorHelper.getColor(getdata, R.color.black));
        getdata.weakTitle.setTextColor(ColorHelper.getColor(getdata, R.color.black));
        getdata.weakDesc.setTextColor(ColorHelper.getColor(getdata, R.color.black));
        getdata.middleTitle.setTextColor(ColorHelper.getColor(getdata, R.color.black));
        getdata.middleDesc.setTextColor(ColorHelper.getColor(getdata, R.color.black));
        getdata.strongTitle.setTextColor(ColorHelper.getColor(getdata, R.color.black));
        getdata.strongDesc.setTextColor(ColorHelper.getColor(getdata, R.color.black));
        getdata.veryStrongTitle.setTextColor(ColorHelper.getColor(getdata, R.color.black));
        getdata.veryStrongDesc.setTextColor(ColorHelper.getColor(getdata, R.color.black));
        titleView.setTextColor(ColorHelper.getColor(getdata, R.color.white));
        descView.setTextColor(ColorHelper.getColor(getdata, R.color.white));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving the form for good before a successful save discards the token preferences and
        // all users. The next start then finds no "tokenp" and decryptToken returns "".
        if (clearTokenOnDestroy) {
            tokenPrefs = getSharedPreferences("token", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = tokenPrefs.edit();
            editor.clear();
            // putString with null removes the key. "tokenp" is then stored as "", which
            // decryptToken treats as no key. Both edits are queued on the same editor as clear().
            editor.putString("token", null);
            editor.putString("tokenp", "");
            editor.apply();
            dbHelper.clearUsers();
        }
    }

}

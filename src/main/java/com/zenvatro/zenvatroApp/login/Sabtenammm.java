/*
 * Phone-number signup screen with two pages: page 1 takes the phone number and a rules checkbox,
 * and page 2 takes a four-digit code split over four single-character fields. onCreate binds the
 * views, reads two resource strings that hold hex RSA ciphertext, sets the starting values of
 * phoneValid and codeValid, and then attaches click, text and check listeners that each hold this
 * activity and an integer index. decryptPayload turns such a hex string into text with a PKCS#8
 * key assembled from four string resources. sendVerificationCode decrypts firstString, builds a
 * RegisterRequest and adds it to one queue that is created lazily and then kept for the life of
 * the activity.
 */
package com.zenvatro.zenvatroApp.login;

import app.async.ViewStateHelper;
import app.audio.ui.ProfileUpdateCallback;
import app.callbacks.CallbackDispatcher;
import app.converter.BaseActivity;
import app.dispatch.AppLinker;
import app.diet.UserDatabase;
import app.listeners.RegisterRequest;
import app.listeners.SabtenamClickListener;
import app.listeners.SignupTextWatcher;
import app.recipes.UiTaskRunnable;
import app.workout2.SignupCheckChangeListener;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;
import com.google.android.material.datepicker.FormHelper;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;

import network.RequestQueueProvider;

import queue.RequestQueue;

import request.NetworkRequest;

import retry.RetryPolicy;

public class Sabtenammm extends BaseActivity {
    public static final int DEFAULT_FLAG=0;
    public TextView submitView;
    public TextView submitView2;

    public CheckBox rulesCheckBox;

    public int resendSeconds = 0;
    public int attemptCount =0;
    /**
     * Boxed flag that onCreate sets to false only when a code field is empty; otherwise it stays
     * null until a listener assigns it.
     */
    public Boolean codeValid;

    public TextView bodyTextView;
    public AppLinker textHelper;
    public EditText codeDigit4;
    public EditText codeDigit3;
    /**
     * Stays null after onCreate when the number has exactly 11 characters but the rules box is
     * unchecked, or when it has more than 11 characters.
     */
    public Boolean phoneValid;
    public SharedPreferences prefs;
    public UserDatabase clickHelper;
    public EditText codeDigit2;
    public ProgressBar progress1;
    public LinearLayout backLayout;
    /**
     * Both handlers are created with the activity object and use the Looper of the thread that
     * built it.
     */
    public final Handler handler2 = new Handler();
    public final Handler handler1 = new Handler();
    /**
     * Hold hex ciphertext read from resources, not readable text; callers pass them through
     * decryptPayload first.
     */
    public String firstString="";
    public String secondString="";
    public TextView rulesView;
    public ProgressBar progress2;
    public EditText phoneInput;
    public LinearLayout emailLoginLayout;
    public EditText codeDigit1;
    public TextView resendView;
    public LinearLayout page2Layout;
    public LinearLayout page1Layout;
    public ArrayList pendingItems= new ArrayList();
    public UiTaskRunnable activeTask;
    public boolean rulesChecked=false;
    /**
     * Private and null until the first sendVerificationCode call, which creates it and keeps it
     * for later calls.
     */
    private RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sabtenammm);
        clickHelper =new UserDatabase(this);

        textHelper=new AppLinker(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(this.getResources().getColor(R.color.mygreen));
    }
        phoneInput =(EditText)findViewById(R.id.edt_sabtenamm_phonenumber);


        submitView=(TextView)findViewById(R.id.txt_sabtenamm_sabt);

        submitView2=(TextView)findViewById(R.id.txt_sabtenamm_sabt2);




        codeDigit1 =(EditText)findViewById(R.id.edt_sabtenammm_cod1);

        codeDigit2 =(EditText)findViewById(R.id.edt_sabtenammm_cod2);

        codeDigit3 =(EditText)findViewById(R.id.edt_sabtenammm_cod3);

        codeDigit4 =(EditText)findViewById(R.id.edt_sabtenammm_cod4);


        page1Layout =(LinearLayout) findViewById(R.id.ln_sabtenammm_page1);

        page2Layout =(LinearLayout) findViewById(R.id.ln_sabtenammm_page2);

        bodyTextView =(TextView) findViewById(R.id.txt_matn_sabtenammmm);


        backLayout =(LinearLayout)findViewById(R.id.ln_sabtenamm_bargasht);




        resendView =(TextView)findViewById(R.id.txt_sabtenamm_ersaldobareh);

        progress1 =(ProgressBar)findViewById(R.id.pb_sabtenammm);


        emailLoginLayout =(LinearLayout)findViewById(R.id.ln_satenammm_vorod_email);

        progress2 =(ProgressBar)findViewById(R.id.pb_sabtenammm2);

        firstString=getResources().getString(R.string.name1);

        secondString=getResources().getString(R.string.name2);
        rulesCheckBox = (CheckBox) findViewById(R.id.cb_rules);
        rulesView = (TextView) findViewById(R.id.txt_taeed_rules);

        // Listener code 3 ties checkbox changes to this activity.
        rulesCheckBox.setOnCheckedChangeListener(new SignupCheckChangeListener(3,this));
        // Starting phone check: fewer than 11 characters gives false, and exactly 11 with the box
        // checked gives true. For example, an empty field has length 0 and gives false, while 11
        // characters with the box unchecked leave the flag untouched.
        if (phoneInput.getText().length()<11)
        {
            phoneValid=false;
        }
        else if (phoneInput.getText().length()==11)
        {
            if (rulesCheckBox.isChecked())
            {
                phoneValid=true;
            }
        }

        rulesView.setOnClickListener(new SabtenamClickListener(this,3));


        // The watcher with code 2 tracks the phone field, so it can update phoneValid as the user
        // types.
        phoneInput.addTextChangedListener(new SignupTextWatcher(this,2));
        submitView.setOnClickListener(new SabtenamClickListener(this,4));


        emailLoginLayout.setOnClickListener(new SabtenamClickListener(this,5));
        backLayout.setOnClickListener(new SabtenamClickListener(this,6));


        // One empty digit field is enough to mark the code invalid; if all four already hold text,
        // codeValid is left as it was.
        if (FormHelper.textEquals(codeDigit1, "") || FormHelper.textEquals(codeDigit2, "") || FormHelper.textEquals(codeDigit3, "") || FormHelper.textEquals(codeDigit4, "")) {
            codeValid = false;


        }



        // The watcher codes run 3, 4, 0 and 1 for digits one to four, so each code selects a
        // watcher behaviour and does not give the digit's position.
        codeDigit1.addTextChangedListener(new SignupTextWatcher(this,3));


        codeDigit2.addTextChangedListener(new SignupTextWatcher(this,4));
        codeDigit3.addTextChangedListener(new SignupTextWatcher(this,0));
        codeDigit4.addTextChangedListener(new SignupTextWatcher(this,1));


        // Codes 0 and 1 serve the resend text and the page-2 submit, separate from the page-1
        // submit, which uses code 4.
        resendView.setOnClickListener(new SabtenamClickListener(this,0));

        submitView2.setOnClickListener(new SabtenamClickListener(this,1));



                ImageView bottomNavView=(ImageView) findViewById(R.id.img_berand_login);

                bottomNavView.setOnClickListener(new SabtenamClickListener(this,2));
    }


    //decrypts a hex encoded RSA payload with the private key kept in the string resources
    public final String decryptPayload(String payload) {
        File path = new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
//here we give each key string and put on them together and make our final key
        String data = getResources().getString(R.string.name20) + getResources().getString(R.string.name21) + getResources().getString(R.string.name22) + getResources().getString(R.string.name23);

            // Any failure in the steps below makes the method return an empty string, so callers
            // cannot tell a decryption error from empty plaintext.
            try {
                // Hex is parsed as a positive BigInteger. toByteArray can add a leading zero byte
                // when the top bit is set ("ff" gives 0x00 0xff) and drops leading zero bytes, so
                // the ciphertext length can differ from the hex length. An empty or non-hex
                // payload throws here.
                byte[] bigEndianByteNumber= new BigInteger(payload, 16).toByteArray();
                // The four concatenated resources must together form Base64 of a PKCS#8 RSA
                // private key.
                byte[] encodedPrivateKey = Base64.decode(data, Base64.DEFAULT);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedPrivateKey);
                //here we declare the encryption technique we are gonna use
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
                // The transformation is just "RSA", so the provider's default mode and padding
                // apply and must match the encrypting side.
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                // Cipher.PRIVATE_KEY has the same value as Cipher.DECRYPT_MODE, which is why this
                // call puts the cipher into decrypt mode.
                cipher.init(Cipher.PRIVATE_KEY, privateKey);
                byte[] base64PublicKey = cipher.doFinal(bigEndianByteNumber);
                // The plaintext bytes are turned into a String with the platform default charset.
                data= new String(base64PublicKey);

            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        return data;
    }


    /**
     * Static helper that takes the activity as a parameter. It passes the decrypted and trimmed
     * firstString, callbacks with codes 8 and 10, the entered code digits and a trailing 0 into
     * RegisterRequest. It needs onCreate to have run first, because firstString is only loaded
     * there.
     */
    public static void sendVerificationCode(Sabtenammm activity, String codeDigits) {
        NetworkRequest request = new RegisterRequest(
                activity,
                activity.decryptPayload(activity.firstString).trim(),
                new ProfileUpdateCallback(8, activity),
                new CallbackDispatcher(10, activity),
                codeDigits,
                0
        );

        // Lazy creation means that repeated sends, such as resends, all share one queue instead of
        // opening a new one each time.
        if (activity.requestQueue == null) {
            activity.requestQueue = RequestQueueProvider.newRequestQueue(activity);
        }
        RequestQueue requestQueue = activity.requestQueue;
        // The retry policy is replaced before the request goes into the queue, so the queued
        // request carries these values.
        request.retryPolicy = new RetryPolicy(30000, 0);
        requestQueue.add(request);
    }
}

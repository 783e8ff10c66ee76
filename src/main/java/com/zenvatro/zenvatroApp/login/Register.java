package com.zenvatro.zenvatroApp.login;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.async.ViewStateHelper;
import app.converter.BaseActivity;
import app.diet.UserDatabase;
import app.dispatch.AppLinker;
import app.listeners.RegisterClickListener;
import app.listeners.RegisterTextWatcher;

import com.zenvatro.zenvatroApp.R;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;

import javax.crypto.Cipher;

/**
 * Registration screen. The email and password fields and three click targets are wired to shared
 * listener classes, which tell callers apart by the integer mode passed with this activity.
 */
public class Register extends BaseActivity
{
    public static final int DEFAULT_FLAG=0;
    public ProgressBar codeProgress;
    public TextView phoneTitleView,phoneSubtitleView;
    public UserDatabase clickHelper;
    public String firstName="";
    public String secondName="";
    public EditText resetEmailInput;
    public CardView phoneCard;
    public LinearLayout phoneLoginLayout;
    public AppLinker textHelper;
    public EditText emailInput;
    public ProgressBar registerProgress;
    public TextView phoneHintView;
    public TextView haveAccountView;
    public TextView createAccountView;
    public ArrayList users= new ArrayList();
    public EditText passwordInput;
    public Dialog loadingDialog;
    public SharedPreferences tokenPrefs;
    public Boolean userFound=false;
    public Boolean rulesAccepted=false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //here we set main layout for our app
        setContentView(R.layout.activity_register);

        clickHelper =new UserDatabase(this);
          textHelper=new AppLinker(this);
        //encrypted string resources, decrypted with decryptPayload
        firstName=getResources().getString(R.string.name3);
        secondName=getResources().getString(R.string.name4);
        // Only the lengths of the decrypted values are logged, never their text. A length of 0
        // means decryption failed.
        Log.i("logtag","act4(ns2): "+decryptPayload(secondName).length());
        Log.i("logtag","act4(ns1): "+decryptPayload(firstName).length());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only with system-bar drawing on and translucent status
        // off, so both flags are set first.
        window.setStatusBarColor(this.getResources().getColor(R.color.mygreen));
    }//here we declare edit text to get password code for which is user is going to register
              passwordInput =(EditText)findViewById(R.id.edt_ramzeobor_register);
        //here we declare edit text to get email for which is user is going to register
              emailInput =(EditText)findViewById(R.id.edt_email_register);
              registerProgress =(ProgressBar)findViewById(R.id.pb_register);
        TextView vorodbaShomareh =(TextView)findViewById(R.id.txt_vorod_ba_shomareh);

        //here we declare text view for register
              createAccountView =(TextView)findViewById(R.id.txt_eijadehesab_register);

              haveAccountView =(TextView)findViewById(R.id.txt_ghablansabtenamkardeham_register);
        //here we declare linear layout which user can click for register with phone number
              phoneLoginLayout =(LinearLayout)findViewById(R.id.ln_vorod_ba_shomareh);



        // Modes 0, 1 and 2 must match the cases RegisterClickListener and RegisterTextWatcher
        // handle for these views.
        createAccountView.setOnClickListener(new RegisterClickListener(this,0));


        passwordInput.addTextChangedListener(new RegisterTextWatcher(this,0));

        emailInput.addTextChangedListener(new RegisterTextWatcher(this,1));
        phoneLoginLayout.setOnClickListener(new RegisterClickListener(this,1));

        haveAccountView.setOnClickListener(new RegisterClickListener(this,2));




    }

    //decrypts a hex encoded RSA payload with the private key kept in the string resources
    public final String decryptPayload(String payload) {
            File path = new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
//here we give each key string and put on them together and make our final key
            String data = getResources().getString(R.string.name20) + getResources().getString(R.string.name21) + getResources().getString(R.string.name22) + getResources().getString(R.string.name23);

            // Any failure lands in the catch and returns "", so callers get an empty string rather
            // than an exception. This covers a null or non-hex payload, malformed key text or a
            // wrong key.
            try {
                // Hex is parsed as a signed number. "ff" becomes two bytes {0x00, 0xff}, and
                // leading zeros are dropped, so "00ff" gives one byte {0xff}.
                byte[] bigEndianByteNumber= new BigInteger(payload, 16).toByteArray();
                // The key text only decodes when the four resource parts are joined in the order
                // name20, name21, name22, name23.
                byte[] encodedPrivateKey = Base64.decode(data, Base64.DEFAULT);
                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedPrivateKey);
                //here we declare the encryption technique we are gonna use
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
                Cipher cipher = Cipher.getInstance(keyFactory.getAlgorithm());
                // Cipher.PRIVATE_KEY has the value 2, the same as Cipher.DECRYPT_MODE, so the
                // cipher is set up for decryption.
                cipher.init(Cipher.PRIVATE_KEY, privateKey);
                byte[] base64PublicKey = cipher.doFinal(bigEndianByteNumber);
                // On success data is overwritten with the plaintext; before this it held the key
                // text. new String uses the platform default charset.
                data= new String(base64PublicKey);

            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }

        return data;
    }
    }

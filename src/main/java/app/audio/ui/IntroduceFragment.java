/*
 * Shows an introduction screen. C keeps the Context, and E inflates the layout and binds its
 * views. When a network is active, E also queues a PostParamsRequest whose callbacks come back
 * through dispatchers tagged 3. decryptValue turns hex RSA ciphertexts into plain strings using a
 * key saved in preferences, and PostParamsRequest calls it to build its parameter names and
 * values. screenMode, fixed by the chosen constructor, decides whether the next button shows. C
 * must run before E, because both E and decryptValue read the stored context.
 */
package app.audio.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.r;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RequestCallbackDispatcher;

import app.async.ViewStateHelper;
import app.callbacks.CallbackDispatcher;
import app.converter.ClickDispatcher;
import app.dispatch.ActionDispatcher;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Moyarefi.IntroduceActivity;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public final class IntroduceFragment extends r
{
    public static final int DEFAULT_MODE = 0;
    public RecyclerView zenvatroList;
    public RecyclerView bazarList;
    public Context context;
    public BottomNavController activity;
    public String screenMode;
    public RelativeLayout introduceLayout;
    public RelativeLayout loadingLayout;
    public TextView titleText;
    public TextView zenvatroTitle;
    public TextView bazarTitle;
    public Button nextButton;

    /**
     * Leaves activity null and selects "main" mode, in which E hides the next button.
     */
    public IntroduceFragment() {
        screenMode = "";
        screenMode = "main";
    }

    /**
     * Stores the hosting activity and selects "introduce" mode, the only mode in which E shows the
     * next button.
     */
    public IntroduceFragment(final IntroduceActivity activity) {
        screenMode = "";
        this.activity = activity;
        screenMode = "introduce";
    }

    // Decrypts a hex-encoded RSA ciphertext with the private key stored in preferences;
    // returns an empty string when no key is stored or decryption fails.
    public static String decryptValue(final IntroduceFragment introduceFragment, final String s) {
        final Context context = introduceFragment.context;
        new File(ViewStateHelper.appendExternalStoragePath(new StringBuilder(), "/db"), "temp");
        context.getResources().getString(R.string.name20);
        context.getResources().getString(R.string.name21);
        context.getResources().getString(R.string.name22);
        context.getResources().getString(R.string.name23);
        String s2 = "";
        String string;
        final String s3 = string = s2;
        // Key material comes from the "token" preferences file under the "tokenp" entry.
        final String privateKey = introduceFragment.context.getSharedPreferences("token", Context.MODE_PRIVATE).getString("tokenp", "");
        if (!privateKey.equals("")) {
            try {
                // The hex text is read as a big number and turned into bytes. Non-hex or null
                // input throws inside the try, so the caller gets "" back.
                final byte[] byteArray = new BigInteger(s, 16).toByteArray();
                // The stored key is Base64 (flag 0, the default alphabet) of a PKCS#8 encoding; a
                // malformed key also ends in the catch.
                final byte[] decode = Base64.decode(privateKey, 0);
                final PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(decode);
                final KeyFactory instance = KeyFactory.getInstance("RSA");
                final PrivateKey generatePrivate = instance.generatePrivate(pkcs8EncodedKeySpec);
                final Cipher instance2 = Cipher.getInstance(instance.getAlgorithm());
                // Mode 2 is Cipher.DECRYPT_MODE. The transformation is only the key factory's
                // algorithm name, so the provider's default RSA mode and padding apply.
                instance2.init(2, generatePrivate);
                // Decrypted bytes are decoded with the platform default charset.
                s2 = new String(instance2.doFinal(byteArray));
            }
            catch (Exception ex) {
                ex.printStackTrace();
                // On any failure the result falls back to the empty string held in s3.
                s2 = s3;
            }
            string = s2;
        }
        return string;
    }

    @Override
    public final View E(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.fragmentshownazarat, viewGroup, false);
        introduceLayout = (RelativeLayout)inflate.findViewById(R.id.rl_introduceActivity_mainLayout);
        loadingLayout = (RelativeLayout)inflate.findViewById(R.id.rl_introduceActivity_loading);
        LinearLayout introduce_notif = (LinearLayout) inflate.findViewById(R.id.ln_introduce_notif);
        bazarList = (RecyclerView)inflate.findViewById(R.id.rv_introduce_bazar);
        zenvatroList = (RecyclerView)inflate.findViewById(R.id.rv_introduce_zenvatro);
        titleText = (TextView)inflate.findViewById(R.id.txt_introduceActivity_title);
        bazarTitle = (TextView)inflate.findViewById(R.id.txt_introduceActivity_bazarTitle);
        zenvatroTitle = (TextView)inflate.findViewById(R.id.txt_introduceActivity_zenvatroTitle);
        nextButton = (Button)inflate.findViewById(R.id.btn_introduceActivity_next);
        // Relies on the context stored by C. A null active network info is treated as offline, and
        // then no request is queued.
        final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        boolean b = true;
        if (connectivityManager.getActiveNetworkInfo() == null) {
            b = false;
        }
        if (b) {
            // Mode 0 makes PostParamsRequest send only the single decrypted key/value pair; both
            // callbacks carry this fragment with tag 3.
            final PostParamsRequest stringRequest5 = new PostParamsRequest(this, "https://backend.example/Login/Nazarat.php", new CallbackDispatcher(3, this), new RequestCallbackDispatcher(3, this), 0);
            ActionDispatcher.getInstance(context).getDatabase().add(stringRequest5);
        }
        // The click handler is installed in every mode, but the button is only visible in
        // "introduce" mode below.
        nextButton.setOnClickListener(new ClickDispatcher(17, this));
        final String screenMode = this.screenMode;
        Log.i("AppLog", "where: " + screenMode);
        if (screenMode.equals("introduce")) {
            this.nextButton.setVisibility(View.VISIBLE);
        }
        else {
            this.nextButton.setVisibility(View.GONE);
        }
        return inflate;
    }



    /**
     * Keeps the Context for later use by E and decryptValue, after delegating to the superclass.
     */
    @Override
    public final void C(final Context context) {
        super.C(context);
        this.context = context;
    }
}

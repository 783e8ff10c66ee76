package androidx.recyclerview.widget;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.TeachUsers.HelpUsersActivity;
import com.zenvatro.zenvatroApp.login.Auto_BackUp;
import com.zenvatro.zenvatroApp.login.Getdata;
import com.zenvatro.zenvatroApp.login.Register;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.zenvatro.zenvatroApp.login.SplashActivitySecend;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.audio.ui.IntroduceFragment;
import app.dispatch.ImageCallback;
import model.UserProfile;
import network.ErrorListener;
import network.NetworkError;
import network.ResponseListener;

/**
 * One request callback whose job is picked by kind, with target the screen that kind expects:
 * 2 Type_Hadaf (the promo card needs nothing further), 3 IntroduceFragment (the intro texts could
 * not be fetched), 7 HelpUsersActivity (the help links could not be fetched), 8 Register (the
 * password reset failed), 9 Remember (the reset reply is only logged), 10 Sabtenammm (the reply to
 * the four-digit code), 11 SplashActivitySecend (the account check answered).
 */
public final class RequestCallbackDispatcher implements ResponseListener, ErrorListener, ImageCallback {
    public final int kind;
    public final Object target;

    public RequestCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 10:
                handleCodeReply((Sabtenammm) target, (String) response);
                return;
            case 11:
                // The reply is the route; anything but "main" runs the purchase check.
                ((SplashActivitySecend) target).routeToScreen((String) response);
                return;
            default:
                Log.i("AppDebug", "response: " + response);
                return;
        }
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        Log.i("AppLog", "error: " + error);
        switch (kind) {
            case 3: {
                IntroduceFragment fragment = (IntroduceFragment) target;
                showDenyToast(fragment.context, "لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید");
                return;
            }
            case 7: {
                HelpUsersActivity activity = (HelpUsersActivity) target;
                activity.loadingLayout.setVisibility(View.VISIBLE);
                activity.progressBar.setVisibility(View.GONE);
                activity.loadingText.setVisibility(View.VISIBLE);
                activity.loadingText.setText("لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید");
                activity.parentLayout.setVisibility(View.GONE);
                return;
            }
            case 8: {
                // The send card comes back with a retry hint, so the reset can be asked again.
                Register register = (Register) target;
                register.phoneHintView.setVisibility(View.VISIBLE);
                register.phoneHintView.setText("تلاش مجدد");
                register.codeProgress.setVisibility(View.GONE);
                register.phoneCard.setVisibility(View.VISIBLE);
                showDenyToast(register, "لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید! ");
                return;
            }
            default:
                return;
        }
    }

    // kind 2: the promo card needs nothing further from the goal screen
    @Override
    public final void update() {
    }

    /**
     * The code reply: the result, the account flag, the three tokens (joined by ";;;;;") and the
     * name, under key names kept encrypted in the string resources. "ok" stores the tokens and
     * goes on: a known phone to the splash screen, "hast" to the backup restore, "nist" to a new
     * local user and the onboarding form. "nok" and "ghalat" (a wrong code) bring back the submit
     * button.
     */
    private static void handleCodeReply(Sabtenammm activity, String response) {
        try {
            JSONObject json = new JSONObject(response);
            String res = json.getString(activity.decryptPayload(activity.getResources().getString(R.string.name27)));
            String userToken = json.getString(activity.decryptPayload(activity.getResources().getString(R.string.name28)));
            String tokens = json.getString(activity.decryptPayload(activity.getResources().getString(R.string.name29)));
            String name = json.getString(activity.decryptPayload(activity.getResources().getString(R.string.name26)));
            String phone = activity.phoneInput.getText().toString().trim();
            if (res.equals("ok")) {
                String[] parts = tokens.split(";;;;;");
                String token = "";
                String tokenPhone = "";
                String tokenRegId = "";
                if (parts.length > 0) {
                    token = parts[0];
                    tokenPhone = parts.length > 1 ? parts[1] : "";
                    tokenRegId = parts.length > 2 ? parts[2] : "";
                }
                activity.prefs = activity.getSharedPreferences("token", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putString("token", token.trim());
                editor.putString("tokenp", tokenPhone.trim());
                editor.putString("tokenr", tokenRegId.trim());
                editor.apply();
                ArrayList users = activity.clickHelper.loadUsers();
                boolean userFound = false;
                for (int i = 0; i < users.size(); i++) {
                    if (phone.equals(((UserProfile) users.get(i)).phone)) {
                        userFound = true;
                    }
                }
                if (userFound) {
                    activity.startActivity(new Intent(activity, SplashActivitySecend.class));
                    showToast(activity, "خوش آمدید");
                } else if (userToken.trim().equals("hast")) {
                    Intent intent = new Intent(activity, Auto_BackUp.class);
                    intent.putExtra("email", "khali");
                    intent.putExtra("phone", phone);
                    activity.startActivity(intent);
                } else if (userToken.trim().equals("nist")) {
                    long inserted = activity.clickHelper.createUser(name, phone, "khali", 1, 20, 60.0f, 160, 0, 1, 0);
                    // -1 is a failed insert: the user stays here with a retry button.
                    if (inserted == -1) {
                        showDenyToast(activity, "دوباره تلاش کنید");
                        showRetry(activity);
                        return;
                    }
                    activity.startActivity(new Intent(activity, Getdata.class).putExtra("name", name));
                    showToast(activity, "ثبت نام با موفقیت انجام شد");
                }
            } else if (res.equals("nok")) {
                showDenyToast(activity, "لطفا دوباره تلاش کنید");
                showRetry(activity);
            } else if (res.equals("ghalat")) {
                showDenyToast(activity, "کد وارد شده اشتباه است");
                showRetry(activity);
            }
        } catch (JSONException e) {
            showDenyToast(activity, "اشکال در پردازش لطفا دوباره تلاش کنید");
            showRetry(activity);
            e.printStackTrace();
        }
    }

    private static void showRetry(Sabtenammm activity) {
        activity.progress2.setVisibility(View.GONE);
        activity.submitView2.setVisibility(View.VISIBLE);
        activity.submitView2.setClickable(true);
        activity.submitView2.setText("تلاش مجدد");
    }

    private static void showToast(Context context, String message) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
        Toast toast = new Toast(context);
        toast.setView(view);
        ((TextView) toast.getView().findViewById(R.id.txt_customToast)).setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private static void showDenyToast(Context context, String message) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
        Toast toast = new Toast(context);
        toast.setView(view);
        ((TextView) toast.getView().findViewById(R.id.txt_customToastDeny)).setText(message);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}

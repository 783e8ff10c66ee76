package app.audio.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.Moyarefi.IntroduceActivity;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.Reports.ReportOfWeight_Dorha;
import com.zenvatro.zenvatroApp.login.Getdata;
import com.zenvatro.zenvatroApp.login.Register;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.zenvatro.zenvatroApp.login.SplashActivity;

import app.dispatch.ImageCallback;
import app.regime.FoodFragment;
import network.ErrorListener;
import network.NetworkError;
import network.ResponseListener;
import series.DataPoint;

/**
 * One callback whose job is picked by kind, with target the screen that kind expects:
 * 0 IntroduceFragment (the attribution post failed: the intro still moves to "start"),
 * 1 the profile screen (reply to a profile change), 2 Regime_getdata (promo card handled),
 * 3 FoodFragment (a food request failed), 4 ReportOfWeight_Dorha (a chart point picked),
 * 6 Getdata (the onboarding data was accepted), 7 Register (the e-mail sign-up failed),
 * 8 Sabtenammm (the code was sent to the phone), 9 SplashActivity (the account check answered).
 */
public final class ProfileUpdateCallback implements ResponseListener, ErrorListener, ImageCallback, OnChartValueSelectedListener {
    public final int kind;
    public final Object target;

    public ProfileUpdateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.kind) {
            case 6:
                // The server accepted the form: it is saved locally and the intro opens.
                ((Getdata) this.target).progressBar.setVisibility(View.GONE);
                Getdata.saveUserData((Getdata) this.target);
                return;
            case 8: {
                // The code is on its way: page two takes the four digits.
                Sabtenammm activity = (Sabtenammm) this.target;
                activity.progress1.setVisibility(View.GONE);
                activity.page1Layout.setVisibility(View.GONE);
                activity.page2Layout.setVisibility(View.VISIBLE);
                return;
            }
            case 9:
                // The reply is the route; anything but "main" runs the purchase check.
                ((SplashActivity) this.target).routeTo((String) response);
                return;
            default:
                Log.i("AppDebug", "response: " + response);
                return;
        }
    }

    @Override
    public final void onErrorResponse(NetworkError error) {
        Log.i("AppLog", "error: " + error);
        switch (this.kind) {
            case 0: {
                IntroduceFragment fragment = (IntroduceFragment) this.target;
                if (fragment.activity != null) {
                    ((IntroduceActivity) fragment.activity).showFragment("start");
                }
                return;
            }
            case 3: {
                FoodFragment fragment = (FoodFragment) this.target;
                fragment.loadingLayout.setVisibility(View.GONE);
                fragment.mainLayout.setVisibility(View.VISIBLE);
                showDenyToast(fragment.context);
                return;
            }
            case 7: {
                Register register = (Register) this.target;
                register.registerProgress.setVisibility(View.GONE);
                register.createAccountView.setVisibility(View.VISIBLE);
                showDenyToast(register);
                return;
            }
            default:
                return;
        }
    }

    // kind 2: the promo card needs nothing further from the regime screen
    @Override
    public final void update() {
    }

    // kind 4: shows the picked weight in the value card
    @Override
    public final void onValueSelected(DataPoint entry) {
        ReportOfWeight_Dorha report = (ReportOfWeight_Dorha) this.target;
        report.valueCard.setVisibility(View.VISIBLE);
        report.valueText.setText(String.valueOf(entry.y));
    }

    @Override
    public final void onNothingSelected() {
        ((ReportOfWeight_Dorha) this.target).valueCard.setVisibility(View.GONE);
    }

    private static void showDenyToast(Context context) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null);
        Toast toast = new Toast(context);
        toast.setView(view);
        FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید! ", toast, Toast.LENGTH_SHORT);
    }
}

package com.zenvatro.zenvatroApp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-up by phone (Sabtenammm), its rules, and e-mail sign-up (Register). The sign-up server is
 * behind the hidden strings, so each request takes the code's own failure path.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny);
        return text.getText().toString();
    }

    // idles until the view shows the text (the failure arrives from Volley's threads)
    static void waitForText(TextView view, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getVisibility() == View.VISIBLE && text.equals(view.getText().toString())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("never showed " + text);
    }

    @Test
    public void rulesMustBeAcceptedFirst() {
        Sabtenammm signUp = Robolectric.buildActivity(Sabtenammm.class).setup().get();
        signUp.phoneInput.setText("09123456789");
        signUp.submitView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("لطفا ابتدا قوانین و مقررات قهوه را بپذیرید", toastText());
        assertEquals(View.GONE, signUp.progress1.getVisibility());
    }

    @Test
    public void phoneNumberIsSentAndFailureOffersRetry() throws Exception {
        Sabtenammm signUp = Robolectric.buildActivity(Sabtenammm.class).setup().get();
        signUp.rulesCheckBox.setChecked(true);
        signUp.phoneInput.setText("09123456789");
        signUp.submitView.performClick();
        assertEquals(View.VISIBLE, signUp.progress1.getVisibility());
        assertEquals("کد پیامک شده به شماره 09123456789 را از چپ به راست وارد کنید .", signUp.bodyTextView.getText().toString());
        waitForText(signUp.submitView, "تلاش مجدد");
        assertEquals(View.GONE, signUp.progress1.getVisibility());
    }

    @Test
    public void rulesTextOpensRules() {
        Sabtenammm signUp = Robolectric.buildActivity(Sabtenammm.class).setup().get();
        signUp.rulesView.performClick();
        assertEquals(Rules.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        Rules rules = Robolectric.buildActivity(Rules.class).setup().get();
        TextView text = rules.findViewById(R.id.txt_rules_text);
        assertEquals(rules.getString(R.string.rules_text), text.getText().toString());
        rules.backView.performClick();
        assertEquals(true, rules.isFinishing());
    }

    @Test
    public void emailSignUpFailureRestoresButton() throws Exception {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        register.emailInput.setText("user@example.com");
        register.passwordInput.setText("secret");
        register.createAccountView.performClick();
        assertEquals(View.VISIBLE, register.registerProgress.getVisibility());
        long end = System.currentTimeMillis() + 20000;
        while (register.registerProgress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, register.createAccountView.getVisibility());
        assertEquals("لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید! ", toastText());
    }

    @Test
    public void shortPasswordIsRefused() {
        Register register = Robolectric.buildActivity(Register.class).setup().get();
        register.emailInput.setText("user@example.com");
        register.passwordInput.setText("abc");
        register.createAccountView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("رمز عبور نباید کمتر از چهار کاراکتر باشد", toastText());
        assertEquals(View.GONE, register.registerProgress.getVisibility());
    }
}

/*
 * Starts a new user at the launcher, which routes to Sabtenammm. It checks that screen's rules
 * gate, phone validation, failed code request and rules page, then follows its e-mail link into
 * Register for account creation, the short-password check and the password reset. Requests fail
 * asynchronously, so waitForText and a polling loop idle the main looper with real sleeps until a
 * view or progress state changes. Toast texts are read from the custom layout's text view.
 */
package com.zenvatro.zenvatroApp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.SignedInStart;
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

    /**
     * Reads the latest custom toast's text, throwing if none has been shown.
     */
    static String toastText() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny);
        return text.getText().toString();
    }

    // idles until the view shows the text (the failure arrives from Volley's threads)
    static void waitForText(TextView view, String text) throws InterruptedException {
        // Checks for up to 20 seconds, idling before each check. Visibility and text must both
        // match, so a hidden view with the right text does not count, and a timeout fails with the
        // expected text in the message.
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

    // a new user's start: the launcher routes to sign-up, built from the intent it started
    static Sabtenammm signUpFromStart() throws InterruptedException {
        // The launcher's started intent must point to Sabtenammm when no user is signed in; the
        // activity is then built from that intent.
        Intent next = SignedInStart.launch();
        assertEquals(Sabtenammm.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Sabtenammm.class, next).setup().get();
    }

    // sign-up's e-mail link (open only once the rules are accepted) to Register
    static Register registerFromStart() throws InterruptedException {
        Sabtenammm signUp = signUpFromStart();
        signUp.emailLoginLayout.performClick();
        // With the rules box unchecked, the e-mail link only shows a toast and starts nothing, as
        // assertNull confirms; checking the box makes the same click open Register.
        assertEquals("لطفا ابتدا قوانین و مقررات قهوه را بپذیرید", toastText());
        assertNull(shadowOf(signUp).getNextStartedActivity());
        signUp.rulesCheckBox.setChecked(true);
        signUp.emailLoginLayout.performClick();
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(Register.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Register.class, next).setup().get();
    }

    @Test
    public void rulesMustBeAcceptedFirst() throws Exception {
        Sabtenammm signUp = signUpFromStart();
        signUp.phoneInput.setText("09123456789");
        signUp.submitView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("لطفا ابتدا قوانین و مقررات قهوه را بپذیرید", toastText());
        // Progress staying GONE shows that no request was started.
        assertEquals(View.GONE, signUp.progress1.getVisibility());
        // rules accepted, but a number short of 11 digits
        signUp.rulesCheckBox.setChecked(true);
        // Seven digits, short of the 11 the screen needs, so the number is refused before any
        // request.
        signUp.phoneInput.setText("0912345");
        signUp.submitView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("لطفا شماره همراه خود را درست وارد کنید و دوباره تلاش کنید", toastText());
        assertEquals(View.GONE, signUp.progress1.getVisibility());
    }

    @Test
    public void phoneNumberIsSentAndFailureOffersRetry() throws Exception {
        Sabtenammm signUp = signUpFromStart();
        signUp.rulesCheckBox.setChecked(true);
        signUp.phoneInput.setText("09123456789");
        signUp.submitView.performClick();
        // Checked before the looper is idled: the progress bar and the code prompt with the typed
        // number appear as soon as the request goes out, before any answer.
        assertEquals(View.VISIBLE, signUp.progress1.getVisibility());
        assertEquals("کد پیامک شده به شماره 09123456789 را از چپ به راست وارد کنید .", signUp.bodyTextView.getText().toString());
        // On failure the submit view turns into the retry label and the progress bar hides.
        waitForText(signUp.submitView, "تلاش مجدد");
        assertEquals(View.GONE, signUp.progress1.getVisibility());
    }

    @Test
    public void rulesTextOpensRules() throws Exception {
        Sabtenammm signUp = signUpFromStart();
        signUp.rulesView.performClick();
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(Rules.class.getName(), next.getComponent().getClassName());
        Rules rules = Robolectric.buildActivity(Rules.class, next).setup().get();
        TextView text = rules.findViewById(R.id.txt_rules_text);
        assertEquals(rules.getString(R.string.rules_text), text.getText().toString());
        rules.backView.performClick();
        // The back view finishes the rules screen.
        assertEquals(true, rules.isFinishing());
    }

    @Test
    public void emailSignUpFailureRestoresButton() throws Exception {
        Register register = registerFromStart();
        register.emailInput.setText("user@example.com");
        register.passwordInput.setText("secret");
        register.createAccountView.performClick();
        assertEquals(View.VISIBLE, register.registerProgress.getVisibility());
        long end = System.currentTimeMillis() + 20000;
        // Waits up to 20 seconds for the progress bar to leave; the failure path must bring the
        // create-account view back and show the connection toast.
        while (register.registerProgress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, register.createAccountView.getVisibility());
        assertEquals("لطفا اتصال به اینترنت را بررسی کرده و دوباره تلاش کنید! ", toastText());
    }

    @Test
    public void shortPasswordIsRefused() throws Exception {
        Register register = registerFromStart();
        register.emailInput.setText("user@example.com");
        register.passwordInput.setText("abc");
        register.createAccountView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Three characters are refused before any request, so the progress bar never shows.
        assertEquals("رمز عبور نباید کمتر از چهار کاراکتر باشد", toastText());
        assertEquals(View.GONE, register.registerProgress.getVisibility());
    }

    @Test
    public void passwordResetFailureOffersRetry() throws Exception {
        Register register = registerFromStart();
        register.emailInput.setText("user@example.com");
        // This click opens the loading dialog with the reset field filled from the e-mail already
        // typed.
        register.haveAccountView.performClick();
        assertTrue(register.loadingDialog.isShowing());
        assertEquals("user@example.com", register.resetEmailInput.getText().toString());
        // Sends the reset request; on failure the hint view turns into the retry label, progress
        // hides and the phone card shows.
        register.phoneHintView.performClick();
        assertEquals(View.VISIBLE, register.codeProgress.getVisibility());
        waitForText(register.phoneHintView, "تلاش مجدد");
        assertEquals(View.GONE, register.codeProgress.getVisibility());
        assertEquals(View.VISIBLE, register.phoneCard.getVisibility());
    }
}

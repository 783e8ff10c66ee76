/*
 * Handles the buttons of the Sabtenammm phone-registration screen, with one listener per button
 * and the action number choosing what a click does. Action 4 checks the rules box and phone
 * validity, sends a code and starts a 90-second countdown. Action 0 resends and restarts that
 * countdown, and action 1 submits the code as a RegisterRequest on the shared queue. Action 3
 * opens the rules, action 5 opens Register, action 2 only loads a string, and any other value
 * returns to the phone page. Countdown restarts share handler1 and activeTask on the activity, and
 * each restart replaces the task already posted.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RequestCallbackDispatcher;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Register;
import com.zenvatro.zenvatroApp.login.Rules;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.google.android.material.datepicker.FormHelper;

import network.RequestQueueProvider;
import app.recipes.UiTaskRunnable;
import app.audio.ui.ResultDispatcher;

public final class SabtenamClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 5 have their own case and any other value resets
     * the form to page one.
     */
    public final int action;
    public final Sabtenammm activity;

    public SabtenamClickListener(Sabtenammm activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        String msg = "لطفا ابتدا قوانین و مقررات قهوه را بپذیرید";
        Sabtenammm activity = this.activity;
        View customToastDeny;
        Context applicationContext;
        LayoutInflater systemService;
        Toast toast;
        TextView textView;
        LayoutInflater systemService2;
        switch (action) {
            case 0:
                // Resends the code with the tag "doo", the same tag that the case 1 submission
                // passes as its code.
                Sabtenammm.sendVerificationCode(activity, "doo");
                applicationContext = activity;
                customToastDeny = ((LayoutInflater) applicationContext.getSystemService("layout_inflater")).inflate(R.layout.toast_custom, null);
                toast = new Toast(applicationContext);
                toast.setView(customToastDeny);
                FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToast), "کد مجددا ارسال شد", toast, Toast.LENGTH_SHORT);
                // Both counters go back to 90 before the countdown task is posted, so the new
                // countdown starts from a full count.
                activity.attemptCount = 90;
                activity.resendSeconds = 90;
                // Removes the task posted earlier so that only the new countdown task runs on the
                // handler.
                if (activity.handler1 != null) {
                    activity.handler1.removeCallbacks(activity.activeTask);
                }
                // The new task is kept in activeTask so the next restart can find it and remove
                // it.
                activity.activeTask = new UiTaskRunnable(1, activity);
                activity.handler1.post(activity.activeTask);
                return;
            case 1:
                // Nothing is sent unless codeValid is set; otherwise a deny toast asks the user to
                // check the code.
                if (activity.codeValid) {
                    // Hiding the button and making it unclickable while the spinner shows keeps a
                    // second tap from sending the request twice.
                    activity.submitView2.setVisibility(View.GONE);
                    activity.submitView2.setClickable(false);

                    // 🔹 فعال کردن اسپینر
                    activity.progress2.setVisibility(View.VISIBLE);

                    Log.i("devlog", "link: ".concat(activity.decryptPayload(activity.secondString)));
                    activity.decryptPayload(activity.secondString);
                    // Mode 1 makes RegisterRequest include the entered digits as "lastcode". A
                    // success goes to RequestCallbackDispatcher with action 10 and an error to
                    // ResultDispatcher with action 7, both bound to this activity.
                    RegisterRequest c = new RegisterRequest(activity, activity.decryptPayload(activity.secondString), new RequestCallbackDispatcher(10, activity), new ResultDispatcher(7, activity), "doo", 1);
                    RequestQueueProvider.getQueue(activity).add(c);
                } else {
                    systemService2 = ((LayoutInflater) activity.getSystemService("layout_inflater"));
                    customToastDeny = systemService2.inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(activity);
                    toast.setView(customToastDeny);
                    FormHelper.showToast((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا کد ارسالی را دوباره چک کنید", toast, Toast.LENGTH_SHORT);
                }
                return;
            case 2:
                // Case 2 only decrypts the name59 resource into firstString and logs it; it
                // neither navigates nor sends anything.
                activity.firstString = activity.getResources().getString(R.string.name59);
                activity.firstString = activity.decryptPayload(activity.firstString);
                Log.i("devlog", "ns1111: " + activity.firstString);

                return;
            case 3:
                activity.startActivity(new Intent(activity, Rules.class));
                return;
            case 4:
                // The rules box is checked first and phoneValid second, and each failure shows its
                // own deny toast.
                if (activity.rulesCheckBox.isChecked()) {
                    if (activity.phoneValid) {
                        // The spinner shows and the submit button hides before the code is
                        // requested with the tag "yek".
                        activity.progress1.setVisibility(View.VISIBLE);
                        activity.submitView.setVisibility(View.GONE);
                        Sabtenammm.sendVerificationCode(activity, "yek");

                        // The instruction text repeats the trimmed number so the user can see
                        // where the code was sent.
                        activity.bodyTextView.setText("کد پیامک شده به شماره " + activity.phoneInput.getText().toString().trim() + " را از چپ به راست وارد کنید .");
                        activity.attemptCount = 90;
                        activity.resendSeconds = 90;
                        if (activity.handler1 != null) {
                            activity.handler1.removeCallbacks(activity.activeTask); // غیرفعال کردن سریع
                        }
                        activity.activeTask = new UiTaskRunnable(1, activity);
                        activity.handler1.post(activity.activeTask);
                    } else {
                        Context applicationContext2 = activity;
                        customToastDeny = ((LayoutInflater) applicationContext2.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                        toast = new Toast(applicationContext2);
                        toast.setView(customToastDeny);
                        textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                        msg = "لطفا شماره همراه خود را درست وارد کنید و دوباره تلاش کنید";
                        FormHelper.showToast(textView, msg, toast, Toast.LENGTH_SHORT);
                    }
                } else {
                    Context applicationContext3 = activity;
                    View customToastDeny2 = ((LayoutInflater) applicationContext3.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    Toast toast2 = new Toast(applicationContext3);
                    toast2.setView(customToastDeny2);
                    FormHelper.showToast((TextView) toast2.getView().findViewById(R.id.txt_customToastDeny), "لطفا ابتدا قوانین و مقررات قهوه را بپذیرید", toast2, Toast.LENGTH_SHORT);
                }
                return;
            case 5:
                // Register opens only after the rules are accepted; otherwise the same rules toast
                // as in case 4 appears.
                if (activity.rulesCheckBox.isChecked()) {
                    activity.startActivity(new Intent(activity, Register.class));
                } else {
                    systemService = ((LayoutInflater) activity.getSystemService("layout_inflater"));
                    customToastDeny = systemService.inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(activity);
                    toast.setView(customToastDeny);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    msg = "لطفا ابتدا قوانین و مقررات قهوه را بپذیرید";
                    FormHelper.showToast(textView, msg, toast, Toast.LENGTH_SHORT);
                }
                return;
            default:
                // Swaps back to page one, clears the phone field and restores the submit button's
                // label and visibility.
                activity.page2Layout.setVisibility(View.GONE);
                activity.page1Layout.setVisibility(View.VISIBLE);
                activity.phoneInput.setText("");
                activity.progress1.setVisibility(View.GONE);
                activity.submitView.setVisibility(View.VISIBLE);
                activity.submitView.setText("ثبت شماره");
                return;
        }
    }
}

/*
 * Handles clicks on the Register activity's controls, using the mode fixed at construction to
 * choose the behavior. In mode 0, when rulesAccepted is true, it queues an ApiRequest on the
 * shared RequestQueueProvider. When rulesAccepted is false, it checks the email and password in
 * turn and shows a custom deny toast for the first check that fails. Mode 1 opens Sabtenammm. Any
 * other mode builds a dialog, stores its views in Register fields and attaches two
 * ResetDialogClickListener instances that read those fields later. rulesAccepted is written by
 * RegisterTextWatcher, so the click result depends on the watchers having run.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.audio.ui.ProfileUpdateCallback;
import app.audio.ui.ResultDispatcher;
import app.backup.ApiRequest;
import network.RequestQueueProvider;
import compat.ColorHelper;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Register;
import com.zenvatro.zenvatroApp.login.Sabtenammm;
import com.google.android.material.datepicker.FormHelper;

/**
 * One instance is created per clickable control, and mode selects the branch that onClick takes.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final Register activity;
    public final int mode;

    public RegisterClickListener(Register register, int mode) {
        this.mode = mode;
        this.activity = register;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView;
        String message;
        Toast toast;
        int mode = this.mode;
        Register register = this.activity;
        switch (mode) {
            case 0:
                // Unboxing needs rulesAccepted to be non-null, so it must have been assigned
                // before the first click reaches this line.
                if (register.rulesAccepted.booleanValue()) {
                    register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                    // The create-account view is swapped for the progress bar before the request
                    // is queued.
                    register.registerProgress.setVisibility(View.VISIBLE);
                    register.createAccountView.setVisibility(View.GONE);
                    ProfileUpdateCallback profileUpdateCallback = new ProfileUpdateCallback(7, register);
                    ResultDispatcher resultDispatcher = new ResultDispatcher(5, register);
                    // The request receives the Register as context, the value decryptPayload
                    // returns for firstName, and the two callback objects built above with 5 and
                    // 7.
                    ApiRequest apiRequest = new ApiRequest(register, register.decryptPayload(register.firstName), resultDispatcher, profileUpdateCallback);
                    // onClick returns right after queueing, without waiting for a response.
                    RequestQueueProvider.getInstance(register).addToRequestQueue(apiRequest);
                    return;
                }
                // Reached only when rulesAccepted is false. The checks run in the order empty
                // email, empty password, email pattern, password length, and only the first
                // failure is reported.
                register.createAccountView.setBackgroundColor(ColorHelper.getColor(register, R.color.mygreen));
                if (!TextUtils.isEmpty(register.emailInput.getText())) {
                    if (!TextUtils.isEmpty(register.passwordInput.getText())) {
                        if (!register.emailInput.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.[a-z]+")) {
                            // Each failure inflates toast_custom_deny afresh and hands its text
                            // view, the message and the toast to FormHelper.showToast.
                            View toastView = ((LayoutInflater) register.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                            toast = new Toast(register);
                            toast.setView(toastView);
                            textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                            message = "ایمیل نامعتبر است لطفا ایمیل را درست وارد کنید";
                            FormHelper.showToast(textView, message, toast, Toast.LENGTH_SHORT);
                            return;
                        } else if (register.passwordInput.getText().length() <= 3) {
                            View toastView = ((LayoutInflater) register.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                            toast = new Toast(register);
                            toast.setView(toastView);
                            textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                            message = "رمز عبور نباید کمتر از چهار کاراکتر باشد";
                            FormHelper.showToast(textView, message, toast, Toast.LENGTH_SHORT);
                            return;
                        } else {
                            return;
                        }
                    }
                    // Reached when the email is filled but the password is empty. The message is
                    // only set here and is shown by the shared call after the if/else.
                    View toastView = ((LayoutInflater) register.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(register);
                    toast.setView(toastView);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    message = "لطفا رمز عبور را تعیین کنید";
                } else {
                    // Reached when the email field is empty, before the password is looked at.
                    View toastView = ((LayoutInflater) register.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    toast = new Toast(register);
                    toast.setView(toastView);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    message = "لطفا ایمیل را وارد کنید";
                }
                // Shows the toast built by whichever of the two empty-field branches ran.
                FormHelper.showToast(textView, message, toast, Toast.LENGTH_SHORT);
                return;
            case 1:
                // Starts Sabtenammm on top of Register; Register itself is not finished here.
                register.startActivity(new Intent(register, Sabtenammm.class));
                return;
            default:
                // Every click in this branch creates a new Dialog and overwrites loadingDialog, so
                // ResetDialogClickListener only ever dismisses the latest one.
                register.loadingDialog = new Dialog(register);
                register.loadingDialog.requestWindowFeature(1);
                Window window = register.loadingDialog.getWindow();
                register.loadingDialog.setContentView(R.layout.dialog_reset_hadaf);
                window.setLayout(-2, -2);
                register.loadingDialog.getWindow().setBackgroundDrawableResource(17170445);
                // These dialog views are kept as Register fields because ResetDialogClickListener
                // reaches resetEmailInput, phoneCard and codeProgress through parent.activity.
                register.phoneTitleView = (TextView) register.loadingDialog.findViewById(R.id.txt_matn_dialog_hadaf);
                register.phoneSubtitleView = (TextView) register.loadingDialog.findViewById(R.id.txt_dialog_hadaf_no);
                register.phoneHintView = (TextView) register.loadingDialog.findViewById(R.id.txt_dialog_resetHadaf_yes);
                register.resetEmailInput = (EditText) register.loadingDialog.findViewById(R.id.edt_email_dialog);
                register.codeProgress = (ProgressBar) register.loadingDialog.findViewById(R.id.pb_dialogregister);
                register.phoneCard = (CardView) register.loadingDialog.findViewById(R.id.cv_dialog_yesss);
                register.phoneTitleView.setText("لطفا ایمیل خود را در کادر زیر وارد نمایید تا رمز عبور برای شما ارسال شود ( در صورت ارسال رمز عبور به ایمیل ممکن است ایمیل در قسمت هرزنامه (spam) ارسال شده باشد و در قسمت اصلی قابل دسترس نباشد )");
                register.resetEmailInput.setVisibility(View.VISIBLE);
                // Copies the form email into the dialog unless FormHelper.trimmedTextEquals
                // reports it equal to "".
                if (!FormHelper.trimmedTextEquals(register.emailInput, "")) {
                    register.resetEmailInput.setText(register.emailInput.getText().toString());
                }
                // Child mode 0 closes the dialog, and mode 1 validates the dialog email and sends
                // the request. Passing this lets each child reach the Register.
                register.phoneSubtitleView.setOnClickListener(new ResetDialogClickListener(this, 0));
                register.phoneHintView.setOnClickListener(new ResetDialogClickListener(this, 1));
                register.loadingDialog.show();
                return;
        }
    }
}

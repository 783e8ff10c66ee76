/*
 * Handles the two buttons of the dialog built by RegisterClickListener's default branch, reaching
 * Register through that parent listener. Mode 0 dismisses loadingDialog. Any other mode checks
 * resetEmailInput against the same email pattern used on the form, then either shows a deny toast
 * or queues a ParamsRequest that carries the entered email.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RequestCallbackDispatcher;

import app.callbacks.CallbackDispatcher;
import app.goal.ParamsRequest;
import network.RequestQueueProvider;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.Register;
import com.google.android.material.datepicker.FormHelper;

/**
 * Holds the parent listener rather than Register, so the dialog fields it reads must be set by the
 * parent's default branch before any click.
 */
public final class ResetDialogClickListener implements View.OnClickListener {
    public final RegisterClickListener parent;
    public final int mode;

    public ResetDialogClickListener(RegisterClickListener registerClickListener, int mode) {
        this.mode = mode;
        this.parent = registerClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView;
        String message;
        int mode = this.mode;
        RegisterClickListener registerClickListener = this.parent;
        switch (mode) {
            case 0:
                registerClickListener.activity.loadingDialog.dismiss();
                return;
            default:
                if (!registerClickListener.activity.resetEmailInput.getText().toString().matches("[a-zA-Z0-9._-]+@[a-z]+\\.[a-z]+")) {
                    View toastView = ((LayoutInflater) registerClickListener.activity.getSystemService("layout_inflater")).inflate(R.layout.toast_custom_deny, null);
                    Toast toast = new Toast(registerClickListener.activity);
                    toast.setView(toastView);
                    textView = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                    message = "ایمیل نامعتبر است لطفا ایمیل را درست وارد کنید";
                    FormHelper.showToast(textView, message, toast, Toast.LENGTH_SHORT);
                } else {
                    // Hides the confirm card and shows the progress bar before queueing; nothing
                    // in this branch switches them back.
                    registerClickListener.activity.phoneCard.setVisibility(View.GONE);
                    registerClickListener.activity.codeProgress.setVisibility(View.VISIBLE);
                    String email = registerClickListener.activity.resetEmailInput.getText().toString();
                    Register register = registerClickListener.activity;
                    // The entered email is the last constructor argument, after Register,
                    // decryptPayload(secondName) and two callback objects built with 9 and 8.
                    ParamsRequest paramsRequest = new ParamsRequest(register, register.decryptPayload(register.secondName), new CallbackDispatcher(9, register), new RequestCallbackDispatcher(8, register), email);
                    // Queued on the RequestQueueProvider singleton; the dialog stays open while
                    // the request is pending.
                    RequestQueueProvider.getInstance(register).addToRequestQueue(paramsRequest);
                }
                return;
        }
    }
}

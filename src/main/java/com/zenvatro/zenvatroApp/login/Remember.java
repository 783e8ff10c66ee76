/*
 * Recovery screen with three panels (phone, email, support), of which showOnlyPanel leaves one
 * visible at a time. onCreate binds the buttons and layouts, then gives each clickable view a
 * RememberClickListener that holds this activity and an index from 0 to 5. The last step of
 * onCreate sends a request built from requestUrl through a new Volley-style queue, with two
 * callbacks that also hold this activity.
 */
package com.zenvatro.zenvatroApp.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RequestCallbackDispatcher;

import app.audio.ui.ResultDispatcher;
import app.backup.ApiRequest;
import app.converter.BaseActivity;
import app.listeners.RememberClickListener;

import com.zenvatro.zenvatroApp.R;

import network.RequestQueueProvider;

public class Remember extends BaseActivity
{
    public LinearLayout phoneLayout;
    /**
     * Final and assigned only in the constructor, to an empty string, so every request that
     * requestPasswordReset builds carries that value.
     */
    public final String requestUrl;
    public Button sendPhoneButton;
    public LinearLayout emailLayout;
    public LinearLayout supportLayout;
    public Button emailOptionButton;
    public Button supportOptionButton;
    public Button sendEmailButton;
    public Button sendSupportButton;
    public CardView phoneCard;

    //hides all panels and shows only the given one
    public static void showOnlyPanel(Remember remember, LinearLayout targetLayout) {
        remember.phoneLayout.setVisibility(View.GONE);
        remember.emailLayout.setVisibility(View.GONE);
        remember.supportLayout.setVisibility(View.GONE);
        targetLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remember);
        phoneCard = findViewById(R.id.cv_remember_phone);


        sendPhoneButton = findViewById(R.id.btn_remember_sendPhone);
        emailOptionButton = findViewById(R.id.btn_remember_email);
        sendEmailButton = findViewById(R.id.btn_remember_sendEmail);
        supportOptionButton = findViewById(R.id.btn_remember_support);
        sendSupportButton = findViewById(R.id.btn_remember_sendSupport);
        phoneLayout = findViewById(R.id.lin_remember_phone);
        emailLayout = findViewById(R.id.lin_remember_email);
        supportLayout = findViewById(R.id.lin_remember_Support);

        // Each listener shares this activity and tells its button apart only by the integer index,
        // so changing an index changes which action that view triggers.
        phoneCard.setOnClickListener(new RememberClickListener(this, 0));
        sendPhoneButton.setOnClickListener(new RememberClickListener(this, 1));
        emailOptionButton.setOnClickListener(new RememberClickListener(this, 2));
        sendEmailButton.setOnClickListener(new RememberClickListener(this, 3));
        supportOptionButton.setOnClickListener(new RememberClickListener(this, 4));
        sendSupportButton.setOnClickListener(new RememberClickListener(this, 5));
        // Runs last, so every view field is already bound when the request's callbacks reach back
        // into the activity.
        requestPasswordReset();
    }
    public Remember() {
        this.requestUrl = "";
    }

    public final void requestPasswordReset() {
        // The integer codes 9 and 6 go with this activity into the error and result callbacks.
        RequestCallbackDispatcher logVolleyError = new RequestCallbackDispatcher(9, this);
        ResultDispatcher redirectionCallback = new ResultDispatcher(6, this);
        String debug = requestUrl;
        ApiRequest request = new ApiRequest(Remember.this, debug, logVolleyError, redirectionCallback);
        // A new queue is created on every call rather than reused.
        RequestQueueProvider.newRequestQueue(Remember.this).add(request);
    }


}

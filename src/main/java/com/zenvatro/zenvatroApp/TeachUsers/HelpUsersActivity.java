/*
 * Builds the help screen: it binds the toolbar, four topic cards, a back image and a loading
 * overlay, then wires each clickable view to an ItemClickListener. If a network is present it also
 * queues one ApiRequest for the help content. That request carries two dispatchers, both keyed 7
 * and both bound to this activity, so the response is handled outside this class. The loading
 * views and text fields are public, so code that is handed this activity can reach them.
 */
package com.zenvatro.zenvatroApp.TeachUsers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RequestCallbackDispatcher;

import app.backup.ApiRequest;

import com.zenvatro.zenvatroApp.R;

import help.ItemClickListener;

import app.converter.BaseActivity;

import app.callbacks.CallbackDispatcher;

import network.RequestQueueProvider;

public class HelpUsersActivity extends BaseActivity {

    public LinearLayout parentLayout;
    public CardView cardAllApp;
    public CardView cardSabtHadaf;
    public CardView cardRegime;
    public CardView cardPlusUser;

    public ImageView backImage;
    public TextView loadingText;
    public RelativeLayout loadingLayout;
    public ProgressBar progressBar;

    /**
     * These four texts start empty and are not filled anywhere in this class.
     */
    public String titleText = "";
    public String subtitleText = "";
    public String extraText = "";
    public String noteText = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_users);
        CardView card_Toolbar = (CardView) findViewById(R.id.cv_helpUser_toolbar);
        cardAllApp = (CardView) findViewById(R.id.cv_helpUser_allApp);
        cardSabtHadaf = (CardView) findViewById(R.id.cv_helpUser_sabtHadaf);
        cardRegime = (CardView) findViewById(R.id.cv_helpUser_regime);
        cardPlusUser = (CardView) findViewById(R.id.cv_helpUser_pluseUser);

        backImage = (ImageView) findViewById(R.id.img_tordevik_back);

        LinearLayout miyangin = (LinearLayout) findViewById(R.id.ln_tordevik_explainMiyangin);

        // The overlay views are found here but not changed here; only code reached through the
        // activity reference can show or hide them.
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_teachZenvatro_loading);
        progressBar = (ProgressBar) findViewById(R.id.pb_teachActivity_pb);
        loadingText = (TextView) findViewById(R.id.txt_teachActivity_loading);
        parentLayout = (LinearLayout) findViewById(R.id.ln_teachZenvatro_parent);

        // Every clickable view shares the ItemClickListener class, and the second argument tells
        // the views apart: 0 is the back image, then 1 to 4 for the four cards in layout order.
        backImage.setOnClickListener(new ItemClickListener(this, 0));

        cardAllApp.setOnClickListener(new ItemClickListener(this, 1));

        cardSabtHadaf.setOnClickListener(new ItemClickListener(HelpUsersActivity.this, 2));

        cardRegime.setOnClickListener(new ItemClickListener(HelpUsersActivity.this, 3));

        cardPlusUser.setOnClickListener(new ItemClickListener(this, 4));

        // Request the help content only when a network is available
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The test only checks that getActiveNetworkInfo returned something. With no active
        // network nothing is requested, and the layout stays as inflated.
        boolean isConnected = activeNetwork != null;
        if (isConnected) {
            // The CallbackDispatcher and RequestCallbackDispatcher are given the same key, 7, and
            // this activity, so they pair up for this one screen's request.
            ApiRequest request = new ApiRequest(this, new CallbackDispatcher(7, this), new RequestCallbackDispatcher(7, this));
            // The request goes onto the queue held by RequestQueueProvider for this context, not
            // onto a queue owned by the activity.
            RequestQueueProvider.getInstance(this).addToRequestQueue(request);
        }
    }
}

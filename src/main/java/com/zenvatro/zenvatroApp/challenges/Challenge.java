/*
 * Shows the challenge menu with three cards: breath hold, plank and push-ups. Each card's best
 * record is read from the "challenge" preferences that the three challenge screens also read.
 * Every creation bumps a usage counter in UserDatabase. Each card gets a
 * ChallengeStartClickListener with its own index. The activity also implements Updatable so an
 * outside caller can mark it finished.
 */
package com.zenvatro.zenvatroApp.challenges;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import app.challenge.click.ChallengeStartClickListener;

import app.dispatch.Updatable;

import app.diet.UserDatabase;

public class Challenge extends BaseActivity implements Updatable {

    /**
     * Starts false; only update() sets it true, and nothing in this class sets it back.
     */
    public boolean finished = false;
    public TextView holdTimeText;
    public TextView plankTimeText;
    public TextView pushUpCountText;
    public CardView cardHoldBreath;
    public CardView cardPlank;
    public CardView cardPushUp;

    public ImageView mountainImage;
    public ImageView plankImage;
    public ImageView holdImage;
    public ImageView pushUpImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge);

        UserDatabase userDatabase = new UserDatabase(this);
        // The counter is bumped on every onCreate, so recreating the screen, for example after a
        // configuration change, counts again.
        userDatabase.updateTrackerCount("COL_CHALESHCOUNT");

        // On Lollipop and later the window draws its own status bar background, so the colour set
        // here takes effect; older versions keep the default bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }

        cardHoldBreath = (CardView) findViewById(R.id.cv_holdBreath);
        cardPlank = (CardView) findViewById(R.id.cv_plank);
        cardPushUp = (CardView) findViewById(R.id.cv_pushUp);
        holdTimeText = (TextView) findViewById(R.id.txt_challenge_hold);
        plankTimeText = (TextView) findViewById(R.id.txt_challenge_plank);
        pushUpCountText = (TextView) findViewById(R.id.txt_challenge_pushUp);

        mountainImage = (ImageView) findViewById(R.id.img_challenge_mountion);
        holdImage = (ImageView) findViewById(R.id.img_challenge_hold);
        plankImage = (ImageView) findViewById(R.id.img_challenge_plank);
        pushUpImage = (ImageView) findViewById(R.id.img_challenge_pushups);


        // Indexes 0, 1 and 2 tell the shared listener class which challenge card was tapped.
        cardHoldBreath.setOnClickListener(new ChallengeStartClickListener(this, 0));
        cardPlank.setOnClickListener(new ChallengeStartClickListener(this, 1));
        cardPushUp.setOnClickListener(new ChallengeStartClickListener(this, 2));



        // The store and key names must match those used by Hold_Breath, Plank and Push_up, or the
        // menu will show placeholders instead of their records.
        SharedPreferences prefs = getSharedPreferences("challenge", Context.MODE_PRIVATE);
        String record_pushUpString = prefs.getString("best_record_strPushUp", "");

        String record_holdString = prefs.getString("best_record_strHold", "");

        String record_plankString = prefs.getString("best_record_strPlank", "");

        // A missing record reads as the empty default. The timed challenges then show "00:00" and
        // push-ups show "0", matching the placeholders those screens use.
        if (!record_plankString.equals("")) {
            plankTimeText.setText(record_plankString);
        } else {
            plankTimeText.setText("00:00");
        }

        if (!record_pushUpString.equals("")) {
            pushUpCountText.setText(record_pushUpString);
        } else {
            pushUpCountText.setText("0");
        }

        if (!record_holdString.equals("")) {
            holdTimeText.setText(record_holdString);
        } else {
            holdTimeText.setText("00:00");
        }

      com.bumptech.glide.b_2.c(this)
        .c(this)
        .n(R.drawable.img_clock3)
        .z(mountainImage);

      com.bumptech.glide.b_2.c(this)
        .c(this)
        .n(R.drawable.img_holdbreath5)
        .z(holdImage);

      com.bumptech.glide.b_2.c(this)
        .c(this)
        .n(R.drawable.img_plank6)
        .z(plankImage);

      com.bumptech.glide.b_2.c(this)
        .c(this)
        .n(R.drawable.img_pushup7)
        .z(pushUpImage);

    }

    @Override
    public final void update() {
        finished = true;
    }

    @Override
    public final void onBackPressed() {
        if (finished) {
        }
        super.onBackPressed();
    }
}//end class

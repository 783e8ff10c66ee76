/*
 * Runs the push-up challenge. A start button and a counter card both go to PushUpClickListener,
 * which tells them apart by index and changes the public count and record fields. onResume resets
 * the count to zero, reloads the stored best count and shows the intro layout again. Push-ups use
 * "0" as the empty record, not the time format the other challenges use.
 */
package com.zenvatro.zenvatroApp.challenges;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.b_2;
import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import app.challenge.click.PushUpClickListener;

public class Push_up extends BaseActivity {


    public Button startButton;
    public TextView countText;
    public TextView bestRecordText;
    public CardView counterCard;
    public LinearLayout textLayout;
    public LinearLayout counterLayout;
    public ImageView pushUpImage;
    public SharedPreferences prefs;
    public int count = 0;
    public String countString = "";
    public String bestRecordString = "0";
    public int bestRecordInt = 0;
    /**
     * Declared as a boxed Boolean; it starts true and is not changed in this class.
     */
    public Boolean isRunning = true;



  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_push_up);

    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

      Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.setStatusBarColor(getResources().getColor(R.color.red_new));
    }

    counterCard = (CardView) findViewById(R.id.cv_pushUp_count);
    countText = (TextView) findViewById(R.id.txt_pushUp_count);
    bestRecordText = (TextView) findViewById(R.id.txt_pushUp_bestrecord);
    startButton = (Button) findViewById(R.id.btn_pushUp_start);
    counterLayout = (LinearLayout) findViewById(R.id.ln_pushUp_counter);
    textLayout = (LinearLayout) findViewById(R.id.ln_pushUp_text);
    pushUpImage = (ImageView) findViewById(R.id.img_challenge_pushups);


    // Index 0 is the start button and 1 is the counter card, which is tapped once per push-up by
    // the listener's design of one index per action.
    startButton.setOnClickListener(new PushUpClickListener(this, 0));

    counterCard.setOnClickListener(new PushUpClickListener(this, 1));

    b_2.c(this)
      .c(this)
      .l()
      .C(R.drawable.pushups)
      .z(pushUpImage);
  }

    @Override
    public final void onResume() {
        super.onResume();
        // The count is cleared on every resume, so leaving the screen mid-run discards that run's
        // count.
        count = 0;
        prefs = getSharedPreferences("challenge", Context.MODE_PRIVATE);
        bestRecordString = prefs.getString("best_record_strPushUp", "");
        bestRecordInt = prefs.getInt("best_record_intPushUp", 0);
        if (!bestRecordString.equals("") && bestRecordString != null) {
            bestRecordText.setText(bestRecordString);
        } else {
            bestRecordText.setText("0");
        }
        // The intro is shown and the counter hidden on each resume, so a new run must be started
        // from the start button again.
        textLayout.setVisibility(View.VISIBLE);
        counterLayout.setVisibility(View.GONE);
        startButton.setText("شروع");
    }
}//end class

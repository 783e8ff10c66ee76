/*
 * Shows the outcome of a challenge. It reads the record text passed in the starting intent, shows
 * it under an image, and wires two buttons to a ResultBackClickListener. On Lollipop and later it
 * tints the status bar grey.
 */
package com.zenvatro.zenvatroApp.challenges;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.b_2;

import app.converter.BaseActivity;

import app.challenge.click.ResultBackClickListener;

public class Challenge_Result extends BaseActivity {

    public ImageView gifImage;
    public Button againButton;
    public Button finishButton;
    public TextView resultText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zenvatro.zenvatroApp.R.layout.activity_challenge__result);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(com.zenvatro.zenvatroApp.R.color.grey_100));
        }

        gifImage = (ImageView) findViewById(com.zenvatro.zenvatroApp.R.id.img_challengeResult_gif);
        againButton = (Button) findViewById(com.zenvatro.zenvatroApp.R.id.btn_ChallengeResult_again);
        finishButton = (Button) findViewById(com.zenvatro.zenvatroApp.R.id.btn_ChallengeResult_finish);
        resultText = (TextView) findViewById(com.zenvatro.zenvatroApp.R.id.txt_holdBreath_record);

        // getStringExtra returns null for a missing key rather than throwing. The catch only logs,
        // so the image and buttons below are set up even if this step fails.
        try {
            String type = getIntent().getStringExtra("type");
            String value = getIntent().getStringExtra("str_record");
            // The "str_record" extra is displayed exactly as the starting screen formatted it; it
            // is not parsed or checked here.
            resultText.setText(value);
        } catch (Exception e) {
            e.printStackTrace();
        }


        b_2.c(this)
          .c(this)
          .n(com.zenvatro.zenvatroApp.R.drawable.party)
          .z(gifImage);


        // Index 0 is the "again" button and 1 is the "finish" button; the shared listener class
        // acts on the index.
        againButton.setOnClickListener(new ResultBackClickListener(this, 0));

        finishButton.setOnClickListener(new ResultBackClickListener(this, 1));

    }
}//end class

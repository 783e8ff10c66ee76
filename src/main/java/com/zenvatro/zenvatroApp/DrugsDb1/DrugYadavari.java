/*
 * Shows an alarm screen for one drug. It takes the drug id from the launching intent and loads
 * that drug's row from the local database into textView and intervalHours. It shakes the alarm
 * image without end and plays a looping alarm sound after raising the music stream to its maximum
 * volume. Each button gets an AlarmYadavariClickListener holding this activity and an action code,
 * and the player runs until onDestroy releases it.
 */
package com.zenvatro.zenvatroApp.DrugsDb1;

import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import app.diet.LocalDatabase;

import app.drugs.AlarmYadavariClickListener;

public class DrugYadavari extends BaseActivity {
    /**
     * Both start empty. drugId stays empty when the intent has no "id" extra, and intervalHours is
     * only ever set from column 15 of a loaded row.
     */
    public String drugId = "", intervalHours = "";
    public Button btnNever, btnAgain;
    public MediaPlayer mediaPlayer;
    public LocalDatabase localDb;
    public TextView textView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_yadavari);

        btnNever = findViewById(R.id.btn_DrugYadavari_never);
        btnAgain = findViewById(R.id.btn_DrugYadavari_again);

        ImageView alarm = findViewById(R.id.img_DrugYadavari);
        textView = findViewById(R.id.txt_DrugYadavari);
        localDb = new LocalDatabase(this, 2);

        // Each shake lasts 1000 ms and the animation repeats forever, so it keeps running for as
        // long as the screen is shown.
        YoYo.with(Techniques.Shake)
                .duration(1000)
                .repeat(Animation.INFINITE)
                .playOn(findViewById(R.id.img_DrugYadavari));

        btnNever.setOnClickListener(new AlarmYadavariClickListener(this,2));
        btnAgain.setOnClickListener(new AlarmYadavariClickListener(this,3));

        //گرفتن دستور از مرحله قبلی
        if (getIntent().getStringExtra("id") != null) {
            drugId = getIntent().getStringExtra("id");
        }


        // A blank or missing id skips the lookup, so the text and intervalHours stay as they were. A
        // non-numeric id makes parseInt throw.
        if (!drugId.trim().equals("")) {

            Cursor cur = localDb.getDrugByCod(Integer.parseInt(drugId));
            // On an empty cursor, moveToFirst returns false and isAfterLast is true, so the loop
            // body never runs and the text view keeps its layout text.
            cur.moveToFirst();
            // If several rows match, the last row decides both the shown text and intervalHours.
            while (!cur.isAfterLast()) {

                textView.setText("\u0648\u0642\u062a \u062e\u0648\u0631\u062f\u0646 \u062f\u0627\u0631\u0648\u06cc :\n" + cur.getString(1) + "\n" + cur.getString(2));

                intervalHours = cur.getString(15);

                cur.moveToNext();
            }
            cur.close();
        }

        // setOnClickListener replaces the listener set above. Code 0 here and code 1 on btnAgain
        // are the ones a tap actually reaches.
        btnNever.setOnClickListener(new AlarmYadavariClickListener(this,0));

        btnAgain.setOnClickListener(new AlarmYadavariClickListener(this,1));

        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Flag 0 changes the volume without showing the system volume UI, and this happens before
        // playback starts so the sound begins at full level.
        amanager.setStreamVolume(AudioManager.STREAM_MUSIC, amanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        // Releasing here is what stops the looping sound. Nulling the field makes a repeated call
        // skip the release.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}

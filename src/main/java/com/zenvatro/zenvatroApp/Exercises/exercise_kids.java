/*
 * Shows the kids exercise menu with four level entries and a sound button, and plays looping
 * background music. The music switch is the static soundState, which the sound button flips
 * between "vasl" and "ghat" before calling toggleSound. onResume builds a SoundPool and applies
 * the current state, and onPause releases both the SoundPool and the MediaPlayer, so the music
 * starts again on each resume while the state is "vasl". Menu clicks are handed to separate
 * listener objects that each receive this activity.
 */
package com.zenvatro.zenvatroApp.Exercises;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvatro.zenvatroApp.R;

import app.converter.q_2;

import app.workout2.EasyMenuHolder;
import app.workout2.FirstKidsPulseListener;
import app.workout2.KidsMediumClickListener;
import app.workout2.SecondKidsPulseListener;
import app.workout2.SoundLoadListener;

public class exercise_kids extends q_2 {
      /**
       * Created in onResume and released and nulled in onPause, so it exists only while the
       * activity is in the foreground; loadClickSound relies on that.
       */
      public SoundPool soundPool;
      /**
       * Slot 0 holds the id that SoundPool.load returned for the click sound.
       */
      public final int[] soundIds = new int[1];
      /**
       * Static, so the on/off choice is shared by every instance and survives activity recreation
       * within the same process; toggleSound acts only on "vasl" and "ghat".
       */
      public static String soundState = "vasl";

      public ImageView sedaImage;
      public LinearLayout easyLayout, mediumLayout, hardLayout, animalsLayout;
      public ImageView easyImage, mediumImage, hardImage, animalsImage;

      /**
       * Non-null while background music is active; toggleSound treats null as the signal to create
       * a new looping player.
       */
      public MediaPlayer mediaPlayer;

      @Override
      public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_exercise_kids);
            // The status-bar colour calls need API 21, so older devices keep the default bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                  Window window = this.getWindow();
                  window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                  window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                  window.setStatusBarColor(this.getResources().getColor(R.color.teal_100));
            }
            TextView backText = findViewById(R.id.txt);
            ImageView backImage = findViewById(R.id.img);
            sedaImage = findViewById(R.id.img_ex_seda);
            easyLayout = findViewById(R.id.ln_ex_baby_easy);
            mediumLayout = findViewById(R.id.ln_ex_baby_motavaset);
            hardLayout = findViewById(R.id.ln_ex_baby_hard);
            animalsLayout = findViewById(R.id.ln_ex_baby_animal);
            easyImage = findViewById(R.id.img_exkids_easy);
            mediumImage = findViewById(R.id.img_exkids_middle);
            hardImage = findViewById(R.id.img_exkids_hard);
            animalsImage = findViewById(R.id.img_exkids_animals);
            // The shared state is flipped first, and toggleSound then starts or stops the music
            // and swaps the icon to match; any other value is left as it is, and toggleSound then
            // does nothing.
            sedaImage.setOnClickListener(view ->{
                  if(soundState.equalsIgnoreCase("vasl")){
                        soundState = "ghat";
                  }else if(soundState.equalsIgnoreCase("ghat")){
                        soundState = "vasl";
                  }
                  toggleSound();
            });
            easyLayout.setOnClickListener(new EasyMenuHolder(this));
            mediumLayout.setOnClickListener(new KidsMediumClickListener(this));
            hardLayout.setOnClickListener(new FirstKidsPulseListener(this));
            animalsLayout.setOnClickListener(new SecondKidsPulseListener(this));

            b_2.c(this).c(this).n(R.drawable.img_kids_easy).z(easyImage);
            b_2.c(this).c(this).n(R.drawable.img_kids_medium).z(mediumImage);
            b_2.c(this).c(this).n(R.drawable.img_kids_hard).z(hardImage);
            b_2.c(this).c(this).n(R.drawable.img_kids_animl).z(animalsImage);

      }
      @Override
      public final void onResume() {
            super.onResume();
            // A pool is built only if none exists; onPause nulls it, so each resume normally gets
            // a fresh pool allowing six concurrent streams.
            if (soundPool == null) {
                  // AudioAttributes and SoundPool.Builder need API 21; older versions use the
                  // constructor on the music stream.
                  if (Build.VERSION.SDK_INT >= 21) {
                        AudioAttributes audioAttribute = new AudioAttributes.Builder()
                              .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                              .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                              .build();
                        soundPool = new SoundPool.Builder()
                              .setMaxStreams(6)
                              .setAudioAttributes(audioAttribute)
                              .build();
                  } else {
                        soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
                  }
            }
            // Re-applies the saved state; because onPause released the player, a "vasl" state
            // starts the music again here.
            toggleSound();

      }

      @Override
      public final void onPause() {
            Log.i("farshad", "onStop1: ");
            // Nulling after release lets onResume and toggleSound see that new instances are
            // needed.
            if (soundPool != null) {
                  soundPool.release();
                  soundPool = null;
            }
            if (mediaPlayer != null) {
                  mediaPlayer.release();
                  mediaPlayer = null;
            }

            super.onPause();
      }
      public final void toggleSound() {
            if (soundState.equals("vasl")) {
                  // The null check keeps repeated calls from starting a second player; the icon
                  // and pulse change only when a player is actually created.
                  if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(this, R.raw.kids_first);
                        mediaPlayer.setLooping(true);
                        mediaPlayer.start();
                        sedaImage.setImageResource(R.drawable.ic_seda_24);
                        YoYo.with(Techniques.Pulse)
                              .duration(1000)
                              .repeat(0)
                              .playOn(sedaImage);
                  }
            } else if (soundState.equals("ghat")) {
                  sedaImage.setImageResource(R.drawable.ic_seda_off);
                  YoYo.with(Techniques.Pulse)
                        .duration(1000)
                        .repeat(0)
                        .playOn(sedaImage);

                  // The player is released rather than paused, so switching back on creates a new
                  // one that starts from the beginning.
                  if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                  }
            }
      }

      /**
       * Must run while soundPool is non-null, between onResume and onPause; the listener is set
       * before load so this load's completion is reported, and the returned id is kept for
       * playback.
       */
      public final void loadClickSound() {

            soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, 1));
            int id = soundPool.load(this, R.raw.kids_click, 1);
            soundIds[0] = id;
      }
}

/*
 * Runs a shuffled list of kids' exercises. onCreate loads every record from a MultiDbHelper, keeps
 * those whose level matches the "type" extra, turns them in shuffled order into ExerciseItem
 * objects and shows the first one. startRest switches to the rest view and runs a 20-second
 * countdown: a timerTask that reposts itself on the shared handler once a second while state is
 * "start". Background music follows the static exercise_kids.soundState and starts in onResume via
 * updateSoundState. onPause releases the music player and the SoundPool and stops the countdown,
 * so the next resume rebuilds the player and the pool.
 */
package com.zenvatro.zenvatroApp.Exercises;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.bumptech.glide.b_2;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;

import app.tordevik.MultiDbHelper;

import app.workout2.ExerciseItem;
import app.workout2.KidsClickListener;
import app.workout2.KidsExerciseClickListener;

import model.KidRecord;

public class Kids_doExercises extends BaseActivity {

    /**
     * state is "start" while a countdown ticks and "finish" once it reaches zero; the timer stops
     * reposting on "finish".
     */
    public String exerciseType = "easy", state = "start";
    public MultiDbHelper dataSource;
    public SoundPool soundPool;
    public MediaPlayer musicPlayer;
    /**
     * exercises holds the ExerciseItem objects in the shuffled order that is shown;
     * filteredExercises holds the matching KidRecord rows before conversion.
     */
    public final ArrayList exercises = new ArrayList();
    public ArrayList allExercises = new ArrayList();
    public final ArrayList filteredExercises = new ArrayList();

    public ImageView pictureImage, soundIcon, exerciseImage;
    public TextRoundCornerProgressBar timeProgress;
    public RelativeLayout mainLayout;
    public LinearLayout restLayout;
    public TextView nameText, skipText, buttonText, timeText, restText, progressText, exerciseName;
    public CardView backCard, startCard, soundCard;

    /**
     * index appears as the first number of the "index / total" progress text on the rest view.
     */
    public int secondsLeft = 40, index = 0;
    public final Handler handler = new Handler();
    /** Single-element array holding the id of the loaded click sound, which SoundLoadListener plays. */
    public final int[] counter = new int[1];
    /**
     * Kept in a field so removeCallbacks can cancel the exact runnable that is queued.
     */
    public Runnable timerTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kids_do_exercises);

        dataSource = new MultiDbHelper(this, 6);

        backCard = findViewById(R.id.cv_kidsDoExercises_back);
        startCard = findViewById(R.id.cv_kidsDoExercises_start);
        TextView upNumber = findViewById(R.id.txt_kidsDoExercises_numberTop);
        nameText = findViewById(R.id.txt_kidsDoExercises_name);
        buttonText = findViewById(R.id.txt_kidsDoExercises_btn);
        timeProgress = findViewById(R.id.pbp_kidsDoExercises_time);
        pictureImage = findViewById(R.id.img_kidsDoExercises_pics);
        soundIcon = findViewById(R.id.img_kidsDoExercises_sound);
        soundCard = findViewById(R.id.cv_kidsDoExercises_sound);
        mainLayout = findViewById(R.id.rl_KidsExercises_main);
        restLayout = findViewById(R.id.ll_kidsExercises_rest);
        timeText = findViewById(R.id.txt_kidsExercises_zamanbaraxs);
        restText = findViewById(R.id.txt_kidsExercises_esterahat);
        progressText = findViewById(R.id.txt_kidsExercises_chandazchand);
        skipText = findViewById(R.id.txt_kidsExercises_radKardane);
        exerciseName = findViewById(R.id.txt_kidsExercises_nameTamrin);
        exerciseImage = findViewById(R.id.img_kidsExercises_tamrinbadi);

        // Click handling lives in separate listener classes that receive this activity; the number
        // picks which action a KidsExerciseClickListener performs.
        backCard.setOnClickListener(new KidsExerciseClickListener(this, 0));

        // Start runs the 40-second countdown; the next tap, or the countdown's end, moves on.
        startCard.setOnClickListener(new KidsClickListener(this));

        soundCard.setOnClickListener(new KidsExerciseClickListener(this, 1));

        // On the rest view, skip shows the exercise at once and rest adds 20 seconds.
        skipText.setOnClickListener(new KidsExerciseClickListener(this, 2));

        restText.setOnClickListener(new KidsExerciseClickListener(this, 3));

        // If this extra is missing, the equals checks below throw NullPointerException, but only
        // when the database returned at least one record.
        exerciseType = getIntent().getStringExtra("type");

        allExercises = dataSource.getAllItems();
        Log.i("arman", "getData : ");

        // "easy", "mediume", "hard" and "animal" keep levels 1, 2, 3 and 4; any other type leaves
        // filteredExercises empty, so nothing is shown.
        if (allExercises.size() > 0) {
            if (exerciseType.equals("easy")) {
                filteredExercises.clear();
                for (int i = 0; i < allExercises.size(); i++) {
                    if (((KidRecord) allExercises.get(i)).level == 1) {
                        filteredExercises.add((KidRecord) allExercises.get(i));
                    }
                }
            }
            else if (exerciseType.equals("mediume")) {
                filteredExercises.clear();
                for (int i = 0; i < allExercises.size(); i++) {
                    if (((KidRecord) allExercises.get(i)).level == 2) {
                        filteredExercises.add((KidRecord) allExercises.get(i));
                    }
                }
            }
            else if (exerciseType.equals("hard")) {
                filteredExercises.clear();
                for (int i = 0; i < allExercises.size(); i++) {
                    if (((KidRecord) allExercises.get(i)).level == 3) {
                        filteredExercises.add((KidRecord) allExercises.get(i));
                    }
                }
            }
            else if (exerciseType.equals("animal")) {
                filteredExercises.clear();
                for (int i = 0; i < allExercises.size(); i++) {
                    if (((KidRecord) allExercises.get(i)).level == 4) {
                        filteredExercises.add((KidRecord) allExercises.get(i));
                    }
                }
            }

            if (filteredExercises.size() > 0) {
                // Shuffling happens before conversion, so each launch presents the same set in a
                // new order.
                Collections.shuffle(filteredExercises);
                exercises.clear();
                for (int i = 0; i < filteredExercises.size(); i++) {
                    ExerciseItem workout = new ExerciseItem();
                    workout.imageName = ((KidRecord) filteredExercises.get(i)).img;
                    workout.name = ((KidRecord) filteredExercises.get(i)).name;
                    workout.description = ((KidRecord) filteredExercises.get(i)).describtion;
                    // Every item gets the same fixed values, whatever the record holds: unit type
                    // 0, ratio 0 and amount 15.
                    workout.unitType = 0;
                    workout.ratio = 0.00f;
                    int id = ((KidRecord) filteredExercises.get(i)).id;
                    workout.amount = 15;
                    exercises.add(workout);
                }
                // The size check above guarantees that index 0 exists here.
                showExercise((ExerciseItem) exercises.get(0));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateSoundState();

        // The pool is built only when absent, and onPause sets it back to null, so each resume
        // gets a fresh pool with up to six streams. API 21 and newer use the builder with
        // sonification attributes; older versions use the stream-type constructor.
        if (soundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttrib = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build();
                soundPool = new SoundPool.Builder()
                        .setMaxStreams(6)
                        .setAudioAttributes(audioAttrib)
                        .build();
            } else {
                soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
            }
        }
    }

    public final void startRest(ExerciseItem item) {
        // Resetting state to "start" lets the new countdown tick even if the previous one ended in
        // "finish".
        state = "start";
        restLayout.setVisibility(View.VISIBLE);
        mainLayout.setVisibility(View.GONE);
        // getIdentifier looks up a drawable by the item's imageName and returns 0 when no such
        // drawable exists.
        b_2.c(this).c(this).n(getResources().getIdentifier(item.imageName,"drawable", getPackageName())).z(exerciseImage);
        // For example, index 2 with eight exercises shows "2 / 8".
        progressText.setText(index + " / " + exercises.size());
        exerciseName.setText(item.name);
        secondsLeft = 20;
        // The preset text matches the first tick, which runs at once through handler.post and
        // takes 20 down to 19.
        timeText.setText("00 : 19");

        if (handler != null) {
            // The old runnable must be removed before timerTask is reassigned; otherwise its chain
            // would keep reposting alongside the new one.
            handler.removeCallbacks(timerTask);
        }
        timerTask = () -> {
            if(state.equals("finish"))
            {
            }else if(state.equals("start"))
            {
                // Reposting before the decrement means one more run follows the tick that reaches
                // 0, and that run sees "finish" and ends the chain. From 20, the display steps
                // from 19 down to 00 over about 19 seconds after the first tick.
                handler.postDelayed(timerTask, 1000);
                secondsLeft--;
                // The pattern pads to two digits, so 5 seconds shows "00 : 05".
                String formattedTime = MessageFormat.format("00 : {0,number,00}", secondsLeft);
                timeText.setText(formattedTime);
                if (secondsLeft == 0) {
                    state = "finish";
                }
            }
        };

        handler.post(timerTask);
    }

    public final void showExercise(final ExerciseItem item) {
        // A null item leaves the previous picture and texts in place.
        if (item != null) {
            b_2.c(this).c(this).n(getResources().getIdentifier(item.imageName,"drawable", getPackageName())).z(pictureImage);
            buttonText.setText("شروع");
            nameText.setText(item.name);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        // Releasing and nulling the pool here pairs with the null check in onResume.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }

        if (musicPlayer != null) {
            if (exercise_kids.soundState.equals("vasl")) {
                if (musicPlayer.isPlaying()) {
                    musicPlayer.stop();
                    musicPlayer.release();
                }
            }
            // Whatever the sound state, the field ends up null so updateSoundState can create a
            // new player on resume.
            musicPlayer.release();
            musicPlayer = null;
        }

        if (handler != null) {
            // Removing the pending tick freezes the countdown while the screen is paused; onResume
            // does not restart it.
            handler.removeCallbacks(timerTask);
        }
        super.onPause();
    }

    @Override
    public final void onStop()
    {
        super.onStop();
    }

    public final void updateSoundState() {
        // "vasl" creates and starts a new looping player on each call, and "ghat" releases the
        // player only when it is playing; any other value changes nothing.
        if (exercise_kids.soundState.equals("vasl")) {
            musicPlayer = MediaPlayer.create(this, R.raw.kids_workout);
            musicPlayer.setLooping(true);
            musicPlayer.start();
            soundIcon.setImageResource(R.drawable.ic_seda_24);
            // repeat(0) plays the pulse once over 1000 ms.
            YoYo.with(Techniques.Pulse)
                    .duration(1000)
                    .repeat(0)
                    .playOn(soundIcon);
        }
        else if (exercise_kids.soundState.equals("ghat")) {
            soundIcon.setImageResource(R.drawable.ic_seda_off);
            YoYo.with(Techniques.Pulse)
                    .duration(1000)
                    .repeat(0)
                    .playOn(soundIcon);

            if (musicPlayer != null)
                if (musicPlayer.isPlaying()) {
                    musicPlayer.release();
                    musicPlayer = null;
                }
        }
    }
}

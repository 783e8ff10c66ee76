package app.workout2;

import android.content.Context;
import android.media.SoundPool;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.Exercises.Kids_doExercises;
import com.zenvatro.zenvatroApp.Exercises.exercise_kids;
import com.zenvatro.zenvatroApp.R;

/**
 * Handles the kids exercise screen's buttons. The index picks the action: 0 back, 1 sound toggle,
 * 2 skip rest, anything else add rest time.
 */
public final class KidsExerciseClickListener implements View.OnClickListener {

    public final int index;

    public final Kids_doExercises owner;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                /*
                 load the click sound and go back to the previous page
                  */
                if (exercise_kids.soundState.equals("vasl")) {
                    SoundPool pool = owner.soundPool;
                    if (pool != null) {
                        // The listener is set before load so it is already in place when loading
                        // completes.
                        pool.setOnLoadCompleteListener(new SoundLoadListener(owner, 0));
                        int soundID = owner.soundPool.load(owner, R.raw.kids_click, 1);
                        // Keeps the sound ID returned by load in counter[0]. The screen goes back
                        // on the next line whether or not sound is on.
                        owner.counter[0] = soundID;
                    }
                }
                owner.onBackPressed();
                return;
            }
            case 1: {
                /*
                 toggle sound on/off and refresh the sound state
                  */
                if (exercise_kids.soundState.equals("vasl")) {
                    exercise_kids.soundState = "ghat";
                    owner.updateSoundState();
                    return;
                }

                // Only these two values flip. Any other value leaves the state unchanged and
                // updateSoundState is not called.
                if (exercise_kids.soundState.equals("ghat")) {
                    exercise_kids.soundState = "vasl";
                    owner.updateSoundState();
                    return;
                }
                return;
            }
            case 2: {
                 /*
                  1. reset timer to 40s
                  2. remove posted callbacks on handler
                  3. hide restingLayout (rest timer)
                  4. show exercise
                   */
                owner.secondsLeft = 40;
                // Resets the progress maximum as well as the value, because the add-rest branch
                // can leave secondsLeft above 40.
                owner.timeProgress.setMax(40.0F);
                owner.timeProgress.setProgress(40.0F);
                // Removing the pending timer first stops the rest countdown from ticking after the
                // exercise is shown.
                owner.handler.removeCallbacks(owner.timerTask);
                owner.restLayout.setVisibility(View.GONE);
                owner.mainLayout.setVisibility(View.VISIBLE);
                // A rest that ran out left "finish"; the exercise shown waits for Start again.
                owner.state = "start";
                owner.showExercise((ExerciseItem) owner.exercises.get(owner.index));
                return;
            }
            default: {
                /*
                 add 20s for rest each time button clicked and
                 alert viewer if exceeded limit of 60s
                  */
                int secondsForRest = owner.secondsLeft + 20;
                // The new total may reach 60. From 40, the result 60 is kept. From 50, the
                // result 70 is refused, secondsLeft stays 50, and the toast is shown.
                if (secondsForRest <= 60) {
                    owner.secondsLeft = secondsForRest;
                    return;
                }

                // Inflates the custom deny layout without a parent, because the toast owns the
                // view.
                LayoutInflater inflater = (LayoutInflater) owner.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view1 = inflater.inflate(R.layout.toast_custom_deny, null);

                Toast toast = new Toast(owner);
                toast.setView(view1);

                TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                String txtAlert = "حاکثر می تواند 60 ثانیه باشد";

                FormHelper.showToast(textView, txtAlert, toast, Toast.LENGTH_SHORT);
                return;
            }
        }
    }

    public KidsExerciseClickListener(Kids_doExercises fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }
}

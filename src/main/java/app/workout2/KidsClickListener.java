/*
 * Handles taps on the kids exercise screen by toggling the Kids_doExercises activity between a
 * "start" and an "end" state, reading and writing its fields directly. When soundState is "vasl"
 * and a SoundPool exists, a click sound is loaded first and played later by SoundLoadListener. A
 * tap in "start" arms a 40-second countdown, pulses the button text and restarts the timer
 * runnable. A tap in "end" moves to the next exercise through startRest, or leaves the screen
 * after the last one.
 */
package app.workout2;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvatro.zenvatroApp.Exercises.Kids_doExercises;
import com.zenvatro.zenvatroApp.Exercises.exercise_kids;
import com.zenvatro.zenvatroApp.R;
import app.goal.ExerciseAnimationListener;
import androidx.activity.ScreenUpdateRunnable;

public final class KidsClickListener implements View.OnClickListener {
    public final Kids_doExercises exercise;
    @Override
    public final void onClick(View v) {
        if (exercise_kids.soundState.equals("vasl")) {
            if(exercise.soundPool != null) {
                exercise.soundPool.setOnLoadCompleteListener(new SoundLoadListener(exercise,0));
                int soundId = exercise.soundPool.load(exercise, R.raw.kids_click, 1);
                // SoundLoadListener with kind 0 plays counter[0], so the id returned by load is
                // stored there.
                exercise.counter[0]  =soundId;
            }

        }
        if (exercise.state.equals("start")) {
            exercise.state = "end";
            exercise.secondsLeft = 40;
            exercise.timeProgress.setMax(40.0F);
            exercise.timeProgress.setProgress(40.0F);
            YoYo.with(Techniques.Pulse)
                    .duration(1000L)
                    .repeat(0)
                    .withListener(new ExerciseAnimationListener(1, this))
                    .playOn(exercise.buttonText);

            if (exercise.secondsLeft > 0) {
                if (exercise.handler != null) {
                    // Dropping the pending runnable first keeps two timer loops from ticking the
                    // countdown at once.
                    exercise.handler.removeCallbacks(exercise.timerTask);
                }
                exercise.timerTask = new ScreenUpdateRunnable(20,exercise);
                exercise.handler.post(exercise.timerTask);
            }
        } else if (exercise.state.equals("end")) {
            // With three exercises the index runs 0 to 2; at index 2 the check 2 < 2 fails and the
            // screen closes.
            if (exercise.index < exercise.exercises.size() - 1) {
                exercise.index++;
                // Resetting to "start" makes the next tap arm the countdown for the new exercise.
                exercise.state = "start";
                exercise.startRest((ExerciseItem) exercise.exercises.get(exercise.index));
            } else {
                exercise.onBackPressed();
            }
        }
    }

    public KidsClickListener(Kids_doExercises exercise) {
        this.exercise = exercise;
    }
}

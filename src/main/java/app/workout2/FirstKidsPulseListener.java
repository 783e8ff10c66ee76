/*
 * Click handler that pulses the exercise screen's hardLayout once over 500 ms. It attaches an
 * ExerciseAnimationListener with code 4 and this listener. It plays the click sound only when the
 * shared static soundState equals "vasl".
 */
package app.workout2;

import android.view.View;

import app.goal.ExerciseAnimationListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvatro.zenvatroApp.Exercises.exercise_kids;

public final class FirstKidsPulseListener implements View.OnClickListener {
    public final exercise_kids exercise;

    public FirstKidsPulseListener(exercise_kids exercise) {
        this.exercise = exercise;
    }

    @Override
    public final void onClick(View view) {
        // repeat(0) plays the pulse a single time.
        YoYo.with(Techniques.Pulse).duration(500).repeat(0).withListener(new ExerciseAnimationListener(4, this)).playOn(exercise.hardLayout);
        if (exercise_kids.soundState.equals("vasl"))
            exercise.loadClickSound();
    }
}

package app.workout2;

import android.view.View;

import app.goal.ExerciseAnimationListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvatro.zenvatroApp.Exercises.exercise_kids;

/**
 * The medium card of the kids' menu: pulses it once, then ExerciseAnimationListener (kind 3)
 * opens the medium exercises.
 */
public final class KidsMediumClickListener implements View.OnClickListener {
    public final exercise_kids exercise;

    public KidsMediumClickListener(exercise_kids exercise) {
        this.exercise = exercise;
    }

    @Override
    public final void onClick(View view) {
        YoYo.with(Techniques.Pulse).duration(500).repeat(0).withListener(new ExerciseAnimationListener(3, this)).playOn(exercise.mediumLayout);
        if (exercise_kids.soundState.equals("vasl"))
            exercise.loadClickSound();
    }
}

package app.workout2;

import android.view.View;

import app.goal.ExerciseAnimationListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvatro.zenvatroApp.Exercises.exercise_kids;

/**
 * The easy card of the kids' menu: pulses it once, then ExerciseAnimationListener (kind 2)
 * opens the easy exercises.
 */
public final class EasyMenuHolder implements View.OnClickListener {
    public final exercise_kids exercise;

    public EasyMenuHolder(exercise_kids exercise) {
        this.exercise = exercise;
    }

    @Override
    public final void onClick(View view) {
        YoYo.with(Techniques.Pulse).duration(500).repeat(0).withListener(new ExerciseAnimationListener(2, this)).playOn(exercise.easyLayout);
        if (exercise_kids.soundState.equals("vasl"))
            exercise.loadClickSound();
    }
}

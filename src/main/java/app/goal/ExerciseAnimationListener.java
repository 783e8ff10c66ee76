/*
 * Runs one end-of-animation action chosen by kind, casting the stored target to the class that
 * kind expects. Kind 0 hides a CookFragment's sort view, and kind 1 relabels the exercise screen's
 * button. Kinds 2 to 4 and every other value start Kids_doExercises, each with a different "type"
 * extra. Only onAnimationEnd does any work; the start, repeat and cancel callbacks are empty.
 */
package app.goal;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;

import app.workout2.EasyMenuHolder;
import app.workout2.FirstKidsPulseListener;
import app.workout2.KidsClickListener;
import app.workout2.KidsMediumClickListener;
import app.workout2.SecondKidsPulseListener;
import com.zenvatro.zenvatroApp.Exercises.Kids_doExercises;

public final class ExerciseAnimationListener implements Animator.AnimatorListener {
    public final Object target;
    /**
     * Selects the branch in onAnimationEnd and must match the runtime class of target, or the cast
     * there throws ClassCastException.
     */
    public final int kind;

    public ExerciseAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onAnimationCancel(Animator animator) {
    }

    @Override public final void onAnimationRepeat(Animator animator) {
    }

    @Override public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CookFragment) target).sortScroll.setVisibility(View.GONE);
                return;
            case 1:
                KidsClickListener kidsClickListener = (KidsClickListener) target;
                Kids_doExercises kids_doExercises = kidsClickListener.exercise;
                int currentIndex = kids_doExercises.index;
                // With five exercises lastIndex is 4, so index 4 gets the finish label and indices
                // 0 to 3 get next. An empty list gives -1, which a nonnegative index never equals.
                int lastIndex = kids_doExercises.exercises.size() - 1;

                // The last exercise shows "finish", every other one "next"
                String other = "برو بعدی";
                String str = "اتمام";
                if (currentIndex == lastIndex) other = str;

                kidsClickListener.exercise.buttonText.setText(other);
                return;
            case 2:
                EasyMenuHolder mediumClikListener = (EasyMenuHolder) target;
                // Each launch uses the holder's exercise field both as the Context for the Intent
                // and to call startActivity. Only the "type" extra differs between kinds 2, 3, 4
                // and the default.
                Intent easyIntent = new Intent(mediumClikListener.exercise, Kids_doExercises.class);
                easyIntent.putExtra("type", "easy");
                mediumClikListener.exercise.startActivity(easyIntent);
                return;
            case 3:
                KidsMediumClickListener kidsMediumClickListener = (KidsMediumClickListener) target;
                Intent mintend = new Intent(kidsMediumClickListener.exercise, Kids_doExercises.class);
                mintend.putExtra("type", "mediume");
                kidsMediumClickListener.exercise.startActivity(mintend);
                return;
            case 4:
                FirstKidsPulseListener firstKidsPulseListener = (FirstKidsPulseListener) target;
                Intent pulseIntent = new Intent(firstKidsPulseListener.exercise, Kids_doExercises.class);
                pulseIntent.putExtra("type", "hard");
                firstKidsPulseListener.exercise.startActivity(pulseIntent);
                return;
            // Any kind outside 0 to 4, including negative values, lands here and expects target to
            // be a SecondKidsPulseListener.
            default:
                SecondKidsPulseListener secondKidsPulseListener = (SecondKidsPulseListener) target;
                Intent animalIntent = new Intent(secondKidsPulseListener.exercise, Kids_doExercises.class);
                animalIntent.putExtra("type", "animal");
                secondKidsPulseListener.exercise.startActivity(animalIntent);
        }
    }
}

/*
 * Plays a sound once SoundPool reports that loading has finished, taking the sample id from the
 * activity that asked for it. kind chooses which activity type target is cast to and which of its
 * arrays holds that id.
 */
package app.workout2;

import android.media.SoundPool;

import com.zenvatro.zenvatroApp.Exercises.Kids_doExercises;
import com.zenvatro.zenvatroApp.Exercises.exercise_kids;
import app.converter.BaseActivity;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final int kind;
    public final BaseActivity target;
    public final int autoPlay;

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // kind 0 plays the sound loaded by Kids_doExercises, any other kind the one of exercise_kids
        switch (this.kind) {
            default:
                if (autoPlay == 1) {
                    // target must be an exercise_kids here, or the cast throws ClassCastException.
                    soundPool.play(((exercise_kids) target).soundIds[0], 1, 1, 0, 0, 1);

                }
                return;
            case 0:
                if (autoPlay == 1) {
                    soundPool.play(((Kids_doExercises) target).counter[0], 1, 1, 0, 0, 1);

                }
                return;
        }
    }
    public SoundLoadListener(BaseActivity target,int kind) {
        this.kind = kind;
        this.target = target;
        // autoPlay is set to 1 for every instance built here, so each finished load plays its
        // sound.
        this.autoPlay = 1;
    }
}

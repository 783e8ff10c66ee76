/*
 * Shows a four-step preparation screen that plays out over about four seconds. E binds the views
 * and starts a 4000 ms linear animator from 0 to 100. Its ticks reach AnimationUpdateDispatcher
 * kind 0, which sets the progress ring and percentage. E also posts one StepRunnable per step on
 * handler and an ActivityTaskRunnable at 4100 ms. markStepDone switches a step's check and text on
 * once, and the last step reveals the next button. G and O both call cancelTimers, so no pending
 * step or tick touches the views afterwards.
 */
package app.audio.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ActivityTaskRunnable;
import androidx.fragment.app.r;

import com.zenvatro.zenvatroApp.R;

import app.converter.ClickDispatcher;
import app.diet.UserDatabase;
import steps.StepRunnable;
import model.UserProfile;
import compat.ColorHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;

public final class ReadyFragment extends r
{
    public static final int INITIAL_STEP = 0;
    public final BottomNavController listener;
    public Context context;
    public ImageView checkImage1;
    public ImageView checkImage2;
    public ImageView checkImage3;
    public ImageView checkImage4;
    public Button nextButton;
    public CircularProgressBar progressBar;
    public TextView prepareText;
    public TextView stepText1;
    public TextView stepText2;
    public TextView stepText3;
    public TextView stepText4;
    public TextView percentText;
    /**
     * Created in the constructor without a Looper argument, so it posts to the looper of the
     * thread that built the fragment, and that thread must have one.
     */
    public final Handler handler;
    /**
     * Holds the posted step runnables so cancelTimers can remove each one.
     */
    public final Runnable[] stepRunnables;
    /**
     * Holds one flag per step index 0 to 3; once a flag is set, markStepDone ignores that index.
     */
    public final boolean[] stepDone;
    public ValueAnimator progressAnimator;


    /**
     * Delegates with a null listener.
     */
    public ReadyFragment() {
        this(null);
    }

    public ReadyFragment(final BottomNavController listener) {
        handler = new Handler();
        stepRunnables = new Runnable[4];
        stepDone = new boolean[] { false, false, false, false };
        this.listener = listener;
    }

    /**
     * Can be called more than once: the animator reference is nulled after cancel, and removing
     * callbacks that are no longer queued has no effect.
     */
    public final void cancelTimers() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        Runnable[] stepRunnables;
        for (int length = (stepRunnables = this.stepRunnables).length, i = 0; i < length; ++i) {
            final Runnable runnable = stepRunnables[i];
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        // Passing null removes every pending callback and message, including the 4100 ms
        // ActivityTaskRunnable, which is not stored in stepRunnables.
        handler.removeCallbacksAndMessages((Object)null);
    }

    /**
     * Indexes outside 0 to 3 and steps already done return without change. Otherwise the step's
     * check icon is set and its text turns from grey to black.
     */
    public final void markStepDone(final int n) {
        if (n < 0 || n > 3) {
            return;
        }
        if (stepDone[n]) {
            return;
        }
        stepDone[n] = true;
        final int color = Color.parseColor("#000000");
        final int color2 = Color.parseColor("#B0B0B0");
        switch (n) {
            case 0: {
                checkImage1.setImageDrawable(ColorHelper.getDrawable(U(), R.drawable.vector_check));
                stepText1.setTextColor(color);
                break;
            }
            case 1: {
                checkImage2.setImageDrawable(ColorHelper.getDrawable(U(), R.drawable.vector_check));
                stepText2.setTextColor(color);
                break;
            }
            case 2: {
                checkImage3.setImageDrawable(ColorHelper.getDrawable(U(), R.drawable.vector_check));
                stepText3.setTextColor(color);
                break;
            }
            case 3: {
                checkImage4.setImageDrawable(ColorHelper.getDrawable(U(), R.drawable.vector_check));
                stepText4.setTextColor(color);
                // Only the final step reveals the next button, so it appears once index 3 is
                // marked.
                nextButton.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public final View E(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_ready_app, viewGroup, false);
        progressBar = (CircularProgressBar)inflate.findViewById(R.id.circularProgressBar);
        percentText = (TextView)inflate.findViewById(R.id.txt_percentage);
        prepareText = (TextView)inflate.findViewById(R.id.txt_prepare);
        checkImage1 = (ImageView)inflate.findViewById(R.id.img1);
        checkImage2 = (ImageView)inflate.findViewById(R.id.img2);
        checkImage3 = (ImageView)inflate.findViewById(R.id.img3);
        checkImage4 = (ImageView)inflate.findViewById(R.id.img4);
        nextButton = (Button)inflate.findViewById(R.id.btn_freagmentReady_next);
        stepText1 = (TextView)inflate.findViewById(R.id.txt1);
        stepText2 = (TextView)inflate.findViewById(R.id.txt2);
        stepText3 = (TextView)inflate.findViewById(R.id.txt3);
        stepText4 = (TextView)inflate.findViewById(R.id.txt4);
        // Resets the ring, the percentage and the step text colours to their starting state before
        // the timers begin.
        progressBar.setProgress(0.0f);
        percentText.setText("0%");
        final int color = Color.parseColor("#B0B0B0");
        stepText1.setTextColor(color);
        stepText2.setTextColor(color);
        stepText3.setTextColor(color);
        stepText4.setTextColor(color);
        // Clicks on the next button are routed through ClickDispatcher with code 16 and this
        // fragment.
        nextButton.setOnClickListener(new ClickDispatcher(16, this));
        (progressAnimator = ValueAnimator.ofFloat(new float[] { 0.0f, 100.0f })).setDuration(4000L);
        progressAnimator.setInterpolator(new LinearInterpolator());
        // Ticks go to AnimationUpdateDispatcher kind 0, which writes the animated value to
        // progressBar and percentText.
        progressAnimator.addUpdateListener(new AnimationUpdateDispatcher(0, this));
        // one step is marked done per second
        for (int i = 0; i < 4; ++i) {
            final StepRunnable stepRunnable = new StepRunnable(i, 1, this);
            stepRunnables[i] = (Runnable)stepRunnable;
            // Delays are (i + 1) * 1000 ms, giving 1000, 2000, 3000 and 4000 ms, so the last step
            // lands as the 4000 ms animation reaches 100.
            handler.postDelayed((Runnable)stepRunnable, (long)((i + 1) * 1000));
        }
        progressAnimator.start();
        // Runs 100 ms after the animation's 4000 ms end, so it follows the last step.
        handler.postDelayed(new ActivityTaskRunnable(9, this), 4100L);
        new ArrayList();
        // Uses the context stored in C. If several users have userSelected equal to 1, the texts end up
        // with the last such user's name.
        final ArrayList users = new UserDatabase(context).loadUsers();
        // With no stored users, the step 4 text and prepareText keep whatever the layout gave
        // them.
        if (users.size() > 0) {
            for (int j = 0; j < users.size(); ++j) {
                if (((UserProfile)users.get(j)).userSelected == 1) {
                    final String b = ((UserProfile)users.get(j)).name;
                    final StringBuilder sb = new StringBuilder();
                    sb.append(b);
                    // Appends a fixed suffix to the user's name for the last step's text; a second
                    // fixed suffix is used for prepareText below.
                    sb.append(" \u062c\u0627\u0646\u060c \u0642\u0647\u0648\u0647 \u0622\u0645\u0627\u062f\u0647 \u0647\u0633\u062a \u0644\u0630\u062a\u0634\u0648 \u0628\u0628\u0631 ");
                    stepText4.setText((CharSequence)sb.toString());
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(b);
                    sb2.append(" \u062c\u0627\u0646\u060c \u0642\u0647\u0648\u0647 \u062f\u0627\u0631\u0647 \u062e\u0648\u062f\u0634 \u0631\u0648 \u0628\u0631\u0627\u06cc \u062a\u0648 \u0622\u0645\u0627\u062f\u0647 \u0645\u06cc\u06a9\u0646\u0647 \u2615");
                    prepareText.setText((CharSequence)sb2.toString());
                }
            }
        }
        return inflate;
    }

    /**
     * Stores the Context that E later passes to UserDatabase.
     */
    @Override
    public final void C(final Context context) {
        super.C(context);
        this.context = context;
    }

    /**
     * Sets G and stops the animator and all pending handler work, so no step runnable or tick
     * reaches the views after this point.
     */
    @Override
    public final void G() {
        G = true;
        this.cancelTimers();
    }

    /**
     * Does the same as G: sets the flag and cancels all timers.
     */
    @Override
    public final void O() {
        G = true;
        this.cancelTimers();
    }


}

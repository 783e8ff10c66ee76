package androidx.appcompat.widget;

import android.app.Application;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.activity.ScreenUpdateRunnable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.Exercises.Page5_DoExercise;
import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.challenges.Plank;
import com.zenvatro.zenvatroApp.cooking.Cook1;
import com.zenvatro.zenvatroApp.DrugsDb1.Drugsdb1;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

import app.challenge.click.PlankTimerTask;
import app.converter.ClickDispatcher;
import app.goal.BackgroundTask;
import app.goal.ExerciseScreenHolder;
import app.goal.WomanOrManFragment;
import app.workout2.ExerciseItem;
import app.workout2.TypeExercisesFragment;
import app.workout2.WomenExercisesFragment;

/**
 * Runnable that does one of several small tasks, chosen by kind, on g with the value f:
 * 1 and 2 are the two posts around an activity relaunch (watcher and token, then application and
 * watcher), 6 and 16 attach a recipe list adapter, 7 and 11 attach a search suggestion adapter,
 * 8 shows the gender's exercise screen in the exercise tab, 10 hands the stored time to the
 * diabetes screen, 13 counts down the rest before an exercise, 15 counts down before the plank
 * timer starts. Kinds 9 and 14 are delayed posts whose screens need nothing more when they run.
 */
public final class PostedTaskRunnable implements Runnable {
    public final int kind;
    public final Object g;
    public final Object f;

    public PostedTaskRunnable(Object g, int kind, Object f) {
        this.g = g;
        this.kind = kind;
        this.f = f;
    }

    public PostedTaskRunnable(Object g, Object f, int kind) {
        this.g = g;
        this.kind = kind;
        this.f = f;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // Carries the watcher and the relaunched activity's token; nothing in the app
                // reads the token back from the watcher, so there is nothing to hand over.
                return;
            case 2:
                ((Application) g).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) f);
                return;
            case 6: {
                ExerciseScreenHolder fragment = (ExerciseScreenHolder) ((BackgroundTask) g).payload;
                fragment.dishList.setAdapter((RecyclerView.Adapter) f);
                fragment.setListState("main");
                return;
            }
            case 16: {
                Cook1 host = (Cook1) ((BackgroundTask) g).payload;
                host.recipeList.setAdapter((RecyclerView.Adapter) f);
                host.setListState("main");
                return;
            }
            case 7:
                ((ExerciseScreenHolder) ((ScreenUpdateRunnable) g).target).searchField.setAdapter((ArrayAdapter) f);
                return;
            case 11:
                ((Drugsdb1) g).autoCompleteTextView.setAdapter((ArrayAdapter) f);
                return;
            case 8:
                showGender();
                return;
            case 10:
                new ScreenUpdateRunnable(18, this).run();
                return;
            case 13:
                restTick();
                return;
            case 15:
                plankCountdown();
                return;
            default:
        }
    }

    /**
     * Runs on its own thread: puts the women's or the men's plan list into the tab's holder and
     * then lets the main thread reveal it (ScreenUpdateRunnable kind 17).
     */
    private void showGender() {
        WomanOrManFragment fragment = (WomanOrManFragment) g;
        Fragment screen;
        if (f.equals("men")) {
            if (fragment.typeExercisesFragment == null) {
                fragment.typeExercisesFragment = new TypeExercisesFragment();
            }
            screen = fragment.typeExercisesFragment;
        } else {
            if (fragment.womenExercisesFragment == null) {
                fragment.womenExercisesFragment = new WomenExercisesFragment();
            }
            screen = fragment.womenExercisesFragment;
        }
        fragment.getChildFragmentManager().beginTransaction()
                .replace(R.id.fm_exercise_holder, screen)
                .commitAllowingStateLoss();
        fragment.retryHandler.post(new ScreenUpdateRunnable(17, this));
    }

    /**
     * One second of the rest before an exercise: shows the seconds left, and at zero opens the
     * exercise f.
     */
    private void restTick() {
        Page5_DoExercise page = (Page5_DoExercise) g;
        if (page.timerSeconds > 0) {
            page.timeBarText.setText("" + page.timerSeconds);
            page.timerSeconds--;
            page.uiHandler.postDelayed(this, 1000L);
            return;
        }
        page.layer1Layout.setVisibility(View.GONE);
        page.layer2Layout.setVisibility(View.VISIBLE);
        Page5_DoExercise.showExercise(page, (ExerciseItem) f);
    }

    /**
     * Shows 3, 2, 1 a second apart on the plank screen, then starts the timer that counts the
     * hold once a second.
     */
    private void plankCountdown() {
        Plank plank = (Plank) ((ClickDispatcher) g).target;
        AtomicInteger countdown = (AtomicInteger) f;
        if (countdown.get() > 0) {
            plank.timeText.setText("" + countdown.getAndDecrement());
            plank.handler.postDelayed(this, 1000L);
            return;
        }
        // The clock shows 00:00 as the countdown ends and counts each second after that.
        plank.timeText.setText("00:00");
        plank.timer = new Timer();
        plank.timer.schedule(new PlankTimerTask(this), 1000L, 1000L);
    }
}

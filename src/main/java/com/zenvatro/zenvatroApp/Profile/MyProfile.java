/*
 * Hosts two fragment screens, profileFragment and karbariFragment, in one activity and switches
 * between them. switchFragment shows the progress bar for the requested screen and hides the
 * holder. It then starts a background thread that runs a PostedTask with the screen name and a
 * flag. handleFragmentAction turns action strings into those calls. The profile screen is shown
 * first from onCreate, and leaving with back returns result code 10 to the caller.
 */
package com.zenvatro.zenvatroApp.Profile;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.zenvatro.zenvatroApp.R;

import app.goal.ExerciseSelectionCallback;

import app.converter.BaseActivity;

import app.lorronix.FragmentCallback;
import app.lorronix.PostedTask;

public class MyProfile extends BaseActivity implements ExerciseSelectionCallback, FragmentCallback {

    /**
     * Hidden on every switch while the matching progress bar is shown.
     */
    public FrameLayout holder;
    public ProgressBar profileProgress, karbariProgress;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_my_profile);

        holder = findViewById(R.id.fm_myProfile_holder);
        profileProgress = findViewById(R.id.pb_myProfile_profileFragment);
        karbariProgress = findViewById(R.id.pb_myProfile_karbariFragment);

        String f = "profileFragment";
        boolean bf = false;

        switchFragment(f, bf);

    }

    @Override
    public final void onExerciseSelected(String partOfBody, String nameOfExercise, String desc) {

    }

    @Override
    public final void onBackPressed() {

        // setResult has to come before super.onBackPressed, because the result is fixed once the
        // activity finishes.
        setResult(10);
        super.onBackPressed();
    }

    /**
     * Built during construction, which runs on the main thread, so it is bound to the main looper.
     */
    public final Handler handler = new Handler();

    /**
     * Maps three action strings to screens: AddnewUser opens karbariFragment with the flag true,
     * EditNewUser opens it with false, and ProfileFragment returns to the profile screen. Matching
     * is exact and case-sensitive, and any other string does nothing.
     */
    public final void handleFragmentAction(String action) {

        if (action.equals("AddnewUser")) {
            Log.i("nima", "isItNew:true");
            String f = "karbariFragment";
            boolean bf = true;

            switchFragment(f, bf);

        } else if (action.equals("EditNewUser")) {
            String f = "karbariFragment";
            boolean bf = false;

            switchFragment(f, bf);
            Log.i("nima", "isItNew:false");

        } else if (action.equals("ProfileFragment")) {
            String f = "profileFragment";
            boolean bf = false;

            switchFragment(f, bf);
            Log.i("nima", "isItNew:false");

        }
    }

    /**
     * Only the two known names change visibility; any other name leaves the views as they are but
     * still starts the thread.
     */
    public final void switchFragment(String frag, boolean b) {

        if (frag.equals("profileFragment")) {
            profileProgress.setVisibility(View.VISIBLE);
            karbariProgress.setVisibility(View.GONE);
            holder.setVisibility(View.GONE);
        } else if (frag.equals("karbariFragment")) {
            karbariProgress.setVisibility(View.VISIBLE);
            profileProgress.setVisibility(View.GONE);
            holder.setVisibility(View.GONE);
        }

        // A fresh thread is started on each call, so quick repeated switches can run several
        // PostedTasks at once, and the order in which they finish is not controlled here.
        Thread updateFragmentThread = new Thread(new PostedTask(MyProfile.this, frag, b, 0));

        updateFragmentThread.start();

    }
}

/*
 * Two tutorial fragments share one holder frame and are switched by a blue and a red button.
 * onCreate inflates the layout and attaches a listener to each button. The static showFragment
 * takes the activity explicitly, so it can be called from outside code such as a listener. For a
 * known id it creates the matching fragment on first use, keeps it in this activity's public field
 * and swaps it into the holder.
 */
package com.zenvatro.zenvatroApp.AmouzeshFragment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.tutorial.TutorialFirstFragment;
import app.tutorial.TutorialSecondFragment;
import app.tutorial.TutorialButtonListener;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

public class AmouzeshFragmentActivity extends BaseActivity {

    public Button blueButton, redButton;
    public TutorialFirstFragment firstFragment;
    public TutorialSecondFragment secondFragment;

    public AmouzeshFragmentActivity() {
        getSupportFragmentManager();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amouzesh_fragment);

        blueButton = findViewById(R.id.btn_amouzeshFragment_blue);
        redButton = findViewById(R.id.btn_amouzeshFragment_red);
        FrameLayout fragmentHolder = findViewById(R.id.fm_amouzeshFragment_holder);


        // Both buttons use the same listener class, built with this activity and a different
        // index: 0 for blue, 1 for red.
        blueButton.setOnClickListener(new TutorialButtonListener(this, 0));
        redButton.setOnClickListener(new TutorialButtonListener(this, 1));

    }


    /**
     * Only the ids "aval" and "dovom" are accepted; any other id returns before a transaction is
     * begun, and a null id throws NullPointerException from the string switch. Each fragment is
     * created once and cached in the activity's field, so later calls reuse that same instance.
     */
    public static void showFragment(AmouzeshFragmentActivity activity, String fragmentId) {
        FragmentTransaction transaction;
        Fragment fragment;
        switch (fragmentId) {
            case "aval":
                if (activity.firstFragment == null) {
                    activity.firstFragment = new TutorialFirstFragment();
                }
                FragmentManager firstManager = activity.getSupportFragmentManager();
                transaction = firstManager.beginTransaction();
                // Adding the transaction to the back stack lets Back undo the replace and restore
                // whatever the holder showed before.
                transaction.addToBackStack(null);
                fragment = activity.firstFragment;
                break;
            case "dovom":
                if (activity.secondFragment == null) {
                    activity.secondFragment = new TutorialSecondFragment();
                }
                FragmentManager secondManager = activity.getSupportFragmentManager();
                transaction = secondManager.beginTransaction();
                transaction.addToBackStack(null);
                fragment = activity.secondFragment;
                break;
            default:
                return;
        }
        transaction.replace(R.id.fm_amouzeshFragment_holder, fragment);
        // commit does not allow state loss. Committing after the activity state has been
        // saved throws IllegalStateException.
        transaction.commit();
    }


}

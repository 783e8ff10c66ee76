/*
 * Hosts a short intro sequence in one container view. onCreate puts a ReadyFragment in
 * fm_introActivity_holder, and every fragment gets this activity through its constructor as its
 * IntroStepListener. showFragment then replaces the container's fragment with the one named by a
 * step id, or, for "start", opens SplashActivitySecend and closes this activity.
 */
package com.zenvatro.zenvatroApp.Moyarefi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.a_2;
import androidx.fragment.app.m0_2;

import com.zenvatro.zenvatroApp.R;
import com.zenvatro.zenvatroApp.login.SplashActivitySecend;

import app.converter.BaseActivity;

import app.audio.ui.WeightOfferFragment;
import app.audio.ui.ReadyFragment;
import app.audio.ui.IntroduceFragment;
import app.audio.ui.IntroStepListener;

public class IntroduceActivity extends BaseActivity implements IntroStepListener {

    //region onCreate
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);


        FrameLayout parent = findViewById(R.id.fm_introActivity_holder);

        m0_2 fm = q();
        a_2 ft = new a_2(fm);
        ft.l(R.id.fm_introActivity_holder, new ReadyFragment(this));
        ft.e(false);
    }
    //endregion

    //region showFragment
    @Override
    public final void showFragment(String id) {

        a_2 ft;
        // Ids are compared case-sensitively. An id other than these four does nothing, and a null
        // id throws NullPointerException at this equals call.
        if (id.equals("nazarat")) {
            m0_2 fm = q();
            ft = new a_2(fm);
            ft.l(R.id.fm_introActivity_holder, new IntroduceFragment(this));
            ft.e(false);


        } else if (id.equals("ready")) {
            m0_2 fm = q();
            ft = new a_2(fm);
            ft.l(R.id.fm_introActivity_holder, new ReadyFragment(this));
            ft.e(false);

        } else if (id.equals("offer")) {
            m0_2 fm = q();
            ft = new a_2(fm);
            ft.l(R.id.fm_introActivity_holder, new WeightOfferFragment(this));
            ft.e(false);

        } else if (id.equals("start")) {
            // finish() follows startActivity so this activity leaves the back stack, and Back from
            // the splash screen does not reopen the intro.
            startActivity(
                    new Intent(this, SplashActivitySecend.class
                    ));
            finish();
        }
    }
    //endregion

}

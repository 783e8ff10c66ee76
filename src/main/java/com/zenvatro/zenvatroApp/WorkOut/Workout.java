/*
 * Inflates the activity_workout layout on creation and adds nothing beyond what BaseActivity
 * provides.
 */
package com.zenvatro.zenvatroApp.WorkOut;

import android.os.Bundle;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

public class Workout extends BaseActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);

    }
}

/*
 * Displays the activity_profile layout on creation and defines no views, listeners or state of its
 * own, so any behaviour comes from that layout or BaseActivity.
 */
package com.zenvatro.zenvatroApp.login;

import android.os.Bundle;
import android.os.Handler;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import java.util.ArrayList;

public class Profile extends BaseActivity {

    public Profile() {
        // Leftover allocations whose results are not kept
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new Handler();
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }

}

/*
 * Sets activity_page2_woman as its content view and adds no state or listeners of its own.
 */
package com.zenvatro.zenvatroApp.Exercises;

import android.os.Bundle;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

public class Page2_woman extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page2_woman);



    }
}

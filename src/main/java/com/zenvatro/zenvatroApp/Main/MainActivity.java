/*
 * Sets the main layout after the base class onCreate runs, and adds no views, listeners or window
 * changes.
 */
package com.zenvatro.zenvatroApp.Main;

import android.os.Bundle;

import com.zenvatro.zenvatroApp.R;

import app.converter.q_2;

public class MainActivity extends q_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


    }
}

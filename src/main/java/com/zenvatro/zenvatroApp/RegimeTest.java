/*
 * Inflates the activity_test layout when created; it looks up no views and attaches no listeners.
 */
package com.zenvatro.zenvatroApp;

import android.os.Bundle;

import app.converter.BaseActivity;

public class RegimeTest extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}

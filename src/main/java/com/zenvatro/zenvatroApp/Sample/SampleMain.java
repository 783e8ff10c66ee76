/*
 * Sets up the sample screen and attaches a PasswordTextWatcher to its password field. The watcher
 * receives both this activity and the field it observes.
 */
package com.zenvatro.zenvatroApp.Sample;

import android.os.Bundle;
import android.widget.EditText;

import watcher.PasswordTextWatcher;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

public class SampleMain extends BaseActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_main);


        final EditText editText = (EditText) findViewById(R.id.edt_passssss);
        editText.addTextChangedListener(new PasswordTextWatcher(this, editText));

    }
}

/*
 * A test screen with an input field, a button and a result view. Its only behavior is the button's
 * click listener, which receives this activity and the input field.
 */
package com.zenvatro.zenvatroApp;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.converter.BaseActivity;

import java.util.ArrayList;

import app.ui.ChatOrResetListener;

public class TestAct extends BaseActivity {

    public static final int defaultValue = 0;

    public TextView resultView;

    public TestAct() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
        EditText input = findViewById(R.id.edt_input);
        Button button = findViewById(R.id.btnnnnnnn);
        resultView = findViewById(R.id.txt_testAct_);

        ScrollView scrollView = findViewById(R.id.scrollView);


        // The listener is built with the integer 1; resultView is a public field, so code holding
        // this activity can reach it.
        button.setOnClickListener(new ChatOrResetListener(this, input, 1));

    }


}

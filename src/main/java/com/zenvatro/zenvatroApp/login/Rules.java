package com.zenvatro.zenvatroApp.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

/**
 * The rules the sign-up screen asks the user to accept; opened from its rules text, closed with
 * the back text or Back.
 */
public class Rules extends BaseActivity {
    public TextView backView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules);
        backView = (TextView) findViewById(R.id.txt_rules_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

/*
 * Shows a yes/no screen and keeps the phone and email passed in the launching intent in public
 * fields. UserDatabase is opened before the views are set up. Each text view gets an
 * ActionClickListener bound to this activity: 0 for yes, 1 for no.
 */
package com.zenvatro.zenvatroApp.login;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import app.converter.q_2;

import app.listeners.ActionClickListener;

import app.diet.UserDatabase;

public class Auto_BackUp extends q_2 {
    /**
     * Placeholder values that the extras read in onCreate overwrite.
     */
    public String phone = "khali", email = "khali";
    public TextView yesView, noView;
    public UserDatabase userDatabase;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_back_up);
        userDatabase = new UserDatabase(this);
        if (Build.VERSION.SDK_INT >= 21) {
            // Draw the status bar background ourselves instead of a translucent one
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            window.setStatusBarColor(this.getResources().getColor(R.color.white));
        }
        yesView = findViewById(R.id.txt_auto_backup_yes);
        noView = findViewById(R.id.txt_auto_backup_no);
        // Clicks arrive on the main thread only after onCreate returns, so phone and email below
        // are already set when a listener runs.
        yesView.setOnClickListener(new ActionClickListener(this, 0));
        noView.setOnClickListener(new ActionClickListener(this, 1));
        try {
            // getStringExtra returns null for a missing key, so a missing extra replaces the
            // placeholder with null. The placeholders stay only if the lookup throws; the catch
            // logs that and goes on.
            phone = getIntent().getStringExtra("phone");
            email = getIntent().getStringExtra("email");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

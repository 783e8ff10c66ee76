/*
 * Shows the offline-entry screen with a grey status bar on API 21 and up, and gives its two text
 * controls an OfflineEnterClickHandler each: code 0 for exitButtonText and 1 for offlineLoginText.
 * The back key is ignored.
 */
package com.zenvatro.zenvatroApp.login;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenvatro.zenvatroApp.R;

import app.converter.BaseActivity;

import app.listeners.OfflineEnterClickHandler;

public class OfflineEnter extends BaseActivity {

    public TextView exitButtonText, offlineLoginText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_enter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(this.getResources().getColor(R.color.grey_200));
        }

        exitButtonText = (TextView) findViewById(R.id.txt_taeed_v_khoroj);
        offlineLoginText = (TextView) findViewById(R.id.txt_vorod_ba_ghofl);
        exitButtonText.setOnClickListener(new OfflineEnterClickHandler(this, 0));
        offlineLoginText.setOnClickListener(new OfflineEnterClickHandler(this, 1));

    }

    /**
     * The empty override swallows the back key, so the system does not finish this screen from it.
     */
    @Override
    public final void onBackPressed() {
    }

}

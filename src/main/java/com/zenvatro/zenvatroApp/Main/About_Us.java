/*
 * Shows the about screen: onCreate inflates the layout and tints the status bar on Lollipop and
 * later. It then gives each of three images and a back image its own AboutUsClickListener, which
 * holds this activity and an integer code.
 */
package com.zenvatro.zenvatroApp.Main;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zenvatro.zenvatroApp.R;

import app.audio.AboutUsClickListener;
import app.converter.q_2;

public class About_Us extends q_2 {

    public ImageView  img_paeensafe1,img_paeensafe2,img_paeensafe3,img_back;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.shafaf));
        }


        img_paeensafe1 = (ImageView) findViewById(R.id.img_aboutus_paeensafe_1);
        img_paeensafe2 = (ImageView) findViewById(R.id.img_aboutus_paeensafe_2);
        img_paeensafe3 = (ImageView) findViewById(R.id.img_aboutus_paeensafe_3);
        img_back = (ImageView) findViewById(R.id.img_myAboutUs_back);

        // The codes do not follow view order: the second image gets 1, the first gets 2, the third
        // gets 3 and the back image gets 0, so swapping these numbers changes which action a tap
        // runs.
        img_paeensafe2.setOnClickListener(new AboutUsClickListener(this,1));
        img_paeensafe1.setOnClickListener(new AboutUsClickListener(this,2));
        img_paeensafe3.setOnClickListener(new AboutUsClickListener(this,3));
        img_back.setOnClickListener(new AboutUsClickListener(this,0));


    }
}

/*
 * Shows an IntroduceFragment inside this screen's frame holder and closes the screen when the back
 * image is tapped.
 */
package com.zenvatro.zenvatroApp.Main;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.audio.ui.IntroduceFragment;

import com.zenvatro.zenvatroApp.R;

public class ShowNazaratActivityForMain extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_nazarat_for_main);

        FrameLayout frameLayout = findViewById(R.id.fm_showNazaratForMain_holder);
        ImageView img_back =findViewById(R.id.img_showNazaratActivityForMain_back);
        img_back.setOnClickListener(o -> {
            ShowNazaratActivityForMain.this.finish();
        });
        // replace swaps out whatever fragment is in the holder, so each onCreate installs a fresh
        // IntroduceFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fm_showNazaratForMain_holder, new IntroduceFragment()).commit();

    }
}

/*
 * Plays a video whose address arrives in the "link" intent extra, or shows a custom toast when no
 * network is active. onCreate wires the back image, checks connectivity and calls playVideo only
 * for a non-empty link. playVideo binds the video view and the finish button, so both fields stay
 * null until it runs. For that reason onBackPressed checks videoView before stopping playback.
 */
package com.zenvatro.zenvatroApp;

import app.form.HelpButtonListener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.material.datepicker.FormUtils;

import app.converter.BaseActivity;

public class Help extends BaseActivity {
    public VideoView videoView;
    public Button finishButton;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        ImageView backImage = findViewById(R.id.img_Help_back);
        backImage.setOnClickListener(new HelpButtonListener(this, 0));



        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Any non-null active network counts as connected; this does not confirm that the video
        // address can be reached.
        boolean isConnected = activeNetwork != null;

        if (isConnected) {


            try {
                String link = getIntent().getStringExtra("link");
                // A missing extra leaves link null, so isEmpty throws and the catch only prints
                // the stack trace; no video plays and no message is shown.
                if (!link.isEmpty()) {
                    playVideo(link);
                }


            } catch (Exception e) {
                e.printStackTrace();

            }

        } else {


            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflatedView = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = new Toast(this);
            toast.setView(inflatedView);
            TextView err = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
            // The toast's view is inflated from toast_custom_deny, and its text view is looked up
            // before FormUtils.showToast receives it with the fixed message, the toast and 0.
            FormUtils.showToast(err, "لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید", toast, 0);

        }


    }

    @Override
    public final void onBackPressed() {
        if (videoView != null) {
            videoView.stopPlayback();
        }


        super.onBackPressed();
    }

    public final void playVideo(String url) {
        videoView = (VideoView) findViewById(R.id.videoView);
        finishButton = (Button) findViewById(R.id.btn_help_finish);


        videoView.setVideoPath(url);
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.start();
        finishButton.setOnClickListener(new HelpButtonListener(this, 1));

    }

}

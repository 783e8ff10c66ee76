/*
 * When playback ends, sets the adapter's selected position to -1 and, if a row is bound, shows the
 * play icon, moves its seek bar to 0 and shows "00:00" as the time.
 */
package app.audio.ui;

import android.media.MediaPlayer;

import app.audio.MediaListAdapter;

import com.zenvatro.zenvatroApp.R;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaListAdapter controller;

    public PlayerCompletionListener(MediaListAdapter controller) {
        this.controller = controller;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        controller.selected = -1;
        if (controller.holder != null) {
            ((PlayerViewHolder) controller.holder).playPauseButton.setImageResource(R.drawable.vector_play);
            ((PlayerViewHolder) controller.holder).seekBar.setProgress(0);
            ((PlayerViewHolder) controller.holder).timeText.setText("00:00");
        }
        // Set to null even when it already was, so no row stays marked as the playing one.
        controller.holder = null;
    }
}

/*
 * Passes user drags on one row's seek bar to the adapter's shared player, but only while that row
 * is the selected one.
 */
package app.audio.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import app.audio.MediaListAdapter;

public final class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaListAdapter controller;
    public final int position;

    public SeekProgressListener(MediaListAdapter controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public final void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
        // Progress set from code also fires this callback, with fromUser false; ignoring it stops
        // those updates from seeking the player.
        if (fromUser) {
            MediaPlayer player = (MediaPlayer) controller.player;
            // The position is fixed at construction, and selected is -1 after playback ends, which
            // matches no row.
            if (player != null && position == controller.selected) {
                player.seekTo(progress);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar s) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar s) {
    }
}

/*
 * Starts playback once the player is prepared, sets the row's seek bar maximum to the track length
 * in milliseconds, then has the adapter begin its progress updates.
 */
package app.audio.ui;

import android.media.MediaPlayer;

import app.audio.MediaListAdapter;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaListAdapter controller;
    public final PlayerViewHolder holder;

    public PlayerPreparedListener(MediaListAdapter controller, PlayerViewHolder holder) {
        this.controller = controller;
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        // Uses the same millisecond unit that seekTo takes, so a seek bar position maps directly
        // to a playback position.
        holder.seekBar.setMax(mp.getDuration());
        controller.updateProgress();
    }
}

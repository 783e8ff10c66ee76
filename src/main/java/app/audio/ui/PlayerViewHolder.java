/*
 * Holds one audio row's views, looked up by id once when the holder is built: the play/pause
 * button, the seek bar, the elapsed-time text and the title. Each lookup gives null if the layout
 * lacks that id.
 */
package app.audio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class PlayerViewHolder extends androidx.recyclerview.widget.f1_2 {
    public final ImageView playPauseButton;
    public final SeekBar seekBar;
    public final TextView timeText;
    public final TextView titleText;

    public PlayerViewHolder(View itemView) {
        super(itemView);
        playPauseButton = itemView.findViewById(R.id.btn_play_pause);
        seekBar = itemView.findViewById(R.id.seekBar);
        timeText = itemView.findViewById(R.id.txt_time);
        titleText = itemView.findViewById(R.id.txt_rvIntroduceBazar_name);
    }
}

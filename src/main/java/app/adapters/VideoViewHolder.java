/*
 * Holds the widgets of one video level row. MultiItemAdapter in mode 0 sets levelName from the
 * item's name, hides videoIcon when not updating, and attaches a position-carrying click listener
 * to videosLayout.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class VideoViewHolder extends f1_2 {
    // نوشته لول
    public final TextView levelName;

    // آیکن ویدئو
    public final ImageView videoIcon;

    // سطر ویدئو ها
    public final LinearLayout videosLayout;

    /**
     * Each field is null if the inflated layout lacks its id, so the layout must contain all three
     * ids.
     */
    public VideoViewHolder(View itemView) {
        super(itemView);
        this.levelName = itemView.findViewById(R.id.txt_levelName);
        this.videoIcon = itemView.findViewById(R.id.img_rv_video);
        this.videosLayout = itemView.findViewById(R.id.ln_rv_videos);
    }
}

/*
 * Holds the widgets of one sport row (its row layout, icon and name text), looked up once by id
 * when the holder is created, so that binding code can fill them without searching the view tree
 * again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class SportViewHolder extends f1_2 {
    // سطر مربوط به ورزش
    public final LinearLayout sportLayout;

    // آیکون ورزش
    public final ImageView sportIcon;

    // نوشته نام ورزش
    public final TextView sportName;

    /**
     * findViewById returns null when the id is missing, so itemView must come from a layout that
     * contains all three ids.
     */
    public SportViewHolder(View itemView) {
        super(itemView);
        this.sportLayout = itemView.findViewById(R.id.ln_rc_varzesh);
        this.sportIcon = itemView.findViewById(R.id.img_rvSport_icon);
        this.sportName = itemView.findViewById(R.id.txt_rvSport_name);
    }
}

/*
 * Holds the views of one rating row, found by id once when the holder is built: five star images
 * from rate5 down to rate1, a nazar text and a name text. Binding code reads these final fields
 * directly instead of searching the row again.
 */
package app.audio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class RatingViewHolder extends androidx.recyclerview.widget.f1_2 {
    public final ImageView rate5Image;
    public final ImageView rate4Image;
    public final ImageView rate3Image;
    public final ImageView rate2Image;
    public final ImageView rate1Image;
    public final TextView nazarText;
    public final TextView nameText;

    public RatingViewHolder(View itemView) {
        super(itemView);
        LinearLayout linearStar = itemView.findViewById(R.id.ln_rvIntroduceBazar_stars);
        rate5Image = itemView.findViewById(R.id.img_rvIntroduceBazar_Rating_rate5);
        rate4Image = itemView.findViewById(R.id.img_rvIntroduceBazar_Rating_rate4);
        rate3Image = itemView.findViewById(R.id.img_rvIntroduceBazar_Rating_rate3);
        rate2Image = itemView.findViewById(R.id.img_rvIntroduceBazar_Rating_rate2);
        rate1Image = itemView.findViewById(R.id.img_rvIntroduceBazar_Rating_rate1);
        nazarText = itemView.findViewById(R.id.txt_rvIntroduceBazar_nazar);
        // Uses the same id as the title view in PlayerViewHolder, so both row layouts must give
        // their name text that id.
        nameText = itemView.findViewById(R.id.txt_rvIntroduceBazar_name);
    }
}

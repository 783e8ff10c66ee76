/*
 * Holds the views of one vertical regime row, found once in the inflated rv_regime_vertical
 * layout. RegimeVerticalAdapter fills them on each bind, and a row click is taken from
 * parentLayout.
 */
package app.regime;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class RegimeVerticalHolder extends f1_2 {
    public final ImageView pictureView, checkView;
    public final TextView nameView, unitView, caloryView, onPictureView;
    public final RelativeLayout parentLayout;
    public final FrameLayout imageContainer;
    /**
     * findViewById returns null for an id that is not in the inflated layout, so each id here must
     * exist in the row layout the adapter inflates.
     */
    public RegimeVerticalHolder(View itemView) {
        super(itemView);
        pictureView = itemView.findViewById(R.id.img_rvRegimeVertical_picture);
        checkView = itemView.findViewById(R.id.img_rvRegimeVertical_check);
        LinearLayout nameLayout = itemView.findViewById(R.id.ln_rvRegimeVertical_nameAndMegdar);
        nameView =itemView.findViewById(R.id.txt_rvRegimeVertical_name);
        unitView = itemView.findViewById(R.id.txt_recy_regime_vahed);
        caloryView = itemView.findViewById(R.id.txt_rvRegimeVertical_calory);
        onPictureView = itemView.findViewById(R.id.txt_rvRegimeVertical_onPicture);
        parentLayout = itemView.findViewById(R.id.rl_rvRegimeVertical_parent);
        imageContainer = itemView.findViewById(R.id.frame_image_container);
    }
}

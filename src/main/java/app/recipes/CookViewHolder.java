/*
 * Holds one recycle_cook row and looks up its title text, heart icon and clickable row layout
 * once, so CookAdapter's bind step only sets values and listeners.
 */
package app.recipes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class CookViewHolder extends f1_2 {

    /**
     * Title text set by CookAdapter.f.
     */
    public final TextView titleView;
    public final ImageView heartView;
    public final LinearLayout rowLayout;

    public CookViewHolder(View view) {
        super(view);
        titleView =  view.findViewById(R.id.txt_cook);
        heartView =  view.findViewById(R.id.img_cook_heart);
        // The delete icon is looked up but not used.
        ImageView deleteView =  view.findViewById(R.id.img_cook_delete);
        rowLayout= view.findViewById(R.id.ln_rc_cook);
    }
}

/*
 * Looks up the name text and the heart, delete and plus icons of one recycle_food row once, so
 * FoodAdapter can bind and attach listeners without repeated lookups.
 */
package app.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class FoodViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public final ImageView heartView;

    public final ImageView deleteView;

    public final ImageView plusView;


    public FoodViewHolder(View view) {
        super(view);

        // Each id must exist in recycle_food, or findViewById returns null and binding fails on
        // that view.
        this.nameView = (TextView) view.findViewById(R.id.txt_food);
        this.heartView = (ImageView) view.findViewById(R.id.img_food_heart);
        this.deleteView = (ImageView) view.findViewById(R.id.img_food_delete);
        LinearLayout ln_rc_food = (LinearLayout) view.findViewById(R.id.ln_rc_food);
        this.plusView = (ImageView) view.findViewById(R.id.img_food_plus);
    }
}

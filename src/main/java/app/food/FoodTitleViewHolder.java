/*
 * Holds the views of one food-title row in a RecyclerView, looked up once by id when the holder is
 * created.
 */
package app.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class FoodTitleViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout parentLayout;
    public final ImageView imageHolder;

    public FoodTitleViewHolder(View view) {
        super(view);
        parentLayout = (RelativeLayout)view.findViewById(R.id.ln_rvFoodTitle_parent);
        imageHolder = (ImageView)view.findViewById(R.id.img_rvFoodTitle_imageHolder);
        // The new-item marker is looked up into a local and not kept, so callers reach only the
        // layout and the image.
        TextView newItemMarker = (TextView)view.findViewById(R.id.txt_rvFoodTitle_newFood);
    }
}

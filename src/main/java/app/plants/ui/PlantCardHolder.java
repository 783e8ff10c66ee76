/*
 * Keeps a plant card's name text, click area, picture and like icon in final fields, looked up
 * once with the ids FruitCardHolder also uses.
 */
package app.plants.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

/**
 * ViewHolder for a plant card. Holds all the UI components for a single item.
 */
public final class PlantCardHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final RelativeLayout clickArea;
    public final ImageView plantImage;
    public final ImageView likeImage;

    public PlantCardHolder(View v) {
        // super(v) has to come first and stores v as the itemView that RecyclerView recycles along
        // with these references.
        super(v);
        nameView = v.findViewById(R.id.txt_rv_name);
        clickArea = v.findViewById(R.id.RL_recyclerview_click);
        plantImage = v.findViewById(R.id.img_rv_plants);
        likeImage = v.findViewById(R.id.img_rv_plants_bedonelike);
    }
}

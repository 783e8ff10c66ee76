/*
 * Caches the four child views of a fruit card when the holder is built, reading the same view ids
 * as PlantCardHolder, so binding code reaches them without further lookups.
 */
package app.plants.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

/**
 * ViewHolder for a fruit card. Holds all the UI components for a single item.
 */
public final class FruitCardHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final RelativeLayout clickArea;
    public final ImageView fruitImage;
    public final ImageView likeImage;

    public FruitCardHolder(View v) {
        super(v);
        // findViewById returns null for an id the inflated layout lacks.
        nameView = v.findViewById(R.id.txt_rv_name);
        clickArea = v.findViewById(R.id.RL_recyclerview_click);
        fruitImage = v.findViewById(R.id.img_rv_plants);
        likeImage = v.findViewById(R.id.img_rv_plants_bedonelike);
    }
}

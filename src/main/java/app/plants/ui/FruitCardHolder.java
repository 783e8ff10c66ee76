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

    public final TextView txt;
    public final RelativeLayout RL;
    public final ImageView img;
    public final ImageView heart;

    public FruitCardHolder(View v) {
        // Uses the same view ids as PlantCardHolder, so both card layouts must define them.
        // Lookups happen once per holder.
        super(v);
        txt = v.findViewById(R.id.txt_rv_name);
        RL = v.findViewById(R.id.RL_recyclerview_click);
        img = v.findViewById(R.id.img_rv_plants);
        heart = v.findViewById(R.id.img_rv_plants_bedonelike);
    }
}

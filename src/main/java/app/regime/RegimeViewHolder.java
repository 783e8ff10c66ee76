/*
 * Keeps references to the views of one regime list row. The constructor looks each one up once by
 * id in the row view, and the final fields then hand them to the code that fills or wires the row,
 * avoiding repeated lookups.
 */
package app.regime;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class RegimeViewHolder extends androidx.recyclerview.widget.f1_2 {
    public final TextView calorie;
    public final ImageView deleteImage;
    public final LinearLayout mainLayout;
    public final TextView name;
    public final TextView gram;
    public final TextView unit;
    public final ImageView unitsImage;
    public final ImageView editImage;
    public final ImageView line;
    public final LinearLayout unitsLayout;
    public final FrameLayout imageContainer;
    public final FrameLayout deleteFrame;
    public final FrameLayout editFrame;
    public final TextView onPictureText;

    /**
     * Each of the fourteen fields is assigned exactly once here. An id missing from the row layout
     * leaves its field null, so the row view must contain all of these ids.
     */
    public RegimeViewHolder(View view) {
        super(view);

        name = view.findViewById(R.id.txt_recy_regime_name);
        gram = view.findViewById(R.id.txt_recy_regime_gram);
        unit = view.findViewById(R.id.txt_recy_regime_vahed);
        calorie = view.findViewById(R.id.txt_recy_regime_calorie);
        unitsImage = view.findViewById(R.id.img_tvTrgim_vaheds);
        imageContainer = view.findViewById(R.id.frame_image_container);
        deleteImage = view.findViewById(R.id.img_tvTrgim_delete);
        unitsLayout = view.findViewById(R.id.ln_rvRegim_vaheds);
        mainLayout = view.findViewById(R.id.ln_rv_regime_main);
        editImage = view.findViewById(R.id.img_tvTrgim_edite);
        onPictureText = view.findViewById(R.id.txt_rvRegimeHorizontal_onPicture);
        deleteFrame = view.findViewById(R.id.fm_tvTrgim_delete);
        editFrame = view.findViewById(R.id.fm_tvTrgim_edite);
        line = view.findViewById(R.id.img_recy_regime_line);
    }
}

/*
 * Holds the views of one weight-chart row, found by id once from the inflated row. RecordAdapter's
 * case 0 then sets the week, weight and position texts and attaches the remove listener without
 * searching again.
 */
package app.dalnevex.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class WeightEntryHolder extends RecyclerView.ViewHolder {
    public final TextView weightText;
    public final TextView weekText;
    public final TextView positionText;
    public final ImageView removeButton ;
    public WeightEntryHolder(View itemView) {
        super(itemView);
        this.positionText = itemView.findViewById(R.id.txt_recy_vazn_dalnevex_position);
        this.weightText = itemView.findViewById(R.id.txt_recy_vazn_dalnevex_weight);
        this.weekText = itemView.findViewById(R.id.txt_recy_vazn_dalnevex_hafte);
        this.removeButton = itemView.findViewById(R.id.img_recy_vazn_dalnevex_remove);


    }
}

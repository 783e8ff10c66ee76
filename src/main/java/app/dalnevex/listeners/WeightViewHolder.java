/*
 * Caches the views of one editable weight-goal row for EditRowClickListener. That listener toggles
 * them between a read-only state, with valueText and editButton visible, and an edit state, with
 * editText and saveCard visible. Views are found by id once in the constructor.
 */
package app.dalnevex.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class WeightViewHolder extends RecyclerView.ViewHolder {
    public final EditText editText;
    public final ImageView editButton;
    public final LinearLayout bottomPanel;
    public final TextView valueText;
    public final CardView saveCard;
    public final TextView moreText;
    public final ImageView deleteButton;


    /**
     * itemView must come from the layout holding these ids; the explicit casts throw
     * ClassCastException if an id names a view of another type.
     */
    public WeightViewHolder(View itemView) {
        super(itemView);
        this.valueText = itemView.findViewById(R.id.txt_recy_dalnevex_safe_asli);
        this.editText = itemView.findViewById(R.id.edt_recy_dalnevex_safe_asli);
        this.bottomPanel = (LinearLayout) itemView.findViewById(R.id.ll_recy_dalnevex_safe_asli_paeen);
        this.deleteButton = (ImageView) itemView.findViewById(R.id.img_recy_dalnevex_safe_asli_delete);
        this.editButton = itemView.findViewById(R.id.img_recy_dalnevex_safe_asli_edit);
        this.saveCard = (CardView) itemView.findViewById(R.id.cv_recy_dalnevex_safe_asli_sabt);
        this.moreText = itemView.findViewById(R.id.txt_dalnevex_safe_asli_more);
    }
}

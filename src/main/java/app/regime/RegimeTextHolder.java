/*
 * View holder for a regime list row that looks up its name text and card once, so that binding
 * code can reuse them.
 */
package app.regime;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class RegimeTextHolder extends f1_2 {
    public final TextView nameText;
    public final CardView cardView;

    public RegimeTextHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.txt_Rv_fragmentRegim);
        cardView = itemView.findViewById(R.id.cv_fragmentRegim_main);
    }
}

/*
 * Wraps one row view and looks up its title text and card view once, at construction, so binding
 * code can reuse them without searching the view again.
 */
package app.regime;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class RegimeViewHolder2 extends f1_2 {

    public final TextView title;
    public final CardView card;

    public RegimeViewHolder2(final View view) {
        super(view);
        title = view.findViewById(R.id.txt_Rv_fragmentRegim);
        card = view.findViewById(R.id.cv_fragmentRegim_main);
    }
}

/*
 * Holds one purchase row view and looks up its name and date text views once, at construction, so
 * binding need not search the layout again.
 */
package app.buy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class BuyViewHolder extends f1_2 {
    public final TextView dateText;
    public final TextView nameText;

    public BuyViewHolder(View view) {
        super(view);
        this.nameText = (TextView) view.findViewById(R.id.txt_rvbuy_name);
        this.dateText = (TextView) view.findViewById(R.id.txt_rvbuy_date);
    }
}

/*
 * Caches a date row's two text views and its parent layout, found by id once when the holder is
 * built, so binding code reads fields instead of searching the view tree. findViewById returns
 * null for any id absent from the row.
 */
package ui.datepicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class DateViewHolder extends f1_2 {

    public final TextView normalText, greenText;
    public final LinearLayout parentLayout;

    public DateViewHolder(View itemView) {
        super(itemView);
        normalText = itemView.findViewById(R.id.txt_rvDatepicker_normal);
        greenText = itemView.findViewById(R.id.txt_rvDatepicker_green);
        parentLayout = itemView.findViewById(R.id.rv_datePicker_parent);
    }

}

/*
 * Holds one row's views for a burn report list: the constructor finds the type, time and hours
 * texts and the icon by id once, so binding code can set their content without repeated lookups.
 */
package app.goals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class BurnViewHolder extends androidx.recyclerview.widget.f1_2 {
        public final TextView typeText;
        public final TextView timeText;
        public final TextView hoursText;
        public final ImageView iconView;

        public BurnViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.txt_rvReportsBurn_type);
            timeText = itemView.findViewById(R.id.txt_rvReportsBurn_zaman);
            hoursText = itemView.findViewById(R.id.txt_rvReportsBurn_sayat);
            iconView = itemView.findViewById(R.id.img_adapterBurnCalury);
        }
    }

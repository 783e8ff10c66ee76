/*
 * Caches one report row's name, value, vade and time texts and its icon, each found once by id in
 * the constructor, so binding code only sets their content.
 */
package app.goals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class GetReportViewHolder extends androidx.recyclerview.widget.f1_2 {
        public final TextView nameText;
        public final TextView valueText;
        public final TextView timeText;
        public final TextView vadeText;
        public final ImageView iconView;

        /**
         * findViewById returns null when the row layout lacks an id, so each field is only usable
         * with the matching layout.
         */
        public GetReportViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_rvReportsget_name);
            valueText = itemView.findViewById(R.id.txt_rvReportsget_value);
            vadeText = itemView.findViewById(R.id.txt_rvReportsget_vade);
            timeText = itemView.findViewById(R.id.txt_rvReportsget_time);
            iconView = itemView.findViewById(R.id.img_adapterGetCalury);
        }
    }

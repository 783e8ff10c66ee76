/*
 * Caches the views of one goal-report list item so a RecyclerView adapter can bind each row
 * without looking views up again. The constructor resolves every view once by id from the item's
 * inflated layout. The fields are final, so a holder stays tied to the view it was built with.
 */
package app.goals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;
import com.github.mikephil.charting.charts.LineChart;

public   final class GoalReportViewHolder extends RecyclerView.ViewHolder {

   public final CardView cardParent;

   public final ImageView deleteIcon;

   public final ImageView colorIcon;

    public final TextView nameText;

    public final TextView statusText;

    public final TextView startDateText;

   public final TextView endDateText;

   public final TextView moreText;

    public final FrameLayout reportsFrame;

   public final LineChart chart;

    /**
     * view must come from the layout that declares these ids. findViewById returns null for any id
     * the layout lacks, and that null surfaces only when the field is first used.
     */
    public GoalReportViewHolder(View view) {
        super(view);

        cardParent = view.findViewById(R.id.cv_rv_reportHadaf_parent);
        deleteIcon = view.findViewById(R.id.img_rv_hadafReport_delete);
        colorIcon = view.findViewById(R.id.img_rv_hadafReport_color);
        nameText = view.findViewById(R.id.txt_rv_hadafReport_hadafName);
        statusText = view.findViewById(R.id.txt_rv_hadafReport_vaziyat);
        startDateText = view.findViewById(R.id.txt_rv_hadafReport_startDate);
        endDateText = view.findViewById(R.id.txt_rv_hadafReport_endDate);
        moreText = view.findViewById(R.id.txt_rv_hadafReport_more);
        reportsFrame = view.findViewById(R.id.fm_hadafReport_reports);
        chart = view.findViewById(R.id.lch_hadafReport);
    }
}

/*
 * Holds the four views of one exercise row, found once in the inflated row so WorkoutReportAdapter
 * can bind amount, name and image to them.
 */
package app.workout2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatro.zenvatroApp.R;

public final class WorkoutViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout clickLayout;
    public final TextView amountView;
    public final TextView nameView;
    public final ImageView imageView;

    public WorkoutViewHolder(View itemView) {
        super(itemView);
        // clickLayout receives the row-wide click listener set by the adapter.
        clickLayout = itemView.findViewById(R.id.RL_recyclerview_click);
        nameView = itemView.findViewById(R.id.txt_recy_homeworkout_name);
        amountView = itemView.findViewById(R.id.txt_recy_homeworkout_amount);
        // Glide loads the exercise's drawable into this view.
        imageView = itemView.findViewById(R.id.img_recy_homeworkout);
    }
}

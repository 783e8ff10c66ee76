/*
 * Holds the name text and the heart, delete and plus icons of one workout row, looked up once when
 * the holder is created so later code reaches them through these fields.
 */
package app.workout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class WorkoutViewHolder extends f1_2 {
    public final TextView nameText;
    public final ImageView heartIcon;
    public final ImageView deleteIcon;
    public final ImageView plusIcon;

    public WorkoutViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the row layout lacks that id, so each field can be null
        // for a layout without it.
        this.nameText = (TextView) itemView.findViewById(R.id.txt_workout_name);
        this.heartIcon = (ImageView) itemView.findViewById(R.id.img_workout_heart);
        this.deleteIcon = (ImageView) itemView.findViewById(R.id.img_workout_delete);
        this.plusIcon = (ImageView) itemView.findViewById(R.id.img_workout_plus);
    }
}

/*
 * Holds the widgets of one coach row, looked up once by id when the holder is created, so that
 * binding code can set the coach name, the coach level and the course name, and reach the course
 * row, without searching the view tree again.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class CoachViewHolder extends f1_2 {
    // محل نمایش نام مربی
    public final TextView coachName;

    // محل نمایش سطح مربی
    public final TextView coachLevel;

    // محل نمایش نام دوره
    public final TextView doreName;

    // سطر دوره
    public final LinearLayout doreLayout;

    /**
     * findViewById returns null when no child has the id, so itemView must be inflated from a
     * layout that contains all four ids.
     */
    public CoachViewHolder(View itemView) {
        super(itemView);
        this.coachName = itemView.findViewById(R.id.txt_coachName);
        this.coachLevel = itemView.findViewById(R.id.txt_coachlevel);
        this.doreName = itemView.findViewById(R.id.txt_doreName);
        this.doreLayout = itemView.findViewById(R.id.ln_rv_doreha);

    }
}

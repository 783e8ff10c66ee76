/*
 * Looks up the five views of one row once, by id, from the inflated layout. Binding code then only
 * sets their text and listeners. In MediaListAdapter's mode 0, name0 shows the row number, name1
 * the name, name2 the time, name3 the energy, and the image gets a click listener.
 */
package app.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.f1_2;

import com.zenvatro.zenvatroApp.R;

public final class NameViewHolder extends f1_2 {
    public final ImageView imageView;
    public final TextView name0View;
    public final TextView name1View;
    public final TextView name2View;
    public final TextView name3View;

    public NameViewHolder(View view) {
        super(view);
        this.name3View = (TextView) view.findViewById(R.id.txt_rv_name3);
        this.name2View = (TextView) view.findViewById(R.id.txt_rv_name2);
        this.name1View = (TextView) view.findViewById(R.id.txt_rv_name1);
        this.name0View = (TextView) view.findViewById(R.id.txt_rv_name0);
        // The lookups are unchecked casts, so the inflated layout must contain these ids with
        // matching view types.
        this.imageView = (ImageView) view.findViewById(R.id.img_rv_plants_bedonelike);
    }
}

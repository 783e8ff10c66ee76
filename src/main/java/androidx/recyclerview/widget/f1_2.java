package androidx.recyclerview.widget;

import android.view.View;

/**
 * A RecyclerView view holder in its renamed form.
 */
public class f1_2 extends RecyclerView.ViewHolder {

    public f1_2(View itemView) {
        super(itemView);
    }
}

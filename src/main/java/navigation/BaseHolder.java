package navigation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of every navigation menu row.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Builds a navigation item row from Material's item layout and sends its clicks to the given
 * listener.
 */
package navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * A menu item row: Material's navigation item view, clickable.
 */
public final class ExpandableHolder extends BaseHolder {
    public ExpandableHolder(LayoutInflater inflater, ViewGroup parent, View.OnClickListener listener) {
        // attachToRoot is false: the RecyclerView adds the view itself, and parent only supplies
        // layout params.
        super(inflater.inflate(R.layout.design_navigation_item, parent, false));
        itemView.setOnClickListener(listener);
    }
}

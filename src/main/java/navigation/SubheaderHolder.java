package navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * The other menu rows: kind 1 a spacer (Material's separator layout), kind 2 a submenu heading
 * (its subheader layout); the one-argument form holds the header layout.
 */
public final class SubheaderHolder extends BaseHolder {
    public SubheaderHolder(int kind, LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(kind == 2 ? R.layout.design_navigation_item_subheader : R.layout.design_navigation_item_separator, parent, false));
    }

    public SubheaderHolder(View headerLayout) {
        super(headerLayout);
    }
}

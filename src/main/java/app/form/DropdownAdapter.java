/*
 * Wraps a list in an ArrayAdapter using the platform's one-line dropdown item layout. The stored
 * variant only selects a toString branch, and both branches return the superclass text.
 */
package app.form;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public final class DropdownAdapter extends ArrayAdapter {
    public final int variant;

    public DropdownAdapter(Context context, List list, int i) {
        super(context, android.R.layout.simple_dropdown_item_1line, list);
        this.variant = i;
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return super.toString();
            default:
                return super.toString();
        }
    }
}

/*
 * Attaches a delegate to a menu row. After the default node setup, it reports the row to
 * accessibility services as one cell of a list at its position, marks headings, and mirrors the
 * view's selected state.
 */
package navigation;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.adapters.MultiItemAdapter;

/**
 * Tells accessibility services a menu row's place in the list and whether it is a heading.
 */
public final class AccessibilityAction extends AccessibilityDelegateCompat {
    public final MultiItemAdapter adapter;
    public final int position;
    public final boolean isHeading;

    public AccessibilityAction(MultiItemAdapter adapter, int position, boolean isHeading) {
        this.adapter = adapter;
        this.position = position;
        this.isHeading = isHeading;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Super runs first so the default node fields are filled before the collection info is
        // added.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The row index is position with spans of 1; selection is read from the host each time the
        // node is built.
        info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(position, 1, 1, 1, isHeading, host.isSelected()));
    }
}

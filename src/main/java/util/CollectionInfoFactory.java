package util;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Builds the accessibility collection info of a list or grid (rows, columns, selection mode).
 */
public final class CollectionInfoFactory {

    private CollectionInfoFactory() {
    }

    public static AccessibilityNodeInfo.CollectionInfo obtain(int rowCount, int columnCount, int selectionMode) {
        return AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode);
    }
}

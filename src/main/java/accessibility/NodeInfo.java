package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** One virtual view's accessibility node: info is the real node. */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}

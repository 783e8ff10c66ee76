package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import app.dispatch.ActionDispatcher;

/** The node provider for API 26 and above: also asks its dispatcher for the focused node. */
public class ModernNodeProvider extends LegacyNodeProvider {
    public ModernNodeProvider(ActionDispatcher owner) {
        super(owner);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = this.owner.getIconCache(focus);
        return node == null ? null : node.info;
    }
}

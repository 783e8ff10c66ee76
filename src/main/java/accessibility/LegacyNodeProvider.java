/*
 * Connects accessibility services to the dispatcher's virtual views: node requests are answered by
 * its getIconDrawable lookup, and actions go to its onCommand, whose result is returned unchanged.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.dispatch.ActionDispatcher;

/** Accessibility node provider that asks its dispatcher for nodes and hands actions to it. */
public class LegacyNodeProvider extends AccessibilityNodeProvider {
    public final ActionDispatcher owner;

    public LegacyNodeProvider(ActionDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = this.owner.getIconDrawable(virtualViewId);
        // A null lookup result means no node is reported for that virtual view id.
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.owner.onCommand(virtualViewId, action, arguments);
    }
}

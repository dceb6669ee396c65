package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.ui4.DelegateHolder;

/**
 * The platform node provider that a compat node provider (DelegateHolder kind 14) hands to the framework: each call is
 * answered by the holder's createNodeInfo / performAction / findFocusedNode.
 */
public class NodeProviderBridge extends AccessibilityNodeProvider {
    public final DelegateHolder compat;

    public NodeProviderBridge(DelegateHolder compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = compat.createNodeInfo(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = compat.findFocusedNode(focus);
        return info == null ? null : info.unwrap();
    }
}

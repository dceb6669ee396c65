package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.ui4.DelegateHolder;

/** The node provider of API 26 and later: it also passes extra node data requests on to the holder. */
public class NodeProviderApi26 extends NodeProviderBridge {
    public NodeProviderApi26(DelegateHolder compat) {
        super(compat);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String key,
            Bundle arguments) {
        compat.addExtraDataToNode(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), key, arguments);
    }
}

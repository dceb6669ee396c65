package keyevents;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Per-window record (kept as a view tag) of the unhandled-key pass on devices before API 28: the views that listen,
 * the view that took each pressed key (so its release goes there too), and the last event seen.
 */
public final class UnhandledKeyEventManager {
    public WeakHashMap<View, Boolean> trackedViews;
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastEvent;
}

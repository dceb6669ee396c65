/*
 * Replays the compat unhandled-key listeners that are kept in view tags. A key down searches the
 * tree for the deepest attached view whose listener accepts it. It then records that view by key
 * code in the root's manager tag. The matching key up goes straight to the recorded view and is
 * reported as handled even when that view has been detached or collected.
 */
package keyevents

import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Offers a key event that the window did not take to the views that listen for unhandled keys (before API 28,
 * where the platform does not do it): the deepest listening view first; the view that takes a key press also gets
 * its release.
 */
object ViewKeyDispatch {
    @JvmStatic
    fun dispatchUnhandled(root: View?, event: KeyEvent): Boolean {
        // On API 28 and later this returns false and does nothing, which leaves the event to the
        // platform's own pass.
        if (root == null || Build.VERSION.SDK_INT >= 28) return false
        if (event.action == KeyEvent.ACTION_UP) {
            val captured = (root.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?)?.capturedKeys
            if (captured != null) {
                val idx = captured.indexOfKey(event.keyCode)
                if (idx >= 0) {
                    val target = captured.valueAt(idx)?.get()
                    // The record is removed before it is offered, so it is used only once. A later
                    // up with the same code falls through to a fresh search.
                    captured.removeAt(idx)
                    if (target != null && target.isAttachedToWindow) offer(target, event)
                    return true
                }
            }
        }
        // An up with no record, and any other action, is offered to the tree. The result is true
        // only when some listener took the event.
        val taker = find(root, event) ?: return false
        if (event.action == KeyEvent.ACTION_DOWN) {
            var manager = root.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyEventManager?
            if (manager == null) {
                manager = UnhandledKeyEventManager()
                root.setTag(R.id.tag_unhandled_key_event_manager, manager)
            }
            val keys = manager.capturedKeys ?: android.util.SparseArray<WeakReference<View>>().also { manager.capturedKeys = it }
            keys.put(event.keyCode, WeakReference(taker))
        }
        return true
    }

    private fun offer(view: View, event: KeyEvent): Boolean {
        val listeners = view.getTag(R.id.tag_unhandled_key_listeners) as? List<*> ?: return false
        // The list is walked from its end, so newer listeners run first, and the first one that
        // returns true stops the rest.
        for (i in listeners.indices.reversed()) {
            val listener = listeners[i] as? ViewCompat.OnUnhandledKeyEventListenerCompat ?: continue
            if (listener.onUnhandledKeyEvent(view, event)) return true
        }
        return false
    }

    private fun find(view: View, event: KeyEvent): View? {
        // A detached view is skipped, unless it is a root with no parent.
        if (!view.isAttachedToWindow && view.parent != null) return null
        if (view is ViewGroup) {
            // Children are searched from last to first before the view itself, so the topmost,
            // deepest accepting view wins.
            for (i in view.childCount - 1 downTo 0) {
                find(view.getChildAt(i), event)?.let { return it }
            }
        }
        val listeners = view.getTag(R.id.tag_unhandled_key_listeners) as? List<*> ?: return null
        for (i in listeners.indices.reversed()) {
            val listener = listeners[i] as? ViewCompat.OnUnhandledKeyEventListenerCompat ?: continue
            if (listener.onUnhandledKeyEvent(view, event)) return view
        }
        return null
    }
}

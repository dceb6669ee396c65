/*
 * Pudding holds a Choco view and a WindowManager. The companion show() adds that view as a
 * full-width, top-aligned, non-focusable sub-panel window. The view is then removed after 2000 ms
 * or when its body is tapped, whichever comes first. An instance can also observe a lifecycle:
 * when the owner is destroyed, it hides the view, unregisters itself and drops the owner's
 * toString() key from activeInstances.
 */
package androidx.appcompat.widget.pudding

import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import choco.Choco
import puddingconfig.PuddingConfig

class Pudding : LifecycleObserver {
    /**
     * Must be assigned before show() or onDestroy() run, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var choco: Choco
    /**
     * When this is null, show() adds nothing but still schedules the timed hide and sets the click
     * listener.
     */
    var windowManager: WindowManager? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        choco.hide(true)
        owner.lifecycle.removeObserver(this)
        // Entries are keyed by owner.toString(), so lookup matches that string rather than the
        // owner object itself.
        if (activeInstances.containsKey(owner.toString())) {
            activeInstances.remove(owner.toString())
        }
    }

    companion object {
        @JvmField
        val DEFAULT_CONFIG = PuddingConfig(10, 0)

        @JvmStatic
        fun show(pudding: Pudding) {
            val manager = pudding.windowManager
            manager?.let {
                // A failing addView is only printed; the timer and the click listener below are
                // still set up.
                try {
                    it.addView(pudding.choco, WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        0,
                        0,
                        PixelFormat.TRANSPARENT
                    ).apply {
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                        gravity = Gravity.TOP
                        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or
                                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    }.apply { type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            pudding.choco.postDelayed({
                pudding.choco.hide(false)
                // Checked because a tap may already have removed the view before the 2000 ms timer
                // fires.
                if (pudding.choco.isAttachedToWindow) pudding.windowManager?.removeView(pudding.choco)
            }, 2000)
            // A tap hides and removes the view at once, ahead of the timer.
            pudding.choco.body.setOnClickListener {
                pudding.choco.hide(true)
                pudding.windowManager?.removeView(pudding.choco)
            }
        }

        @JvmField
        val activeInstances = LinkedHashMap<String, Any>()
    }
}

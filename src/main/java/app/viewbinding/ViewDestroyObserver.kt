/*
 * Clears a view binding property's binding when the observed lifecycle reaches ON_DESTROY. The
 * clear is posted to the main thread, so on that thread it runs only after the current destroy
 * callback returns.
 */
package app.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class ViewDestroyObserver(val property: ViewBindingProperty) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        mainHandler.post { property.binding = null }
    }
    companion object {
        /**
         * One handler on the main looper, shared by every observer.
         */
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())
    }
}

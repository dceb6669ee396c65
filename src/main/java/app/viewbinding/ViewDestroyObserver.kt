package app.viewbinding

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.viewbinding.ViewBindingProperty as BaseController

class ViewDestroyObserver(val property: BaseController) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        mainHandler.post { property.binding = null }
    }
    companion object {
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())
    }
}

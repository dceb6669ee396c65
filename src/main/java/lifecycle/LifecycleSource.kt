package lifecycle

import com.bumptech.glide.manager.LifecycleListener

/** Something with a lifecycle that Glide's [LifecycleListener]s can follow (started, stopped, destroyed). */
interface LifecycleSource {
    fun addObserver(obj: LifecycleListener)
    fun removeObserver(obj: LifecycleListener)
}

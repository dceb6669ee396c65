package lifecycle

import com.bumptech.glide.manager.LifecycleListener

/**
 * Something with a lifecycle that Glide's [LifecycleListener]s can follow (started, stopped, destroyed). By default
 * the source is always started (the application's lifecycle): a listener added starts at once.
 */
interface LifecycleSource {
    fun addObserver(obj: LifecycleListener) {
        obj.onStart()
    }

    fun removeObserver(obj: LifecycleListener) {}
}

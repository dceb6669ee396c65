package adloader

import callbacks.Dismissable

/**
 * The home screen's full-screen ad: the full-screen native ad of [NativeAdFullScreenHelper]. The screen's
 * [listener] is told that ad's events beside the loading screen's own listener; setting another replaces it.
 */
object FullScreenAd {
    var listener: Dismissable? = null
        set(value) {
            field?.let { NativeAdFullScreenHelper.registry.remove(it) }
            field = value
            value?.let { NativeAdFullScreenHelper.registry.add(it) }
        }
}

package callbacks

import android.content.Context

/**
 * Listener of one ad slot. The ad managers report load start, loaded, load failed, shown (or not), closed,
 * clicked and impression; subclasses override the events they act on. The managers call the same events under
 * several names (onAdShow, onShown, onShowResult, ...), which all lead to the one event method.
 */
abstract class Dismissable {
    /** A load starts. */
    open fun onRequest(context: Context) {}

    /** An ad has loaded. */
    open fun onAttach(context: Context) {}

    /** The load failed (message of the error). */
    open fun onEvent(message: String?) {}

    /** The ad was put on screen (true) or could not be shown (false). */
    open fun setActive(shown: Boolean) {}

    /** The ad was closed. */
    open fun onStop() {}

    /** The ad was clicked. */
    open fun onStart() {}

    /** The ad made an impression. */
    open fun onResume() {}

    fun onAdLoadStart(context: Context) = onRequest(context)
    fun onLoadStarted(context: Context) = onRequest(context)
    fun onLoading(context: Context) = onRequest(context)
    fun onLoaded(context: Context) = onAttach(context)
    fun onAdLoadFailed(message: String?) = onEvent(message)
    fun onLoadFailed(message: String?) = onEvent(message)
    fun onFailed(message: String?) = onEvent(message)
    fun onAdShow(shown: Boolean) = setActive(shown)
    fun onShown(shown: Boolean) = setActive(shown)
    fun onShowResult(shown: Boolean) = setActive(shown)
    fun onResult(shown: Boolean) = setActive(shown)
    fun onAdClosed() = onStop()
    fun onClose() = onStop()
    fun onAdClicked() = onStart()
    fun onClick() = onStart()
    fun onAdImpression() = onResume()
    fun onImpression() = onResume()
}

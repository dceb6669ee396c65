/*
 * Sends requests for a BackendClient through a new ReferenceCleaner on each call, built with the
 * shared MessageClient, passing an argument list and a CallbackInvoker that wraps the caller's
 * callback. The methods differ only in the arguments sent and the invoker kind. runOnMainThread
 * dispatches at once when already on the main thread and otherwise reposts the work to the main
 * looper. The handler field is the main-thread handler that AnalyticsTracker.postTypedEvent posts
 * to.
 */
package app.events

import android.os.Handler
import android.os.Looper
import app.messaging.MessageClient
import backend.BackendClient
import channel.ReferenceCleaner
import com.bumptech.glide.c_2

class EventDispatcher(val client: BackendClient) {

    companion object {

        val deferredInit = lazy(InitAction.Step3)

    }

    val handler = Handler(Looper.getMainLooper())

    fun runOnMainThread(typeArg: String, callback: () -> Any?, async: Boolean) {
        var inMainThread = false
        try {
            // myLooper() is null on a thread without a looper, which compares unequal and takes
            // the posting path.
            inMainThread = Looper.myLooper() == Looper.getMainLooper()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (inMainThread) {
            ReferenceCleaner(
                client,
                c_2.o("", ""),
                MessageClient.getSharedInstance(),
                null
            ).dispatch(listOf(typeArg, async), CallbackInvoker(callback, 2))
        } else {
            val mainLooper = Looper.getMainLooper()
            // The reposted call goes through fetchTypeAsync, so that path wraps the callback with
            // kind 3 rather than kind 2.
            Handler(mainLooper).post { fetchTypeAsync(typeArg, callback, async) }
        }
    }


    fun fetchTypeAsync(typeArg: String, callback: () -> Any?, async: Boolean) {
        ReferenceCleaner(
            client,
            c_2.o("", ""),
            MessageClient.getSharedInstance(),
            null
        ).dispatch(listOf(typeArg, async), CallbackInvoker(callback, 3))
    }

    fun fetchByType(typeArg: String, callback: () -> Any?) {
        ReferenceCleaner(
            client,
            c_2.o("", ""),
            MessageClient.getSharedInstance(),
            null
        ).dispatch(listOf(typeArg), CallbackInvoker(callback, 4))
    }

    fun fireNameEvent(
        nameArg: String,
        callback: () -> Any?,
        async: Boolean
    ) {
        ReferenceCleaner(
            client,
            c_2.o("", ""), MessageClient.getSharedInstance(),
            null
        ).dispatch(listOf(nameArg, async), CallbackInvoker(callback, 1))
    }

    fun fetchByName(nameArg: String, callback: () -> Any?) {
        ReferenceCleaner(
            client,
            c_2.o("", ""), MessageClient.getSharedInstance(),
            null
        ).dispatch(listOf(nameArg), CallbackInvoker(callback, 0))
    }



}

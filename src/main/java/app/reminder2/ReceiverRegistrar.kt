/*
 * Holds a context and registers at most one d_2 receiver on it at a time, then unregisters it on
 * request. The secondary constructor supplies a LifecycleListener with empty callbacks, and both
 * timestamps start at construction time.
 */
package app.reminder2

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.bumptech.glide.c_2
import com.facebook.internal.d_2
import androidx.core.content.ContextCompat

/** Registers and unregisters a broadcast receiver on [context]. */
class ReceiverRegistrar(val context: Context, val listener: LifecycleListener) {
    /** A registrar whose screen only needs the broadcast timestamps. */
    constructor(context: Context) : this(context, object : LifecycleListener {
        override fun onPrepare() {}
        override fun onRelease() {}
    })

    var receiver: d_2? = null
    var startTimeMillis: Long = System.currentTimeMillis()
    var lastTimeMillis: Long = System.currentTimeMillis()

    fun register() {
        // Repeat calls do nothing while a receiver is held, so only one registration exists at a
        // time.
        if (receiver != null) return
        val r = d_2(this, 12)
        receiver = r
        // On API 33+ the receiver is registered as not exported, so broadcasts from other apps do
        // not reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(context, r, IntentFilter(c_2.o("", "")), ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            context.registerReceiver(r, IntentFilter(c_2.o("", "")))
        }
    }

    fun unregister() {
        // Clearing the field lets a later register create a fresh receiver; calling this with
        // nothing registered does nothing.
        receiver?.let {
            context.unregisterReceiver(it)
            receiver = null
        }
    }
}

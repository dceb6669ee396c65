package com.facebook.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminder2.ReceiverRegistrar

/**
 * The app's own broadcast receiver (not the Facebook SDK's; the name is left from obfuscation).
 * [kind] says whose broadcast it handles: 12 = a [ReceiverRegistrar] of a screen.
 */
class d_2(val target: Any, val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (kind) {
            12 -> {
                val registrar = target as ReceiverRegistrar
                registrar.lastTimeMillis = System.currentTimeMillis()
                registrar.listener.onPrepare()
            }
        }
    }
}

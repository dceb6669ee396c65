package com.google.firebase.sessions

import android.os.Message
import android.os.Messenger
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext

/**
 * Stands for Firebase Sessions' SessionLifecycleClient (Firebase is not served here), under the obfuscated field
 * names app.ui4.ServiceConnectionImpl (kind 5, its service connection) reads: [a_4] the background context the
 * queued lifecycle messages are sent on, [b_4] the connected SessionLifecycleService's messenger (null while
 * disconnected), [c] the messages queued until it connects. Nothing binds the service here.
 */
class SessionLifecycleClient(@JvmField var a_4: CoroutineContext) {
    @JvmField
    var b_4: Messenger? = null

    @JvmField
    val c = LinkedBlockingDeque<Message>(20)
}

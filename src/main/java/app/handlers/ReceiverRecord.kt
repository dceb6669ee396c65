package app.handlers

import android.content.BroadcastReceiver

/** One registration of [receiver] with a [BroadcastDispatcher]; a [dead] one (unregistered) gets no more broadcasts. */
class ReceiverRecord(val receiver: BroadcastReceiver) {
    @JvmField
    var dead = false
}

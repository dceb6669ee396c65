package app.handlers

import android.content.BroadcastReceiver
import android.content.Context
import binding.FlutterBinding

/**
 * An in-process broadcast manager's state (as a local broadcast manager keeps it): the registered receivers, which
 * also serve as its lock, and the broadcasts that [EventHandler] kind 0 delivers on the main thread.
 */
class BroadcastDispatcher(val context: Context) {
    val receivers = HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>>()

    val pendingBroadcasts = ArrayList<FlutterBinding>()
}

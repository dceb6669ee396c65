package app.action

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment

/** A main-thread handler owned by a player page (the app.multi.MultiHandler role the pages use). */
open class FragmentMessageHandler(val fragment: Fragment) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {}
}

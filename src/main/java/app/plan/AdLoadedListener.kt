package app.plan

import android.content.Context
import callbacks.Dismissable

/** An ad slot listener that runs [onLoaded] once the slot's ad has loaded. */
class AdLoadedListener(private val onLoaded: () -> Unit) : Dismissable() {
    override fun onAttach(context: Context) = onLoaded()
}

package appstate

import android.content.Context

/** The running app's state: its context and whether the main screen is up. */
object AppState {
    @JvmStatic
    fun context(): Context = app.context.AppContextHolder.getContext()

    /** True while the main screen is open (false once the user leaves it with back). */
    @JvmField
    var mainScreenActive = false
}

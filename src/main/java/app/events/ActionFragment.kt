package app.events

import android.app.Activity

/** The activity that the app's message channel acts on (the splash screen while it runs); null when none. */
object ActionFragment {
    @JvmStatic
    var host: Activity? = null
}

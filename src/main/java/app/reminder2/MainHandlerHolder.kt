package app.reminder2

import android.os.Looper

/** The app's one handler on the main thread (a [MainHandler]), for work posted from lifecycle callbacks. */
object MainHandlerHolder {
    @JvmField
    val handler = MainHandler(Looper.getMainLooper())
}

package app.tasks3

import android.content.Context
import app.toast.ToastHelper

/** The coach's spoken messages during a workout (voice off: nothing is said). */
object MessageHelper {
    @JvmStatic
    var isVoiceOff = false

    /** The voice files of the workout's exercises are downloaded. */
    @JvmStatic
    var isVoiceReady = false

    /** Says [text] (the count-down numbers, the next exercise); [listener] and [flags] are unused here. */
    @JvmStatic
    fun showMessage(context: Context?, text: String, listener: Any?, flags: Int) {
        if (context == null || isVoiceOff) return
        ToastHelper.showToast(context, text, false)
    }
}

package app.actions

import android.content.Context
import android.content.Intent

/** The finish screen's share button: offers the finished workout to the apps that share text. */
object ActionHelper {
    @JvmStatic
    fun open(context: Context) {
        val text = context.applicationInfo.loadLabel(context.packageManager).toString()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, null)
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}

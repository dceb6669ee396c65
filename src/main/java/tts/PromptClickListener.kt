package tts

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * "Install engine" of the missing-voice prompt: opens the store page of Google's speech engine (in the store
 * app, else in a browser) and remembers that the prompt has been answered, so it is not shown again.
 */
class PromptClickListener(val manager: TtsManager, val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        TtsPrefs.putBooleanPref(TtsPrefs.getPreferences(), "show_no_tts_tip", true)
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$ENGINE")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$ENGINE"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            } catch (e2: ActivityNotFoundException) {
                e2.printStackTrace()
            }
        }
    }

    companion object {
        const val ENGINE = "com.google.android.tts"
    }
}

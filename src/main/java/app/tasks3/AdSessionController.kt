/*
 * A SpeechEvent step that hands message display to MessageHelper and ties its visibility to
 * MessageHelper's shown and read flags.
 */
package app.tasks3

import android.content.Context
import app.digest.SpeechEvent
import app.helpers.SoundConfig
import app.helpers.SoundManager
import app.helpers.SoundRegistry
import speech.SpeechCallback

class AdSessionController(step: Int) : SpeechEvent(step) {
    override fun showMessage(context: Context, name: String?, callback: SpeechCallback?, requireRead: Boolean, isShown: Boolean) {
        MessageHelper.showMessage(context, name, callback, requireRead, isShown);
    }

    override fun initStep(context: Context) {
        super.initStep(context)
        if (SoundConfig.isDebuggable) {
            SoundManager.stop()
        } else {
            // 仅读取默认值
            SoundRegistry.DEFAULT_ID
        }
    }

    override fun shouldShow(): Boolean {
        // False only while the message is shown and not yet read; the other three combinations of
        // the two flags give true.
        return !(MessageHelper.isShow && !MessageHelper.isRead)
    }
}

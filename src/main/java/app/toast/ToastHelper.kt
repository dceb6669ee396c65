/*
 * Speaks short prompts through one shared TtsSpeaker instead of showing visual toasts. Text is
 * spoken only when TtsManager reports that neither all sound nor the speaker is muted.
 */
package app.toast

import android.content.Context
import app.tts.TtsManager
import callback.SpeechCallback

object ToastHelper {

    /**
     * Mutable and shared by every call. If it is replaced, later shows and cancels reach only the
     * new speaker.
     */
    @JvmField
    var toastCache = TtsSpeaker()

    /** Stops the spoken prompts (the player screen closes). */
    @JvmStatic
    fun cancelToasts(context: Context) = toastCache.cancelToast(context)

    @JvmStatic
    fun canShowAds(context: Context): Boolean {
        return TtsManager.isSpeakerMuted()
    }

    /**
     * 显示全局Toast
     */
    @JvmStatic
    fun showToast(context: Context, text: String, length: Boolean) {
        showToastInternal(context, text, length, null)
    }

    @JvmStatic
    fun showToastInternal(
        context: Context,
        text: String,
        length: Boolean,
        completionListener: SpeechCallback?
    ) {
        // If either mute check is true, the text is dropped and the completion listener is never
        // passed on.
        if (!TtsManager.isAllSoundMuted() && !TtsManager.isSpeakerMuted()) {
            toastCache.show(context, text, completionListener, length, false)
        }
    }

}

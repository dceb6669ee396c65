/*
 * Handles a TextToSpeech engine's init callback in one of two modes, chosen by the type given at
 * construction. With type 0, the status is handed to a DispatchRunnable on a new thread. With any
 * other type, the target is treated as a SetupState: the saved voice language is applied to its
 * engine, and the engine's current voice is checked for installed data. If the voice is usable,
 * the activity is updated and the step is marked complete; the engine is then shut down and
 * cleared either way.
 */
package tts

import android.speech.tts.WelvaBexActivity
import android.speech.tts.TextToSpeech
import setup.SetupState
import setup.SetupStep
import app.support.DispatchRunnable
import java.util.Locale

class InitListener : TextToSpeech.OnInitListener {
    val target: Any

    val type: Int

    @JvmField val manager: Any

    constructor(target: Any, type: Int):super() {
      this.target = target
      // manager and target always refer to the same object.
      this.manager = target
      this.type = type
    }

    override fun onInit(status: Int) {
      when (this.type) {
         0 -> {
            Thread(DispatchRunnable(this, status, 6)).start()
         }
         else -> {
            kotlin.run {
               var language: String = TtsPrefs.getPreferences()?.getString("voice_language", "") ?: ""
               var locale: Locale = LocaleUtils.parseLocale((this.target as SetupState).context, language)
               (this.target as SetupState).tts?.isLanguageAvailable(locale)
               (this.target as SetupState).tts?.setLanguage(locale)
               // The voice counts as usable unless one of its features marks it as not installed
               var isOk: Boolean = false
               (this.target as SetupState).tts?.voice?.let { voice ->
                  isOk = !(voice.features?.any { it != null && it.contains("notInstalled") } ?: false)
               }
               // Throws ClassCastException if the setup activity is not a WelvaBexActivity.
               var activity: WelvaBexActivity = (this.target as SetupState).activity as WelvaBexActivity
               if (isOk) {
                  activity.i_3 = 6
                  activity.l()
               }
               // Pending handler work is dropped only on success, but the engine below is shut
               // down and cleared in both cases.
               if (isOk) {
                  (this.target as SetupState).handler.removeCallbacksAndMessages(null)
                  (this.target as SetupState).step = SetupStep.CHECK_COMPLETE
               }
               (this.target as SetupState).tts?.shutdown()
               (this.target as SetupState).tts = null
            }
         }
      }
    }
}

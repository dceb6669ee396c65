package coach

import speech.TtsListener

/** A speaker that keeps whether the coach is speaking now (set on when a prompt starts, off when it is done). */
interface CoachSpeechListener : TtsListener {
    fun onSpeakingChanged(speaking: Boolean)
}

package app.dayview

import app.audio.AudioFocusListener

/** Told when the observed state changes. */
interface DayViewStateListener {
    fun onChanged(p0: AudioFocusListener)
}

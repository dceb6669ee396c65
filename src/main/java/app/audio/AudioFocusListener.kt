package app.audio

/** A change of the audio state that a [app.dayview.DayViewStateListener] is told of. */
interface AudioFocusListener

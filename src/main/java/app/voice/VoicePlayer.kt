package app.voice

import android.content.Context

/** The player of the coach's recorded voice clips; [looping] says whether a clip repeats. */
class VoicePlayer(val context: Context, val looping: Boolean)

package app.player

import androidx.datastore.preferences.core.booleanPreferencesKey

/** Keys of the music settings (MusicSettings' store) that screens write directly. */
object MusicKeys {
    /** Set when the music's start with workouts was turned off because all sound is muted. */
    val key = booleanPreferencesKey("autoStartOffByMute")
}

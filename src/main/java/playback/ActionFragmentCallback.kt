package playback

/** Hears the values of a list one by one (app.tasks.ConfigFetcher joins them into text). */
interface ActionFragmentCallback {
    fun onValue(musicState: PlaybackState, i: Int)
}

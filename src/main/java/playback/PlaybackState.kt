package playback

/** The list whose values an [ActionFragmentCallback] hears. */
interface PlaybackState

package app.image

/** A load of one item (its key). */
class PlaybackState(@JvmField val key: String)

package app.media.music.activity

/** What the music picker's empty list says: nothing found, or the audio permission is needed first. */
object EmptyDataView {
    const val STATE_EMPTY_DATA = 0
    const val STATE_PERMISSION_NEEDED = 1
}

package model

/**
 * One track of the music list: a file from the device's media store ([mediaId] is its row there) or from the
 * app's music folder. [dbId] is its row in the music database, -1 until saved; [flag] marks a track that failed
 * to play.
 */
class MusicItem(
    var path: String? = null,
    var duration: Long = 0,
    var mediaId: Long = 0,
    var albumId: Long = 0,
    var artist: String? = null,
    var album: String? = null,
    var title: String? = null,
    var rawTitle: String? = null,
    var extension: String? = null,
) {
    var dbId = -1

    /** The same row id, under the name the music database code uses. */
    var id: Int
        get() = dbId
        set(value) {
            dbId = value
        }
    var flag = false

    /** The name the music-pack code matches: the same as [title] (a scanned file's name without its extension). */
    val displayName: String?
        get() = title

    /** When it was saved to the music list (ms). */
    var time = 0L

    /** Picked in the music picker, and when. */
    var selected = false
    var selectedAt = 0L
}

// Stand-in for media3's codec metrics hook (internal): the codec names it has been given.
package playback

class PlaybackMetrics {
    @JvmField
    val codecNames = ArrayList<String>()
}

// Stands in for media3's base renderer as the renderer-ready report reads it (app.playback.AlphaUpdater): [value] is
// its track type.
package app.playback

class FloatUpdater(@JvmField val value: Int)

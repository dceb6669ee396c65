// Stands in for media3's ExoPlayerImplInternal as its renderer-ready report reads it (media3 1.6 on; this build has
// media3 1.4.1, which has no such report): its renderer holders ([entries], each holding its renderer as
// [RendererEntry.source]) and the analytics collector ([dispatcher]) that sends the event (1033, renderer ready
// changed) to the player's listeners. app.ui2.ActionRunnable kind 5 is that report posted to the app's thread.
package app.playback

import events.DispatchEvent

class AlphaUpdater(@JvmField val entries: Array<RendererEntry>, @JvmField val dispatcher: AnalyticsDispatcher)

class RendererEntry(@JvmField val source: Any)

interface AnalyticsDispatcher {
    /** The event time of the media period being read. */
    fun eventTime(): Any

    /** Sends [event] under [flag] at [time] to the listeners. */
    fun dispatch(time: Any, flag: Int, event: DispatchEvent)
}

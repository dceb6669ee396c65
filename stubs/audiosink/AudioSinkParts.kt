package audiosink

import android.media.AudioRouting
import android.media.AudioTrack
import audioproc.Processor

/** Stands for media3's SilenceSkippingAudioProcessor. */
class SilenceTrimmer : Processor

/** Stands for media3's DefaultAudioSink: told when the track's route changes. */
interface RoutingTarget {
    fun onRoutingChanged(track: AudioTrack)
}

/** Stands for media3's DefaultAudioSink.StreamEventCallbackV29's owner: told that the track wants more data. */
interface StreamEventSource {
    fun onDataRequest(track: AudioTrack)

    fun onPresentationEnded(track: AudioTrack)
}

/** Stands for media3's OnRoutingChangedListenerApi24: passes the track's route changes to the sink ([holder] kind 3). */
class TrackRoutingListener(private val holder: Any) : AudioRouting.OnRoutingChangedListener {
    override fun onRoutingChanged(router: AudioRouting?) {
        val fields = holder as app.zallavio.support.TaggedHolder
        val track = fields.primary as AudioTrack? ?: return
        if (router != null) (fields.secondary as RoutingTarget).onRoutingChanged(track)
    }
}

/** Stands for media3's StreamEventCallbackV29: passes the track's stream events to the sink ([holder] kind 4). */
class TrackStreamCallback(private val holder: Any) : AudioTrack.StreamEventCallback() {
    override fun onDataRequest(track: AudioTrack, sizeInFrames: Int) {
        ((holder as app.zallavio.support.TaggedHolder).tertiary as StreamEventSource).onDataRequest(track)
    }

    override fun onPresentationEnded(track: AudioTrack) {
        ((holder as app.zallavio.support.TaggedHolder).tertiary as StreamEventSource).onPresentationEnded(track)
    }
}

package app.media;

/** The event side of an audio renderer: where its sink's errors are reported (DelegateHolder.onAudioSinkError). */
public class AudioRenderer {
    public final AudioEventDispatcher eventDispatcher;

    public AudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}

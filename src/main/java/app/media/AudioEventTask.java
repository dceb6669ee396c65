package app.media;

/** One audio renderer event, run on the listener's thread (kind 5: the audio sink failed with [error]). */
public class AudioEventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            dispatcher.listener.onAudioSinkError(error);
        }
    }
}

package app.media;

import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

/** Hands an audio renderer's events to its listener on the listener's thread ([handler]; none: events are dropped). */
public class AudioEventDispatcher {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioRendererEventListener listener) {
        this.handler = listener == null ? null : handler;
        this.listener = listener;
    }
}

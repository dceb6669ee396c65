package app.config;

import android.content.Context;

import app.speaker.SpeakerHelper;
import callback.SpeechCallback;

/**
 * The end of an exercise's start announcement (its name, or the each-side message): the speaker is no
 * longer speaking. {@code kind} 0 is the start announcement; the flags say how it was started.
 */
public final class AnnounceStep implements SpeechCallback {
    public final int kind;
    public SpeakerHelper speaker;
    public boolean fromTimerTick;
    public boolean isTick;
    public Context context;

    public AnnounceStep(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDone(String utteranceId) {
        if (speaker != null) {
            speaker.speaking = false;
        }
    }

    @Override
    public void onError(String text) {
        onDone(text);
    }
}

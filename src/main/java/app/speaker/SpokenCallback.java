package app.speaker;

import callback.SpeechCallback;

/** Clears the speaker's "speaking" mark when its announcement has been spoken or could not be. */
public final class SpokenCallback implements SpeechCallback {
    public final SpeakerHelper speaker;

    public SpokenCallback(SpeakerHelper speaker) {
        this.speaker = speaker;
    }

    @Override
    public void onDone(String utteranceId) {
        speaker.speaking = false;
    }

    @Override
    public void onError(String text) {
        speaker.speaking = false;
    }
}

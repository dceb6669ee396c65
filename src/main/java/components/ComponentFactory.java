package components;

import androidx.fragment.app.FragmentActivity;

import app.speaker.MessageReceiver;
import app.speaker.SpeakerHelper;
import callback.SpeechCallback;

/** After a speaker's message was spoken (or could not be), hands the message to the waiting receiver. */
public final class ComponentFactory implements SpeechCallback {
    public final SpeakerHelper speaker;
    public final FragmentActivity activity;
    public final MessageReceiver receiver;

    public ComponentFactory(SpeakerHelper speaker, FragmentActivity activity, MessageReceiver receiver) {
        this.speaker = speaker;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public void onDone(String utteranceId) {
        speaker.speaking = false;
        receiver.onReceiveText(speaker.getMessage(activity));
    }

    @Override
    public void onError(String text) {
        onDone(text);
    }
}

/*
 * Delayed step of SpeakerHelper.speakAndNotify: when run, it fetches the speaker's message for the
 * activity and hands it to the MessageReceiver. Mode 0 and every other mode take the same path, so
 * the mode has no effect on what run does.
 */
package app.speaker;

import androidx.fragment.app.FragmentActivity;

import app.speaker.MessageReceiver;

public final class SpeakTask implements Runnable {
    public final int mode;
    public final SpeakerHelper speaker;
    public final MessageReceiver callback;
    public final FragmentActivity activity;

    public SpeakTask(SpeakerHelper speaker, MessageReceiver callback, FragmentActivity activity, int mode) {
        this.mode = mode;
        this.speaker = speaker;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                String message = speaker.getMessage(activity);
                callback.onReceiveText(message);
                return;
            }
            default: {
                String message = speaker.getMessage(activity);
                callback.onReceiveText(message);
                return;
            }
        }
    }
}

package app.speaker;

import androidx.fragment.app.z_2;

import app.wrapper.ObjectWrapper;

public final class SpeakTask implements Runnable {
    public final int mode;
    public final SpeakerHelper speaker;
    public final ObjectWrapper callback;
    public final z_2 activity;

    public SpeakTask(SpeakerHelper speaker, ObjectWrapper callback, z_2 activity, int mode) {
        this.mode = mode;
        this.speaker = speaker;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both modes fetch the message and pass it on. mode only marks the caller: 0 for the muted
        // path, 1 for the fallback path.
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

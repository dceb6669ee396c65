/*
 * A Runnable that shows the speaker's decorated text through ToastHelper when run, unless
 * ToastHelper.canShowAds returns true for the activity. It marks the speaker as speaking until a
 * SpokenCallback clears the mark.
 */
package app.speaker;

import androidx.fragment.app.FragmentActivity;

import app.toast.ToastHelper;

/** Posted by {@link SpeakerHelper#speakDelayed}: speaks the text after the delay, after what is being said. */
public final class ActionMediaLoader implements Runnable {
    public final SpeakerHelper speaker;
    public final String text;
    public final FragmentActivity activity;
    public final boolean fromTimerTick;

    public ActionMediaLoader(SpeakerHelper speaker, String text, FragmentActivity activity, boolean fromTimerTick) {
        this.speaker = speaker;
        this.text = text;
        this.activity = activity;
        this.fromTimerTick = fromTimerTick;
    }

    @Override
    public void run() {
        // When canShowAds is true, nothing is shown and the speaking flag is left as it was.
        if (ToastHelper.canShowAds(activity)) {
            return;
        }
        // The flag is set before the call, and SpokenCallback resets it to false on done or on
        // error.
        speaker.speaking = true;
        ToastHelper.showToastInternal(activity, speaker.decorateText(text), false, new SpokenCallback(speaker));
    }
}

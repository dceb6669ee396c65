/*
 * Runnable posted by SpeakerCountdown.runAfterDelay that queues the session's progress value and a
 * formatted duration through ToastHelper, or calls the listener at once when
 * ToastHelper.canShowAds returns true. In the queuing path this class does not call the listener;
 * the IndexedRunnable handed to ToastHelper receives this task instead.
 */
package app.speaker;

import androidx.fragment.app.z_2;

import app.toast.ToastHelper;

import app.util2.AppUtils;

import editor.input.IndexedRunnable;

import tts.TtsManager;

public final class DelayedSpeakTask implements Runnable {
    public final CompletionListener callback;
    public final z_2 activity;
    public final int seconds;
    public final SpeakerCountdown owner;

    public DelayedSpeakTask(SpeakerCountdown owner, z_2 activity, int seconds, CompletionListener callback) {
        this.owner = owner;
        this.activity = activity;
        this.seconds = seconds;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SpeakerHelper speakerHelper = owner;
        z_2 activity = this.activity;
        try {
            if (!ToastHelper.canShowAds(activity)) {
                speakerHelper.speaking = true;
                // Concatenating with an empty string turns the int into its decimal text, e.g. 12
                // becomes "12".
                StringBuilder sb = new StringBuilder();
                sb.append("");
                int progressValue = speakerHelper.session.progress.value;
                sb.append(progressValue);
                ToastHelper.showToast(activity, sb.toString(), false);
                String duration = AppUtils.formatElapsedTime(activity, seconds);
                // Adds 1000 ms of silence to the TextToSpeech queue; mode 1 is QUEUE_ADD, so
                // speech already queued is kept.
                TtsManager.getInstance(activity).textToSpeech.playSilence(1000L, 1, null);
                ToastHelper.showToastInternal(activity, "" + duration, false, new IndexedRunnable(this, duration, false, 23));
            } else {
                callback.onComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * SpeakerHelper for a countdown step. onTick queues spoken durations and fixed texts through
 * ToastHelper at set seconds, and logs sound codes for the final seconds before a minute.
 * runAfterDelay posts a DelayedSpeakTask. Most branches set the inherited speaking flag, and
 * onTick reads that flag at the end to decide whether to show the closing digits.
 */
package app.speaker;

import androidx.fragment.app.z_2;

import app.toast.ToastHelper;

import app.util2.AppUtils;

import bindings.FlutterBinding;

import editor.input.IndexedRunnable;

import workout.WorkoutSession;

public final class SpeakerCountdown extends SpeakerHelper {

    public SpeakerCountdown(WorkoutSession session) {
        super(session);
    }

    @Override
    public final String getMessage(z_2 activity) {
        return activity.getString(2131953812);
    }

    @Override
    public final void onTick(z_2 activity, int second, boolean z) {
        if (!ToastHelper.canShowAds(activity)) {
            // Announce every 10 seconds below a minute, every minute below an hour, then every hour
            if ((second < 60 && second % 10 == 0)
                    || ((second < 3600 && second % 60 == 0) || second % 3600 == 0)) {
                if (second != 30 && second != 60) {
                    String duration = AppUtils.formatElapsedTime(activity, second);
                    speaking = true;
                    ToastHelper.showToastInternal(activity, duration, true, new FlutterBinding(25, this, duration));
                }
            }
        }
        if (second == 15 && z && !ToastHelper.canShowAds(activity)) {
            speaking = true;
            ToastHelper.showToastInternal(activity, activity.getString(2131953811), false, new IndexedRunnable(this, activity, false, 24));
        }
        if (second == 30 && z && !ToastHelper.canShowAds(activity)) {
            speaking = true;
            ToastHelper.showToastInternal(activity, activity.getString(2131953813), false, new FlutterBinding(26, this, activity));
            SpeakerHelper.logSound(3);
        }
        if (!ToastHelper.canShowAds(activity)) {
            if (second == 53) {
                speaking = true;
                String string = activity.getString(2131953810);
                ToastHelper.showToastInternal(activity, string, true, new IndexedRunnable(this, string, false, 25));
            }
        }
        // Read after the branches above, so while speaking is true no digits are shown and no
        // sound code is logged.
        boolean wasSpeaking = speaking;
        if (!wasSpeaking && second >= 55 && second <= 60) {
            if (second != 60) {
                if (!ToastHelper.canShowAds(activity)) {
                    // Seconds 55 to 59 show 5 down to 1; for example, 57 gives "3".
                    ToastHelper.showToast(activity, "" + (60 - second), false);
                }
                SpeakerHelper.logSound(1);
            } else {
                SpeakerHelper.logSound(2);
            }
        } else if (!wasSpeaking) {
            SpeakerHelper.logSound(0);
        }
    }

    @Override
    public final void runAfterDelay(z_2 activity, int second, CompletionListener completionListener) {
        // Runs the DelayedSpeakTask 20 ms later on this helper's handler.
        handler.postDelayed(new DelayedSpeakTask(this, activity, second, completionListener), 20L);
    }
}

/*
 * Base class for the workout speakers. Subclasses override the empty timer and lifecycle hooks.
 * Shared code here queues text through ToastHelper, posts delayed work on one Handler, and sets
 * speaking when an announcement starts. speakAndNotify picks a muted, a fallback or a normal path.
 * announceStart queues the start text, duration, optional prompt and exercise name for the current
 * WorkoutSession step. The Context overloads at the end cast to FragmentActivity and forward to
 * the hooks.
 */
package app.speaker;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.config.AnnounceStep;

import app.toast.ToastHelper;

import app.tts.TtsManager;

import components.ComponentFactory;

import workout.WorkoutSession;

public abstract class SpeakerHelper {

    // Set whenever an announcement has been started
    public boolean speaking;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * the speaker, and that thread must have one.
     */
    public final Handler handler = new Handler();
    public final WorkoutSession session;

    public SpeakerHelper(WorkoutSession session) {
        this.session = session;
    }

    /**
     * Only writes a debug log line with the code; nothing is played here.
     */
    public static void logSound(int sound) {
        Log.d("SpeakerHelper", "onPlayOtherSound: " + sound);
    }

    public String decorateText(String t) {
        return t;
    }

    public String getStartMessage(FragmentActivity activity) {
        return activity.getString(2131953833);
    }

    public String getMessage(FragmentActivity activity) {
        return activity.getString(2131953832);
    }

    public final void speakMessage(FragmentActivity activity) {

        ToastHelper.showToast(activity, getMessage(activity), true);
    }

    public final void speakAndNotify(FragmentActivity activity, MessageReceiver callback) {

        // When sound is muted only the delayed callback is run
        if (TtsManager.isAllSoundMuted() || TtsManager.isVoiceMuted() || TtsManager.isSpeakerMuted()) {
            handler.postDelayed(new SpeakTask(this, callback, activity, 0), 1000);
            return;
        }
        // Fallback path: the text is queued without a follow-up, and a SpeakTask feeds the
        // receiver one second later instead of a ComponentFactory callback.
        if(ToastHelper.toastCache.isFallbackMode()) {
            ToastHelper.showToast(activity, getMessage(activity), true);
            handler.postDelayed(new SpeakTask(this, callback, activity, 1), 1000);
            return;
        }

        // Normal path: ComponentFactory gets this speaker, the activity and the receiver as the
        // follow-up of the queued message.
        ToastHelper.showToastInternal(activity, getMessage(activity), true, new ComponentFactory(this, activity, callback));
    }

    public void onTick(FragmentActivity activity, int second, boolean announce) {
    }

    public void onTimerEvent(FragmentActivity activity, int second, boolean announce, boolean isTick, Object b) {
    }

    public void onTimerUpdate(FragmentActivity activity, int second, boolean announce) {
    }

    public void announceStart(FragmentActivity activity, boolean isTick, boolean fromTimerTick) {
        WorkoutSession session = this.session;
        try {
            if (!ToastHelper.canShowAds(activity)) {
                // One AnnounceStep carries the speaker, context and flags, and it is passed as the
                // follow-up for both the exercise name and the halfway text.
                AnnounceStep params = new AnnounceStep(0);
                params.speaker = this;
                params.fromTimerTick = fromTimerTick;
                params.context = activity;
                params.isTick = isTick;


                speaking = true;
                ToastHelper.showToast(activity, getStartMessage(activity), false);
                StringBuilder sb = new StringBuilder();
                sb.append("");
                // The duration is queued as decimal text; for example, time 45 gives "45".
                int time = session.getTiming(false).time;
                sb.append(time);
                ToastHelper.showToast(activity, sb.toString(), false);
                if (session.hasExtraPrompt()) {
                    ToastHelper.showToast(activity, activity.getString(2131953829), false);
                }
                ToastHelper.showToastInternal(activity, session.getExercise(false).name, false, params);


                if (session.getExercise(false).splitHalf) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("");
                    // Integer division, so time 45 gives "22".
                    int halfTime = session.getTiming(false).time / 2;
                    sb2.append(halfTime);
                    ToastHelper.showToast(activity, sb2.toString(), false);
                    ToastHelper.showToastInternal(activity, activity.getString(2131953816), false, params);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void runAfterDelay(FragmentActivity activity, int second, CompletionListener completionListener) {
    }

    /**
     * Example with total 10: count 9 calls announceStart with isTick false, since 10 is below 15,
     * and being above 3 it also logs code 0. Counts 3 and 2 show their digit and log code 1. Count
     * 1 shows "1" and logs code 2. Count 0 does nothing.
     */
    public void onCountdownStep(FragmentActivity activity, int count, int total, boolean z, boolean z2) {
        if (count == total - 1) {
            announceStart(activity, total >= 15, true);
        }
        if (count <= 3 && count > 0) {
            if (!ToastHelper.canShowAds(activity)) {
                StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append(count);
                ToastHelper.showToast(activity, sb.toString(), false);
            }
            if (count == 1) {
                logSound(2);
            } else {
                logSound(1);
            }
        }
        if (count > 3) {
            logSound(0);
        }
    }

    public void onAttach(Context context) {
    }

    public void onRangeStep(FragmentActivity activity, int count, int i2, boolean z, boolean canRepeat) {
    }

    public void onDetach(Context context) {
    }

    public final void speakDelayed(FragmentActivity activity, String text, boolean fromTimerTick, long delay) {
        // TextUtils.isEmpty treats null as empty too, so a missing text posts nothing.
        if (!TextUtils.isEmpty(text)) {
            try {
                handler.postDelayed(new ActionMediaLoader(this, text, activity, fromTimerTick), delay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // The pages pass their Context, which is the player activity.
    public final void speakAndNotify(android.content.Context context, MessageReceiver callback) {
        // A Context that is not a FragmentActivity makes this cast throw ClassCastException; the
        // same holds for the three forwards below.
        speakAndNotify((FragmentActivity) context, callback);
    }

    public final void onTimerEvent(android.content.Context context, int second, boolean announce, boolean isTick, Object b) {
        onTimerEvent((FragmentActivity) context, second, announce, isTick, b);
    }

    public final void onTimerUpdate(android.content.Context context, int second, boolean announce) {
        onTimerUpdate((FragmentActivity) context, second, announce);
    }

    public final void runAfterDelay(android.content.Context context, int second, CompletionListener completionListener) {
        runAfterDelay((FragmentActivity) context, second, completionListener);
    }
}

/*
 * SpeakerHelper whose behaviour is chosen by a fixed variant number. Variant 0 drops the start
 * message, announces the step start, a hint, a halfway text and the last three seconds from the
 * timer hooks, and completes runAfterDelay at once. Variant 1 queues a text in onAttach. Variant 2
 * queues one in onDetach and runs the base countdown in onRangeStep. Any other value adds nothing
 * beyond the base start message.
 */
package app.speaker;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.toast.ToastHelper;

import workout.WorkoutSession;

public class VariantSpeaker extends SpeakerHelper {
    public final int variant;

    public VariantSpeaker(WorkoutSession session, int variant) {

        super(session);
        this.variant = variant;
    }

    @Override
    public String getStartMessage(FragmentActivity activity) {
        switch (variant){
            case 0: return "";
            default: return super.getStartMessage(activity);
        }

    }

    @Override
    public void onAttach(Context context) {
        switch (variant){
            case 1:
        try {
            if (!ToastHelper.canShowAds(context)) {
                String string = context.getString(2131953828);
                speaking = true;
                ToastHelper.showToastInternal(context, string, true, new SpokenCallback(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        break;
            default:
        }
    }

    @Override
    public void onDetach(Context context) {

        switch (variant){
            case 2:
                try {
                    if (!ToastHelper.canShowAds(context)) {
                        final String string = context.getString(2131953817);
                        speaking = true;
                        ToastHelper.showToastInternal(context, string, true, new SpokenCallback(this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
    }


    @Override
    public void onTimerEvent(FragmentActivity activity, int second, boolean announce, boolean isTick, Object b) {
        switch (variant){
            // Variant 0: second 1 queues the start announcement with fromTimerTick false. Second 7
            // speaks the session hint without delay, but only when announce and isTick are both
            // true.
            case 0:if (second == 1) {
                announceStart(activity, isTick, false);
            }
                WorkoutSession s = this.session;
                if (announce && isTick && second == 7) {
                    // Passes fromTimerTick true here, while the hint in onTimerUpdate passes
                    // false.
                    speakDelayed(activity, s.getHint(), true, 0);
                }
                break;
            default:
        }


    }

    @Override
    public void onTimerUpdate(FragmentActivity activity, int second, boolean announce) {

                switch (variant){
                    case 0:
                        WorkoutSession s = this.session;
                        // Example with time 40: second 1 starts the announcement, second 7 speaks
                        // the hint, and second 21 queues the halfway text. Seconds 38, 39 and 40
                        // show 3, 2 and 1, and seconds past 40 log nothing.
                        int time = s.getTiming(false).time;
                        if (second == 1) {
                            announceStart(activity, announce, false);
                        }
                        // Halfway announcement for long enough steps
                        if (second == time / 2 + 1 && time >= 30) {
                            if (!ToastHelper.canShowAds(activity)) {
                                speaking = true;
                                ToastHelper.showToastInternal(activity, activity.getString(2131953835), false, new SpokenCallback(this));
                            }
                            // Code 3 is logged at the halfway second even when canShowAds blocks
                            // the text.
                            SpeakerHelper.logSound(3);
                        }
                        if (time >= 15 && second == 7 && announce) {
                            speakDelayed(activity, s.getHint(), false, 0);
                        }
                        // Counts down the last three seconds
                        if (second > time - 3 && second <= time) {
                            if (!ToastHelper.canShowAds(activity)) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("");
                                // For time 40, second 38 gives 3, 39 gives 2 and 40 gives 1.
                                int remaining = (time - second) + 1;
                                sb.append(remaining);
                                ToastHelper.showToast(activity, sb.toString(), false);
                            }
                            if (second == time) {
                                SpeakerHelper.logSound(2);
                            } else {
                                SpeakerHelper.logSound(1);
                            }
                        } else if (second <= time) {
                            SpeakerHelper.logSound(0);
                        }
                        break;
                    default:
                }

    }

    @Override
    public void onRangeStep(FragmentActivity activity, int count, int total, boolean z, boolean canRepeat) {

        switch (variant){
            case 2:
                // Variant 2 reuses the base countdown: it announces the start at total - 1 and
                // counts 3, 2, 1.
                onCountdownStep(activity, count, total, z, canRepeat);
                break;
            default:
        }

    }

    @Override
    public void runAfterDelay(FragmentActivity activity, int second, CompletionListener completionListener) {

        switch (variant){
            case 0:
                // Only variant 0 calls the listener; the other variants return without calling it.
                completionListener.onComplete();
                break;
            default:
        }
    }


}

/*
 * Provides one touch listener class for four targets, chosen by kind. Kinds 0 and 1 and the
 * default kind hide a guide or hint view on any touch. Kind 2 passes only finger-up events to a
 * TapTracker, and clears its recentTap flag when the gap since the last tap falls outside 0 to 300
 * ms before calling handleTap. onTouch always returns false, so the touch is not consumed and the
 * view still receives it.
 */
package app.ui4;

import android.view.MotionEvent;
import android.view.View;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((GuideLanguageActivity) target).hideGuide();
                break;
            case 1:
                ((GuideLanguageActivityB) target).hideHint();
                break;
            case 2:
                el.TapTracker tracker = (el.TapTracker) target;
                tracker.getClass();
                // Action 1 is ACTION_UP, so each tap is counted once, on release.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - tracker.lastTapTime;
                    // a tap more than 300 ms after the previous one does not count as a repeat
                    if (!(elapsed >= 0 && elapsed <= 300)) {
                        tracker.recentTap = false;
                    }
                    // handleTap sees recentTap still true only for a quick repeat. Example: with
                    // lastTapTime 1000, a release at 1250 keeps the flag, while one at 1400 clears
                    // it first.
                    tracker.handleTap();
                    // The flag and time are set after handleTap, ready for the comparison on the
                    // next release.
                    tracker.recentTap = true;
                    tracker.lastTapTime = System.currentTimeMillis();
                }
                break;
            default:
                ((UserGuideSimpleActivity) target).hideHintView();
                break;
        }
        return false;
    }
}

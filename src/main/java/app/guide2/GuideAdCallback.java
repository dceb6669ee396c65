/*
 * Decides when the simple user guide starts around an interstitial ad. It copies the ad's
 * visibility into the activity's startPending flag and calls startGuideFlow when the ad is hidden,
 * or when it stops while a start is still pending. GuideStartCoroutine installs one instance per
 * ad slot: kind 0 for slot A and kind 1 for slot B. Both kinds run the same steps.
 */
package app.guide2;

import callbacks.Dismissable;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity;

public final class GuideAdCallback extends Dismissable {
    public final int kind;
    public final UserGuideSimpleActivity activity;

    public GuideAdCallback(UserGuideSimpleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void setActive(boolean visible) {
        // Setting startPending to false before startGuideFlow means a later onStop finds nothing
        // pending, so the flow does not start a second time.
        switch (this.kind) {
            case 0:
                UserGuideSimpleActivity guideActivity = this.activity;
                guideActivity.startPending = visible;
                if (!visible) {
                    guideActivity.startGuideFlow();
                    return;
                }
                return;
            default:
                UserGuideSimpleActivity guideActivity2 = this.activity;
                guideActivity2.startPending = visible;
                if (!visible) {
                    guideActivity2.startGuideFlow();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (this.kind) {
            case 0:
                if (this.activity.startPending) {
                    this.activity.startPending = false;
                    this.activity.startGuideFlow();
                    return;
                }
                return;
            default:
                if (this.activity.startPending) {
                    this.activity.startPending = false;
                    this.activity.startGuideFlow();
                    return;
                }
                return;
        }
    }
}

/*
 * Runs one of two deferred UI steps on an action info screen, chosen by the kind given at
 * construction. Kind 0 reads the scroll container's top and posts an ActionInfoScrollRunnable to
 * the tab content, which starts a chain of posted offset calculations. Any other kind starts a 300
 * ms count from 0 to 127 that is handled by AnimationUpdateHandler. In the same branch it slides
 * the second panel up from the screen's bottom edge over the same 300 ms.
 */
package app.ui4;

import android.animation.ValueAnimator;
import android.view.View;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity;

public final class ActionInfoAnimRunnable implements Runnable {
    public final int kind;
    public final ActionInfoActivity this$0;

    public ActionInfoAnimRunnable(int i, ActionInfoActivity actionInfoActivity) {
        this.kind = i;
        this.this$0 = actionInfoActivity;
    }

    @Override
    public final void run() {
        ActionInfoActivity activity = this.this$0;
        switch (this.kind) {
            case 0:
                ActionInfoActivity.Companion companion = ActionInfoActivity.Companion;
                int top = activity.getBinding().scrollContainer.getTop();
                // The two-argument constructor used here always runs kind 1, which adds the tab
                // content's top to this value once the posted step runs.
                activity.getBinding().tabContent.post(new ActionInfoScrollRunnable(top, activity));
                return;
            default:
                ActionInfoActivity.Companion companion2 = ActionInfoActivity.Companion;
                activity.getClass();
                // Each value from 0 to 127 is delivered to AnimationUpdateHandler in mode 0 while
                // the 300 ms run lasts.
                ValueAnimator animator = ValueAnimator.ofInt(0, 127);
                animator.setDuration(300);
                animator.addUpdateListener(new AnimationUpdateHandler(activity, 0));
                animator.start();
                View bottomPanel = activity.getBinding().panelTwo;
                // The panel is shown before it is moved off screen, so the slide is visible from
                // its first frame.
                bottomPanel.setVisibility(0);
                // start below the screen and slide up into place
                bottomPanel.setY(display.DisplayUtils.getScreenHeight(activity));
                bottomPanel.animate().translationY(0f).setDuration(300).start();
                return;
        }
    }
}

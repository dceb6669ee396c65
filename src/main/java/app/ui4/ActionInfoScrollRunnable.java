/*
 * Runs posted steps that measure the action info layout and pass the result on, selected by kind.
 * The (offset, activity) constructor always uses kind 1. Kind 1 adds the tab content's top to the
 * offset and posts kind 2 to the title view. Kind 2 subtracts that sum from the title's top and
 * posts a LayoutAdjustRunnable with a 25 dp size to parentLayout1. Kind 0 treats the value as a
 * tab index, selects that tab if it exists and scrolls the container back to the top.
 */
package app.ui4;

import android.view.View;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity;

public final class ActionInfoScrollRunnable implements Runnable {
    public final int kind;
    public final int offset;
    public final ActionInfoActivity this$0;

    public ActionInfoScrollRunnable(int i, ActionInfoActivity actionInfoActivity) {
        // Kind is fixed at 1 here, so this constructor can only start the measuring chain.
        this.kind = 1;
        this.offset = i;
        this.this$0 = actionInfoActivity;
    }

    @Override
    public final void run() {
        int offset = this.offset;
        ActionInfoActivity activity = this.this$0;
        switch (this.kind) {
            case 0:
                ActionInfoActivity.Companion companion = ActionInfoActivity.Companion;
                com.google.android.material.tabs.TabLayout.Tab tab = activity.getBinding().tabLayout.getTab(offset);
                // When no tab is returned for the index, only the scroll reset below happens.
                if (tab != null) {
                    tab.select();
                }
                activity.getBinding().scrollContainer.scrollTo(0, 0);
                return;
            case 1:
                ActionInfoActivity.Companion companion2 = ActionInfoActivity.Companion;
                // Example: a scroll container top of 100 and a tab content top of 40 give 140 for
                // the next step.
                int headerOffset = activity.getBinding().tabContent.getTop() + offset;
                activity.getBinding().titleView.post(new ActionInfoScrollRunnable(activity, headerOffset, 2));
                return;
            default:
                ActionInfoActivity.Companion companion3 = ActionInfoActivity.Companion;
                View titleView = activity.getBinding().titleView;
                int dimensionPixelSize = titleView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_25);
                // Example: with the 140 from the previous step and a title top of 200, the
                // distance is 60. It is negative when the title sits above that sum.
                int distance = titleView.getTop() - offset;
                activity.getBinding().parentLayout1.post(new LayoutAdjustRunnable(distance, dimensionPixelSize, 0, activity));
                return;
        }
    }

    /**
     * The argument order differs from the other constructor: activity, then value, then kind.
     */
    public ActionInfoScrollRunnable(ActionInfoActivity actionInfoActivity, int i, int i2) {
        this.kind = i2;
        this.this$0 = actionInfoActivity;
        this.offset = i;
    }
}

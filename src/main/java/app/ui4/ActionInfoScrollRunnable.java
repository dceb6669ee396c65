package app.ui4;

import android.view.View;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity;

public final class ActionInfoScrollRunnable implements Runnable {
    public final int kind;
    public final int offset;
    public final ActionInfoActivity this$0;

    public ActionInfoScrollRunnable(int i, ActionInfoActivity actionInfoActivity) {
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
                WorkoutNavigator companion = ActionInfoActivity.Companion;
                dl.g tab = activity.getBinding().tabLayout.g(offset);
                if (tab != null) {
                    tab.a();
                }
                activity.getBinding().scrollView.scrollTo(0, 0);
                return;
            case 1:
                WorkoutNavigator companion2 = ActionInfoActivity.Companion;
                int headerOffset = activity.getBinding().headerView.getTop() + offset;
                activity.getBinding().titleView.post(new ActionInfoScrollRunnable(activity, headerOffset, 2));
                return;
            default:
                WorkoutNavigator companion3 = ActionInfoActivity.Companion;
                View titleView = activity.getBinding().titleView;
                int dimensionPixelSize = titleView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_25);
                int distance = titleView.getTop() - offset;
                activity.getBinding().contentView.post(new LayoutAdjustRunnable(distance, dimensionPixelSize, 0, activity));
                return;
        }
    }

    public ActionInfoScrollRunnable(ActionInfoActivity actionInfoActivity, int i, int i2) {
        this.kind = i2;
        this.this$0 = actionInfoActivity;
        this.offset = i;
    }
}

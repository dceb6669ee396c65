package actioninfo;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.PageChangeListener;

/**
 * Listener for history clicks on the report total data panel.
 */
public final class HistoryClickHandler implements PageChangeListener {

    public final ReportFragment owner;

    public HistoryClickHandler(ReportFragment fragment) {
        owner = fragment;
    }

    /** The history row: opens the workout history. */
    @Override
    public void onPageScrolled(int page) {
        android.content.Context context = owner.requireContext();
        context.startActivity(new android.content.Intent(context, HistoryActivity.class));
    }
}

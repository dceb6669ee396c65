package actioninfo;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.PageChangeListener;

/**
 * Listener for history clicks on the report total data panel.
 */
public final class HistoryClickHandler implements PageChangeListener {

    public final ReportFragment owner;

    public HistoryClickHandler(ReportFragment fragment) {
        owner = fragment;
    }
}

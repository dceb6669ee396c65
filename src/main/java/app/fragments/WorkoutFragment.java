package app.fragments;

import androidx.fragment.app.Fragment;

/**
 * A workout page with a count-down: app.ui4.DelegateHolder (its app.common.ActionListener role) tells it that the
 * count-down has run out.
 */
public abstract class WorkoutFragment extends Fragment {
    public abstract void onTimerDone();
}

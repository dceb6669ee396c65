package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.StatusBarView;

public final class StatusBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout frame;

    public final StatusBarView statusBar;

    public StatusBarBinding(ConstraintLayout rootView, FrameLayout frame, StatusBarView statusBar) {
        this.rootView = rootView;
        this.frame = frame;
        this.statusBar = statusBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}

/*
 * Carries the views of one layout. The constructor receives views that were already found and
 * keeps each one in a public final field. getRoot returns the root ConstraintLayout through the
 * ViewBinding interface, so generic binding code can attach it. Nothing is looked up or inflated
 * here; the caller does that first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class ActionPauseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backView;
    public final TextView goToQuitView;
    public final TextView whitePaperView;
    public final TextView justLookView;
    public final DJRoundTextView resumeButton;
    public final ConstraintLayout imageView2;
    public final AppCompatImageView mQuickBack;
    public final ConstraintLayout constraintLayout;
    public final TextView quitView;
    public final TextView restartActionView;
    public final TextView tooHardView;

    /**
     * Arguments are kept in parameter order with no null checks. Six are TextViews, two are
     * AppCompatImageViews and three are ConstraintLayouts, so a positional mix-up among same-typed
     * views compiles and silently binds the wrong view.
     */
    public ActionPauseBinding(ConstraintLayout rootView, AppCompatImageView backView, TextView goToQuitView, TextView whitePaperView, TextView justLookView, DJRoundTextView resumeButton, ConstraintLayout imageView2, AppCompatImageView mQuickBack, ConstraintLayout constraintLayout, TextView quitView, TextView restartActionView, TextView tooHardView) {
        this.rootView = rootView;
        this.backView = backView;
        this.goToQuitView = goToQuitView;
        this.whitePaperView = whitePaperView;
        this.justLookView = justLookView;
        this.resumeButton = resumeButton;
        this.imageView2 = imageView2;
        this.mQuickBack = mQuickBack;
        this.constraintLayout = constraintLayout;
        this.quitView = quitView;
        this.restartActionView = restartActionView;
        this.tooHardView = tooHardView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

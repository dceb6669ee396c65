/*
 * Carries the views of one layout. The constructor takes views that were already found and keeps
 * each in a public final field, and getRoot returns the root ConstraintLayout through ViewBinding.
 * Several fields match ActionPauseBinding by name and type: backView through resumeButton, plus
 * quitView, restartActionView and tooHardView. In place of imageView2, mQuickBack and
 * constraintLayout, this binding has quickBack, quitPanelView and the four pause fields, so code
 * moving between the two bindings must use those names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class ActionPauseV2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backView;
    public final TextView goToQuitView;
    public final TextView whitePaperView;
    public final TextView justLookView;
    public final DJRoundTextView resumeButton;
    public final ImageView pauseIcon;
    public final ConstraintLayout pausePanelView;
    public final TextView pauseSubTitle;
    public final TextView pauseTitle;
    public final AppCompatImageView quickBack;
    public final ConstraintLayout quitPanelView;
    public final TextView quitView;
    public final TextView restartActionView;
    public final TextView tooHardView;

    /**
     * The fifteen views are stored in parameter order with no checks. Eight are TextViews and
     * three are ConstraintLayouts, so a swapped argument among them compiles and binds the wrong
     * view.
     */
    public ActionPauseV2Binding(ConstraintLayout rootView, AppCompatImageView backView, TextView goToQuitView, TextView whitePaperView, TextView justLookView, DJRoundTextView resumeButton, ImageView pauseIcon, ConstraintLayout pausePanelView, TextView pauseSubTitle, TextView pauseTitle, AppCompatImageView quickBack, ConstraintLayout quitPanelView, TextView quitView, TextView restartActionView, TextView tooHardView) {
        this.rootView = rootView;
        this.backView = backView;
        this.goToQuitView = goToQuitView;
        this.whitePaperView = whitePaperView;
        this.justLookView = justLookView;
        this.resumeButton = resumeButton;
        this.pauseIcon = pauseIcon;
        this.pausePanelView = pausePanelView;
        this.pauseSubTitle = pauseSubTitle;
        this.pauseTitle = pauseTitle;
        this.quickBack = quickBack;
        this.quitPanelView = quitPanelView;
        this.quitView = quitView;
        this.restartActionView = restartActionView;
        this.tooHardView = tooHardView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

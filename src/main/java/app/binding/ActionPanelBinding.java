/*
 * Holds the views of a panel layout rooted at a ConstraintLayout: a diamond marker with its
 * FixStartView background, a divider, a rounded clipping container, and title and subtitle text.
 * The constructor stores the seven views as given with no checks, then sets two alias fields to
 * objects it already holds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.FixStartView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View actionPanelDiamond;

    public final FixStartView actionPanelDiamondBg;

    public final View divider;

    public final DJRoundClipLinearLayout djRoundLinearLayout;

    public final TextView mTvActionPanelSubTitle;

    public final AppCompatTextView mTvActionPanelTitle;

    // The finish screen's names: the share button and the title the sticky bar follows.
    public final DJRoundClipLinearLayout backButton;

    public final AppCompatTextView anchor;

    public ActionPanelBinding(ConstraintLayout rootView, View actionPanelDiamond, FixStartView actionPanelDiamondBg, View divider, DJRoundClipLinearLayout djRoundLinearLayout, TextView mTvActionPanelSubTitle, AppCompatTextView mTvActionPanelTitle) {
        this.rootView = rootView;
        this.actionPanelDiamond = actionPanelDiamond;
        this.actionPanelDiamondBg = actionPanelDiamondBg;
        this.divider = divider;
        this.djRoundLinearLayout = djRoundLinearLayout;
        this.mTvActionPanelSubTitle = mTvActionPanelSubTitle;
        this.mTvActionPanelTitle = mTvActionPanelTitle;
        // backButton is the same object as djRoundLinearLayout, and anchor is the same as
        // mTvActionPanelTitle, so listeners or text set through either name act on one view.
        this.backButton = djRoundLinearLayout;
        this.anchor = mTvActionPanelTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}

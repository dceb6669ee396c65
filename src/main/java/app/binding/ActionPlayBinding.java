/*
 * Holds the two children of a ConstraintLayout-rooted layout, an ActionPlayView and a Lottie
 * animation view. It stores them exactly as passed to the constructor, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.actionplayview.ActionPlayView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ActionPlayBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ActionPlayView actionplayview;

    public final LottieAnimationView mCusHeaderView;

    public ActionPlayBinding(ConstraintLayout rootView, ActionPlayView actionplayview, LottieAnimationView mCusHeaderView) {
        this.rootView = rootView;
        this.actionplayview = actionplayview;
        this.mCusHeaderView = mCusHeaderView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}

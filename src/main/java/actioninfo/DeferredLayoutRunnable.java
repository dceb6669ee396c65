/*
 * Runnable posted for an ActionInfoFragment2 that performs one of two deferred UI steps, chosen by
 * mode. Mode 0 starts an int animation handled by AnimationUpdateHandler and slides the detail
 * container up from below into its laid-out place. Any other mode passes the scroll view's top to
 * a ScrollRunnable posted on the introduce panel, so the scroll is worked out after that panel's
 * layout. Both steps stop early if the fragment is no longer added.
 */
package actioninfo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.ui4.AnimationUpdateHandler;
import config.ConfigFlags;

/**
 * Deferred layout adjustments posted for ActionInfoFragment2.
 */
public final class DeferredLayoutRunnable implements Runnable {

    public final int mode;

    public final ActionInfoFragment2 owner;

    public DeferredLayoutRunnable(ActionInfoFragment2 fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // fade in and slide the detail container up into place
                ActionInfoFragment2 fragment = owner;
                if (!fragment.isAdded()) {
                    break;
                }

                int rangeEnd = 127;
                // Animates int values from 0 to 127 over 300 ms, and each frame goes to
                // AnimationUpdateHandler built with 5 as its second argument.
                ValueAnimator animator = ValueAnimator.ofInt(0, rangeEnd);
                animator.setDuration(300L);
                animator.addUpdateListener(new AnimationUpdateHandler(fragment, 5));
                animator.start();

                View detail = fragment.detailContainer;
                if (detail != null) {
                    Context ctx = fragment.getContext();
                    // setY puts the view's top at the screen height, which makes its translationY
                    // the screen height minus its layout top, so it starts below the visible area
                    // before it is shown.
                    detail.setY(ConfigFlags.screenHeight(ctx));
                }

                View detail2 = fragment.detailContainer;
                if (detail2 != null) {
                    detail2.setVisibility(View.VISIBLE);
                }

                View detail3 = fragment.detailContainer;
                if (detail3 != null) {
                    ViewPropertyAnimator animate = detail3.animate();
                    if (animate == null) break;
                    // Animating translationY back to 0 returns the container to its layout
                    // position over the same 300 ms as the int animation; a null at any link of
                    // the chain skips the start.
                    ViewPropertyAnimator translation = animate.translationY(0.0f);
                    if (translation == null) break;
                    ViewPropertyAnimator dur = translation.setDuration(300L);
                    if (dur != null) {
                        dur.start();
                    }
                }
                break;
            }
            default: {
                ActionInfoFragment2 fragment = owner;
                if (!fragment.isAdded()) {
                    break;
                }
                ScrollRunnable scroll = new ScrollRunnable(fragment,
                        fragment.scrollView != null ? fragment.scrollView.getTop() : 0, 1);
                View panel = fragment.introducePanel;
                if (panel != null) {
                    // If the introduce panel is null, the scroll step is dropped entirely.
                    panel.post(scroll);
                }
                break;
            }
        }
    }
}

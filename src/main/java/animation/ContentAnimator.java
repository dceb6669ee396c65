package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.appcompat.widget.StarCheckView1;

/**
 * Ends one of a rating star's three animations: 0 the bounce of the checked star (then the star's end listener
 * hears of it), 1 the shrink of the unchecked star, 2 the glow ring. Each drops its animator and redraws.
 */
public final class ContentAnimator extends AnimatorListenerAdapter {
    public final StarCheckView1 star;
    public final int kind;

    public ContentAnimator(StarCheckView1 star, int kind) {
        this.star = star;
        this.kind = kind;
    }

    private boolean canceled;

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                if (star.bounceAnimator == animation) star.bounceAnimator = null;
                if (!canceled && star.animationEndListener != null) star.animationEndListener.onAnimationEnd();
                break;
            case 1:
                if (star.shrinkAnimator == animation) star.shrinkAnimator = null;
                break;
            default:
                if (star.glowAnimator == animation) star.glowAnimator = null;
                break;
        }
        star.postInvalidate();
    }
}

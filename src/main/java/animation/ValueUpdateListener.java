package animation;

import android.animation.ValueAnimator;
import android.view.View;

/** Redraws the animated view on every frame of its value animator. */
public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ValueUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.postInvalidate();
    }
}

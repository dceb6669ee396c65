package animation;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public abstract class AnimationSpecs {

    // The easing of the merged lambda p_2(5), whose curve is not in the tree: Compose's standard curve stands in.
    public static final Easing springSpec =
            EasingKt.getFastOutSlowInEasing();

    public static final CubicBezierEasing easeInOut;

    static {
        // Constructed but never stored.
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        easeInOut = new CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);
    }
}

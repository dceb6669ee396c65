package animation;

import com.google.firebase.messaging.p_2;
import motion.Interpolator2;

public abstract class AnimationSpecs {

    public static final p_2 springSpec =
            new p_2(5);

    public static final Interpolator2 easeInOut;

    static {
        // Constructed but never stored.
        new Interpolator2(0.4f, 0.0f, 1.0f, 1.0f);
        easeInOut = new Interpolator2(0.42f, 0.0f, 0.58f, 1.0f);
    }
}

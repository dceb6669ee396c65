/*
 * Gives Compose's vector animation one FloatSpringSpec per dimension. All of them share the same
 * damping and stiffness, are built once in the constructor and are looked up by index.
 */
package app.shared;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

/** One spring per dimension of an animated vector, each settling at that dimension's visibility threshold. */
public class SpringFloatSpec implements Animations {
    private final FloatSpringSpec[] springs;

    public SpringFloatSpec(float dampingRatio, float stiffness, AnimationVector threshold) {
        springs = new FloatSpringSpec[threshold.getSize$animation_core_release()];
        for (int index = 0; index < springs.length; index++) {
            // Each spring takes its own dimension's entry of the threshold vector, so each
            // dimension settles within its own threshold.
            springs[index] = new FloatSpringSpec(dampingRatio, stiffness, threshold.get$animation_core_release(index));
        }
    }

    @Override
    public FloatAnimationSpec get(int index) {
        // The index must be below the vector size used at construction, or the array lookup
        // throws.
        return springs[index];
    }
}

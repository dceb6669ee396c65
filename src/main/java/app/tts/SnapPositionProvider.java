/*
 * Animation hook that takes a ScrollScope, two Float values, a FloatSubtractorAlt and the caller's
 * SettleContinuation.
 */
package app.tts;

import androidx.compose.foundation.gestures.ScrollScope;

public interface SnapPositionProvider {
    Object flingAnimate(ScrollScope scope, Float f, Float f2, FloatSubtractorAlt floatSubtractorAlt, SettleContinuation settleContinuation);
}

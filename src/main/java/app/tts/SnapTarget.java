/*
 * Pairs a snap offset with an AnimationState and keeps both exactly as passed in.
 */
package app.tts;

public final class SnapTarget {
    public final Float snapOffset;
    public final androidx.compose.animation.core.AnimationState scrollState;

    public SnapTarget(Float f, androidx.compose.animation.core.AnimationState state) {
        this.snapOffset = f;
        this.scrollState = state;
    }
}

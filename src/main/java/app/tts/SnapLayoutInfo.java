/*
 * The two hooks a snapping fling uses: how far to scroll, and the snap offset.
 */
package app.tts;

public interface SnapLayoutInfo {
    float computeScrollOffset(float f, float f2);

    float computeSnapOffset(float f);
}

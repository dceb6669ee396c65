/*
 * Returns where an item should sit along the main axis when snapped.
 */
package app.tts;

public interface AlignmentStrategy {
    int align(int i, int i2, int i3, int i4);
}

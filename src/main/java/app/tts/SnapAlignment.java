/*
 * Two AlignmentStrategy constants chosen by $r8$classId. CENTER (0) places an item's middle at the
 * middle of the padded viewport, and START (any other id) places it at 0.
 */
package app.tts;

public final class SnapAlignment implements AlignmentStrategy {
    public final int $r8$classId;
    public static final SnapAlignment START = new SnapAlignment(1);
    public static final SnapAlignment CENTER = new SnapAlignment(0);

    public SnapAlignment(int i) {
        this.$r8$classId = i;
    }

    @Override // app.tts.AlignmentStrategy
    public final int align(int i, int i2, int i3, int i4) {
        switch (this.$r8$classId) {
            case 0:
                // Viewport 1000, paddings 0 and item 300 give 500 - 150 = 350; each half is
                // truncated by integer division.
                return ((i - i3) - i4) / 2 - i2 / 2;
            default:
                return 0;
        }
    }

    @Override
    public final String toString() {
        switch (this.$r8$classId) {
            case 0:
                return "Center";
            default:
                return "Start";
        }
    }
}

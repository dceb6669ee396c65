/*
 * Slot sizes and their start offsets, both indexed by slot number.
 */
package app.grid;

public final class GridSpans {
    public final int[] sizes;
    public final int[] offsets;

    public GridSpans(int[] sizes, int[] offsets) {
        this.sizes = sizes;
        this.offsets = offsets;
    }
}

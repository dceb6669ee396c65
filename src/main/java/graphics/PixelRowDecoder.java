/*
 * Decodes run-length coded rows of 2-bit color indices into an int pixel array, filling every
 * second row of a rectangle with runs taken from the four-entry colors table. The static helpers
 * build a color with a 4-bit alpha and pick an array entry with a fallback.
 */
package graphics;

import android.graphics.Rect;

import b9.k0_2;

import java.util.Arrays;

public final class PixelRowDecoder {

    public final int[] colors = new int[4];
    public int transparentIndex = -1;
    public int previousIndex = -1;
    public Rect rect;
    public boolean transparent;
    public boolean interlaced;
    public int[] palette;
    public int width;
    public int height;

    /**
     * Keeps the low 24 bits and puts alpha*17 in the top byte, stretching a 4-bit alpha to 8 bits:
     * 15 gives 255, 8 gives 136, 0 gives 0.
     */
    public static int applyAlpha(int color, int alpha) {
        return color & 0xFFFFFF | (alpha * 17) << 24;
    }

    public final void adjustRow(k0_2 array, boolean interlaced, Rect rect, int[] pixels) {
        int rowWidth = rect.width();
        int height = rect.height();
        // Rows step by two: with the flag set rows 0, 2, 4… are written, otherwise rows 1, 3, 5…;
        // the skipped rows of pixels stay untouched.
        int row = interlaced ? 0 : 1;
        int offset = row * rowWidth;
        while (true) {
            int x = 0;
            while (true) {
                // Run-length code: nibbles are read until the code is large enough,
                // the low two bits pick the color and the rest is the run length.
                int limit = 1;
                int code = 0;
                int paletteIndex;
                int count;
                while (true) {
                    // E.g. one nibble 9 stops at once (9 ≥ 4): colors[1] for 2 pixels; nibbles
                    // 0,0,0,2 stay under limits 4, 16, 64, so code 2 fills the rest of the row
                    // with colors[2].
                    if (code >= limit || limit > 64) {
                        paletteIndex = code & 0x3;
                        count = code < 4 ? rowWidth : code >> 2;
                        break;
                    }
                    if (array.b() < 4) {
                        paletteIndex = -1;
                        count = 0;
                        return;
                    }
                    code = (code << 4) | array.i(4);
                    limit <<= 2;
                }
                int min = Math.min(count, rowWidth - x);
                if (min > 0) {
                    int end = offset + min;
                    Arrays.fill(pixels, offset, end, colors[paletteIndex]);
                    x += min;
                    offset = end;
                }
                if (x >= rowWidth) {
                    row += 2;
                    if (row >= height) {
                        return;
                    }
                    offset = row * rowWidth;
                    array.c();
                    break;
                }
            }
        }
    }

    /**
     * Any out-of-range index, such as -1 or 4 on a four-entry array, falls back to values[0]; an
     * empty array throws.
     */
    public static int colorAt(int index, int[] values) {
        return index >= 0 && index < values.length ? values[index] : values[0];
    }
}

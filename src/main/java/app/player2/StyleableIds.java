/*
 * Holds one fixed int array, filled once when the class loads.
 */
package app.player2;

public abstract class StyleableIds {
    public static final int[] styleableAttrs;

    static {
        styleableAttrs = new int[]{2130969778};
    }
}

/*
 * Holds a single-entry array of attribute resource ids, used as a styleable set.
 */
package app.actionvideo;

public abstract class VideoViewAttrs {
    public static final int[] attrs = {2130968665};
}

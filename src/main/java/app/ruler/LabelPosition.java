/*
 * The two label placements a ruler offers: TOP and BOTTOM.
 */
package app.ruler;

public enum LabelPosition {
   TOP,
   BOTTOM;
}

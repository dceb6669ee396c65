/*
 * Declares two inclusive integer bounds, 10 to 120 and 5 to 15.
 */
package app.range;

import kotlin.ranges.IntRange;

public abstract class RangeLimits {
    public static final IntRange durationRange = new IntRange(10, 120);
    public static final IntRange repsRange = new IntRange(5, 15);
}

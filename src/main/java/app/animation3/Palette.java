/*
 * Holds two shared content blocks, each a ContentLambda around one of the two ContentRenderer
 * instances. Both instances render the countdown timer.
 */
package app.animation3;

import composable.ContentLambda;

public abstract class Palette {
    public static final ContentLambda springFast;
    public static final ContentLambda springSlow;

    static {
        ContentRenderer instantSpring = ContentRenderer.ZERO;
        // The integer and false are passed to ContentLambda unchanged.
        springFast = new ContentLambda(1397805831, instantSpring, false);
        ContentRenderer objectSpring = ContentRenderer.ONE;
        springSlow = new ContentLambda(881703666, objectSpring, false);
    }
}

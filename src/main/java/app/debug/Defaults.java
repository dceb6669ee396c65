/*
 * Holds one shared ContentLambda, built from DebugScreenContent3.TopBarContent with a fixed key.
 */
package app.debug;

import ui.ContentLambda;

public abstract class Defaults {
    public static final ContentLambda DEFAULT_SPEC = new ContentLambda(2050975996, DebugScreenContent3.TopBarContent, false);
}

/*
 * Holds two shared composable lambda wrappers built once at class initialisation. firstKey wraps
 * DebugScreenContent3.ListItemContent and secondKey wraps ListItemAltContent, each with its own
 * fixed integer key and the flag false.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ValueKeys {
    public static final ComposableLambdaImpl firstKey;
    public static final ComposableLambdaImpl secondKey;

    static {
        DebugScreenContent3 listItemContent = DebugScreenContent3.ListItemContent;
        firstKey = new ComposableLambdaImpl(-1817961795, listItemContent, false);
        DebugScreenContent3 debugScreenContent3 = DebugScreenContent3.ListItemAltContent;
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(-619347290, debugScreenContent3, false);
        secondKey = composableLambdaImpl;
    }

}

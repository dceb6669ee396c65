/*
 * Holds one shared composable lambda wrapper around DebugScreenContent3.SettingsToggleContent,
 * created once in the static initialiser with a fixed key.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SingleKey {
    public static final ComposableLambdaImpl key;

    static {
        DebugScreenContent3 settingsToggleContent = DebugScreenContent3.SettingsToggleContent;
        key = new ComposableLambdaImpl(-459570463, settingsToggleContent, false);
    }

}

/*
 * Holds six composable lambda wrappers for debug screen content. They are built once when the
 * class is first initialised and then shared through public static final fields. Each wrapper
 * pairs a fixed integer key with one DebugScreenContent3 singleton and the flag false, so callers
 * read a field instead of building a new wrapper each time.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Abstract with no instance members, so only its static fields are of use.
 */
public abstract class ConfigKeys {
    public static final ComposableLambdaImpl firstKey;
    public static final ComposableLambdaImpl secondKey;
    public static final ComposableLambdaImpl thirdKey;
    public static final ComposableLambdaImpl fourthKey;
    public static final ComposableLambdaImpl fifthKey;
    public static final ComposableLambdaImpl sixthKey;

    static {
        DebugScreenContent3 loadingIndicatorContent = DebugScreenContent3.LoadingIndicatorContent;
        // Each key is a distinct literal, and the field name says nothing about which content it
        // wraps. Keep every key paired with the content constant it is given here.
        firstKey = new ComposableLambdaImpl(1242168111, loadingIndicatorContent, false);
        DebugScreenContent3 debugScreenContent3 = DebugScreenContent3.EmptyStateContent;
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(1312186648, debugScreenContent3, false);
        secondKey = composableLambdaImpl;
        DebugScreenContent3 debugScreenContent32 = DebugScreenContent3.ErrorBannerContent;
        ComposableLambdaImpl composableLambdaImpl2 = new ComposableLambdaImpl(1829609502, debugScreenContent32, false);
        thirdKey = composableLambdaImpl2;
        DebugScreenContent3 debugScreenContent33 = DebugScreenContent3.ProgressRowContent;
        ComposableLambdaImpl composableLambdaImpl3 = new ComposableLambdaImpl(-383465529, debugScreenContent33, false);
        fourthKey = composableLambdaImpl3;
        DebugScreenContent3 debugScreenContent34 = DebugScreenContent3.FooterButtonContent;
        ComposableLambdaImpl composableLambdaImpl4 = new ComposableLambdaImpl(2021040792, debugScreenContent34, false);
        fifthKey = composableLambdaImpl4;
        DebugScreenContent3 debugScreenContent35 = DebugScreenContent3.PlaceholderContent;
        ComposableLambdaImpl composableLambdaImpl5 = new ComposableLambdaImpl(589378113, debugScreenContent35, false);
        sixthKey = composableLambdaImpl5;
    }

}

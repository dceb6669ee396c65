/*
 * Creates, at class load, the Compose lambda wrapper around ComposeLambdaSwitch.defaultContent and
 * exposes it as toolbarLambda.
 */
package app.animation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultLambdaHolder {
    public static final ComposableLambdaImpl toolbarLambda;
    static {
        toolbarLambda = new ComposableLambdaImpl(1588591144, false, ComposeLambdaSwitch.defaultContent);
    }
}

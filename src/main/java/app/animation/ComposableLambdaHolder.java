/*
 * Creates Compose lambda wrappers at class load around the previewContent and yearPickerContent
 * branches of ComposeLambdaSwitch, and exposes the preview one as previewLambda.
 */
package app.animation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambdaImpl previewLambda;
    static {
        previewLambda = new ComposableLambdaImpl(261689160, false, ComposeLambdaSwitch.previewContent);
        new ComposableLambdaImpl(1292280846, false, ComposeLambdaSwitch.yearPickerContent);
    }
}

/*
 * Builds two ContentLambda values once, in the static initializer: lambdaOn wraps
 * ComposeTextLambda.instance and lambdaOff wraps the icon_close variant of CloseIconComposable.
 */
package app.dialog3;

import composable.ContentLambda;

// Holds the pre-built lambdaOn / lambdaOff ContentLambda instances
public abstract class ComposableHolder {

    public static final ContentLambda lambdaOn;
    public static final ContentLambda lambdaOff;

    static {
        ComposeTextLambda textLambda = ComposeTextLambda.instance;
        lambdaOn = new ContentLambda(-1541331493, textLambda, false);
        CloseIconComposable closeIcon = CloseIconComposable.iconClose;
        lambdaOff = new ContentLambda(1076976926, closeIcon, false);
    }


}

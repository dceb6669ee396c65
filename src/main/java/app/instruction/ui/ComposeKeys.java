/*
 * Holds three shared ContentLambda instances created once at class load, each pairing a fixed key
 * with its content function and false.
 */
package app.instruction.ui;

import composable.ContentLambda;

public abstract class ComposeKeys {
    public static final ContentLambda keyA = new ContentLambda(909929345, ComposeContentLambda.Companion.getTitleInstance(), false);
    public static final ContentLambda keyB = new ContentLambda(1012406338, ComposeContentLambda.Companion.getFooterInstance(), false);
    public static final ContentLambda keyC = new ContentLambda(-907725644, ComposeContentLambda2.ZERO, false);
}

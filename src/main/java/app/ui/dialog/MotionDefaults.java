/*
 * Holds one shared ContentLambda built once from the dialog text content.
 */
package app.ui.dialog;

import composable.ContentLambda;

public abstract class MotionDefaults {
    public static final ContentLambda DefaultSpring = new ContentLambda(1032594854, DialogTextContentKt.getDialogTextContent(), false);
}

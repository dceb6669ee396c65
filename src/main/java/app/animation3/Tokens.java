/*
 * Holds three shared content blocks, each a ContentLambda around one of the LabelRenderer
 * instances: headerLabel, subtitleLabel and captionLabel.
 */
package app.animation3;

import composable.ContentLambda;

public abstract class Tokens {
    public static final ContentLambda fastSpec;
    public static final ContentLambda normalSpec;
    public static final ContentLambda slowSpec;

    static {
        LabelRenderer normalMedium = LabelRenderer.headerLabel;
        // fastSpec wraps the header renderer, despite its name.
        fastSpec = new ContentLambda(1586981421, normalMedium, false);
        LabelRenderer normalIntermediate = LabelRenderer.subtitleLabel;
        // The integer and false go to ContentLambda unchanged.
        normalSpec = new ContentLambda(-1902144938, normalIntermediate, false);
        LabelRenderer normalIntermediateFade = LabelRenderer.captionLabel;
        slowSpec = new ContentLambda(-2038172235, normalIntermediateFade, false);
    }
}

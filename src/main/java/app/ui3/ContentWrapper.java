/*
 * Runs a stored ContentLambda inside composition, with kind deciding how it is rendered. Every
 * branch first checks the changed argument; when its low two bits equal 2 and the ComposerImpl
 * reports that it is skipping, the group is skipped instead. Kinds 0 to 2 hand the content to
 * RulerComposables.provideContent and kind 3 invokes it directly. Any other kind wraps a new
 * kind-3 instance in a composable lambda passed to RecomposeKt.Host, so the content is invoked
 * directly one level down.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import recompose.RecomposeKt;
import lambdas.ComposableLambda;
import composable.ContentLambda;
import app.ruler.compose.RulerComposables;

public final class ContentWrapper implements Function2 {
    /**
     * The default branch creates instances with kind 3, so that case must keep calling the content
     * directly; otherwise each call would nest another wrapper without end.
     */
    public final int kind;
    public final ContentLambda content;

    public ContentWrapper(ContentLambda content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // For example, changed 6 gives 6 & 3 = 2, so a skipping composer skips; changed 7
                // gives 3, and the content is always rendered.
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Passes changed flags 0, so provideContent receives no change information
                    // from this call.
                    RulerComposables.provideContent(this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    RulerComposables.provideContent(this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    RulerComposables.provideContent(this.content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Invokes the content directly with changed 0 and does not go through
                    // provideContent.
                    this.content.invoke(composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Wraps the content in a keyed lambda that renders it through kind 3
                    RecomposeKt.Host(ComposableLambda.composableLambda(-420560118, new ContentWrapper(this.content, 3), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

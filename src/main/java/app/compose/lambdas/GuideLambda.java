/*
 * Builds the guide screen's composable content in two layers. The default variant draws
 * GuideSurface.boxWithBorder and gives it, as content, a remembered nested GuideLambda of variant
 * 0 for the same activity. Variant 0 remembers a GuideFinishHandler built from the activity and
 * passes it to PlayerScreens.INSTANCE.observeEffects. Both variants apply Compose's skip rule to
 * the changed bits in the second argument.
 */
package app.compose.lambdas;

import app.animation.PlayerScreens;
import app.guidev3.GuideSurface;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.guidev3.GuideFinishHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide3.GuideActivityV3;

public final class GuideLambda implements Function2 {
    public final int variant;
    public final GuideActivityV3 activity;

    public GuideLambda(GuideActivityV3 guideActivityV3, int variant) {
        this.variant = variant;
        this.activity = guideActivityV3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits equal 2, no input changed; only then, and only while the
                // composer is skipping, is the body skipped. For example, bits 2 with skipping
                // true goes to skipToGroupEnd, while bits 0 runs the body.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1333617937);
                    boolean changed = composerImpl.changed(this.activity);
                    Object remembered = composerImpl.rememberedValue();
                    // A new handler is built only when the activity differs from the last
                    // composition or nothing has been remembered yet. With an unchanged activity,
                    // observeEffects receives the same Function1 on every recomposition.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new GuideFinishHandler(this.activity);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    composerImpl.endReplaceGroup();
                    PlayerScreens.INSTANCE.observeEffects(function1, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    GuideSurface.boxWithBorder(null, null, 0L, 0L, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(480220781, true, new GuideLambda(this.activity, 0), composer, 54), composer, 1572864);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Compose content lambda whose behaviour is chosen by kind: kind 0 draws the purchase dialog
 * content, and any other kind wraps a kind-0 block in a composable lambda and hands it to
 * RulerComposables.provideContent. Both branches run their body only when Compose does not skip
 * the call, and both return Unit. The owner fragment supplies the label text and is the key for
 * the two remembered dialog actions.
 */
package app.iap2;

import app.common.PurchaseDialogs;
import app.ruler.compose.RulerComposables;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableBlock implements Function2 {

    /**
     * Selects the branch in invoke: 0 for the dialog body, anything else for the wrapping
     * provider.
     */
    public final int kind;
    public final PaywallDialogFragment owner;


    // === constructor ===
    public ComposableBlock(PaywallDialogFragment owner, boolean isLifetime, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.isLifetime = isLifetime;
    }

    /**
     * Passed unchanged to PurchaseDialogContent and to the nested kind-0 block.
     */
    public final boolean isLifetime;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = ((Number) p2).intValue();
                // The body runs unless the low two bits of flags equal 2 and the composer is
                // skipping: flags 2 on a skipping composer jumps to the group end, while flags 3
                // always runs the body.
                if ((flags & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    PaywallDialogFragment host = owner;
                    String value = (String) host.labelState.getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-420259935);
                    // Each action is rebuilt only when the host changed or nothing is remembered
                    // yet, so recompositions reuse the same DialogActionLambda (kind 1 here, kind
                    // 2 below).
                    boolean firstChanged = composerImpl.changed(host);
                    Object firstAction = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new DialogActionLambda(host, 1);
                        composerImpl.updateRememberedValue(firstAction);
                    }
                    Function0 function0 = (Function0) firstAction;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-420254330);
                    boolean secondChanged = composerImpl.changed(host);
                    Object secondAction = composerImpl.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new DialogActionLambda(host, 2);
                        composerImpl.updateRememberedValue(secondAction);
                    }
                    Function0 function1 = (Function0) secondAction;
                    composerImpl.endReplaceGroup();
                    PurchaseDialogs.PurchaseDialogContent(value, isLifetime, function0, function1, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();

                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer) p1;
                int flags = ((Number) p2).intValue();
                if ((flags & 3) != 2 || !((ComposerImpl) composer1).getSkipping()) {
                    PaywallDialogFragment hostContext = this.owner;

                    // The nested block shares this owner and isLifetime but is fixed to kind 0, so
                    // the provider receives the dialog body.
                    RulerComposables.provideContent(
                            (Function2) ComposableLambdaKt.composableLambda(
                                    composer1, -614552613, true, new ComposableBlock(hostContext, isLifetime, 0)),
                            composer1, 6);
                } else {
                    ((ComposerImpl) composer1).skipToGroupEnd();

                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Both modes share one skip test on the low two bits of changed. The remembered actions are
 * rebuilt only when the owner changes or nothing is stored yet, so later recompositions with the
 * same owner hand the same Function0 instances to renderWithActions.
 */
package app.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.util.UiHelpers;
import app.ruler.compose.RulerComposables;

// Dialog content: mode 0 remembers the confirm and close actions and passes them to UiHelpers.renderWithActions,
// any other mode wraps the mode 0 content in RulerComposables.provideContent
public final class ContentComposable  implements Function2{

    public final int mode;
    public final boolean flag;
    public final ComposeDialogFragment2 owner;

    public ContentComposable(boolean flag, ComposeDialogFragment2 owner, int mode) {
        this.mode = mode;       this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final Object invoke( Object obj, Object changed) {
       Composer composer;
        ComposerImpl skippingComposer;
        Function0 confirmAction;
        switch (mode) {
            case 0:
                 composer = (Composer) obj;
                // The body runs unless changed & 3 equals 2 and the composer is skipping; in that
                // case the whole group is skipped.
                if ((((Number) changed).intValue() & 3) != 2 || !(skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each action lives in its own replace group, so its remembered slot stays
                    // separate from the other action's.
                    composerImpl.startReplaceGroup(-1480505397);
                    boolean ownerChanged = composerImpl.changed(this.owner);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Composer.Companion.getEmpty() is what is read on the first composition, so a
                    // DismissAction is created then; it is also recreated whenever changed reports
                    // a different owner.
                    if (ownerChanged || remembered == empty) {
                        // Index 0 makes the action mark the dialog handled, call onConfirm and
                        // dismiss.
                        remembered = new DismissAction(this.owner, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    confirmAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(-1480499989);
                    // The owner is compared again inside this group, so the close action is
                    // refreshed under the same rule as the confirm action.
                    ownerChanged = composerImpl.changed(this.owner);
                    remembered = composerImpl.rememberedValue();
                    if (ownerChanged || remembered == empty) {
                        // Index 1 makes the action call close instead of onConfirm.
                        remembered = new DismissAction(this.owner, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    Function0 closeAction = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    UiHelpers.renderWithActions(this.flag, confirmAction, closeAction, composerImpl, 0);
                } else {
                    skippingComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            default:
                composer = (Composer) obj;
                if ((((Number) changed).intValue() & 3) != 2 || !(skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    // The new mode 0 instance carries the same flag and owner, so the inner
                    // content renders the remembered actions for this dialog.
                    RulerComposables.provideContent((Function2) ComposableLambdaKt.composableLambda(composer, -1570136789, true, new ContentComposable(this.flag, this.owner, 0)), composer, 6);
                } else {
                    skippingComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

        }

    }
}

/*
 * Draws WorkoutComposables.SectionHeader as a composable body when arity is 0; ZERO is the
 * instance that ComposeKeys.keyC wraps.
 */
package app.instruction.ui;

import ui.density.DownloadRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeContentLambda2 implements Function2 {
    public static final ComposeContentLambda2 ZERO = new ComposeContentLambda2(0);
    public static final ComposeContentLambda2 ONE = new ComposeContentLambda2(1);
    public final int arity;

    public ComposeContentLambda2(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int arity2 = this.arity;
        if (arity2 != 0) {
            long firstValue = ((DownloadRequest) first).packedValue;
            long secondValue = ((DownloadRequest) second).packedValue;
        } else {
            Composer composer = (Composer) first;
            // Skips only when the low two bits of the changed mask equal 2 (e.g. 6 & 3 = 2) and
            // the composer reports skipping; a mask of 1 or 3 gives 1 or 3, so the header is
            // drawn.
            if ((((Number) second).intValue() & 3) == 2) {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            WorkoutComposables.SectionHeader(composer, 0);
        }
        return Unit.INSTANCE;
    }
}

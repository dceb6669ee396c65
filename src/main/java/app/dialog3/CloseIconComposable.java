/*
 * Composable body that loads a drawable painter and draws it with CommonUtils.PainterIcon, or
 * skips its group when Compose reports nothing to redraw. The two shared instances differ only in
 * the drawable and in the order and values of the a_2.m and c_2.n modifier calls.
 */
package app.dialog3;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import app.support.helpers.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.weight2.ActionDownloads;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

// Draws a close icon; variant 0 uses icon_close, any other variant upgrade_ic_close
public final class CloseIconComposable implements Function2 {

    /**
     * Shared instances, so callers reuse one object per variant instead of allocating a new one.
     */
    public static final CloseIconComposable iconClose = new CloseIconComposable(0);
    public static final CloseIconComposable upgradeIconClose = new CloseIconComposable(1);

    public final int variant;

    public CloseIconComposable(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Variant 0 takes the first branch; every other value, including 1, takes the default
        // branch.
        switch (variant) {
            case 0:
            {
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of the changed argument equal 2
                // and the composer is skipping; for example 6 & 3 is 2 and may skip, while 1 & 3
                // is 1 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    CommonUtils.PainterIcon(ActionDownloads.loadPainter(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.drawable.icon_close, composer, 0), c_2.n(a_2.m(Modifier.Companion, 12), 24), 0L, composer, 48, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:           {
                Composer composer = (Composer) obj;
                // Same skip test as variant 0; here c_2.n is applied before a_2.m, with 24 and 4
                // rather than 12 and 24.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    CommonUtils.PainterIcon(ActionDownloads.loadPainter(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.drawable.upgrade_ic_close, composer, 0), a_2.m(c_2.n(Modifier.Companion, 24), 4), 0L, composer, 48, 4);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Replays one of six two-callback dialog composables for recomposition, chosen by kind. Each
 * branch passes the same two callbacks, primary first, with changed flags that force the call.
 * Kinds 0 to 4 map to ActionContent, bottomDialog, FinishDialogContent, CloseDialogContent and
 * ImageDialog. Kind 5, and any other value, reaches ScaleContent.
 */
package app.animation3;

import actions.ActionHelperB;
import app.input.key.UiHelpers;
import app.workout.AppUiHelper;
import com.bumptech.glide.ComposeImageHelpers;
import com.bumptech.glide.ComposeScreens;
import com.facebook.appevents.DpScaleHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentSwitch implements Function2 {
    // Selects which dialog composable is recomposed.
    public final int kind;
    public final Function0 primary;
    public final Function0 secondary;

    /**
     * The last int becomes the kind. The third int is not stored.
     */
    public ContentSwitch(Function0 primary, Function0 secondary, int i, int i2) {
        this.kind = i2;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch catches every kind above 4, so an unexpected value still calls
        // ScaleContent rather than failing.
        switch (this.kind) {
            case 0:
                final Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags(1) carries only the force bit, so no earlier changed state
                // for the callbacks is reused and the dialog recomposes.
                int i1 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Every branch keeps the primary-then-secondary order, so the target composable
                // sees the same pair regardless of kind.
                ActionHelperB.ActionContent(primary, secondary, (Composer) composer, i1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i12 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.bottomDialog(primary, secondary, (Composer) composer2, i12);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i13 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreens.FinishDialogContent(primary, secondary, (Composer) composer3, i13);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i14 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUiHelper.CloseDialogContent(primary, secondary, (Composer) composer4, i14);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i15 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeImageHelpers.ImageDialog(primary, secondary, (Composer) composer5, i15);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i16 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reached for kind 5 and any value outside 0 to 4.
                DpScaleHelpers.ScaleContent(primary, secondary, (Composer) composer6, i16);
                return Unit.INSTANCE;
        }
    }
}

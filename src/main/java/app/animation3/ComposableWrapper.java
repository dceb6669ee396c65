/*
 * Adapts a stored composable call to the two-argument (Composer, Integer) form used for
 * recomposition, replaying it with the saved value, callback and changed flags. The kind field
 * decides which of two composables is called: TimerComposables.FlashContent or
 * UiHelpers.actionButton.
 */
package app.animation3;

import app.input.key.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableWrapper implements Function2 {

    // Selects which composable is recomposed.
    public final int kind;
    public final int changed;
    public final Function0 content;
    public final int value;

    /**
     * Argument order differs from field order: the first int is the value, the second the changed
     * flags and the third the kind.
     */
    public ComposableWrapper(int i, int i2, int i3, Function0 function0) {
        this.kind = i3;
        this.value = i;
        this.content = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls FlashContent. Every other value falls to actionButton.
        switch (this.kind) {
            case 0:
                final Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 sets the lowest bit of the saved flags, which Compose treats as a
                // forced update of this call.
                int i1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TimerComposables.FlashContent(this.value, this.content, (Composer) composer, i1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.actionButton(this.value, this.content, (Composer) composer2, i12);
                return Unit.INSTANCE;
        }
    }
}

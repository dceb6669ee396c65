/*
 * Restart block that repeats one of five composables, chosen by kind, with a stored size, modifier
 * and two ints. The first constructor always sets kind 0, the third always sets kind 3, and the
 * second takes any kind. None of them keeps its changedFlags argument.
 */
package app.ui3;

import app.common.AppUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapeContentLambda implements Function2 {

    public final int kind;

    public final Modifier modifier;
    public final float size;
    public final int startIndex;
    public final int endIndex;

    /**
     * For kind 0, startIndex is later used as the changed bits and endIndex as the last argument
     * of SpacerWidth.
     */
    public ShapeContentLambda(float size, Modifier modifier, int startIndex, int endIndex) {
        this.kind = 0;
        this.size = size;
        this.modifier = modifier;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public ShapeContentLambda(
            Modifier modifier,
            float size,
            int startIndex,
            int endIndex,
            int changedFlags,
            int kind) {

        this.kind = kind;
        this.modifier = modifier;
        this.size = size;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public ShapeContentLambda(Modifier modifier, int startIndex, int endIndex, float size, int changedFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.size = size;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0: {
                // Kind 0 is the only case that takes its flags from a field; bit 0 is set so the
                // rerun is forced.
                int changed = RecomposeScopeImplKt.updateChangedFlags(startIndex | 1);
                UiComponentsKt.SpacerWidth(size, modifier, composer, changed, endIndex);
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1 to 4 use fixed flag values that are all odd (49, 7, 1, 55), so each
                // rerun is forced. startIndex and endIndex go to the callee as ordinary arguments.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                AppUtils.StepIndicator(size, startIndex, endIndex, changed, modifier, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                AppUtils.ProgressLabel(size, startIndex, endIndex, changed, modifier, composer);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.b_2.o(size, startIndex, endIndex, changed, modifier, composer);
                return Unit.INSTANCE;
            }
            // Handles kind 4 and any other value given through the second constructor.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                app.ui.AppUtils.PageIndicator(size, startIndex, endIndex, changed, modifier, composer);
                return Unit.INSTANCE;
            }
        }
    }
}

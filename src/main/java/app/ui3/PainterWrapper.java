/*
 * Stores a size and a Modifier.Companion and passes them to UiComponentsKt.toolbarRefreshable when
 * invoked with a Composer.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PainterWrapper implements Function2 {
    public final float size;
    public final Modifier.Companion painter;

    /**
     * changed is not stored, so invoke relies on a fixed flags constant.
     */
    public PainterWrapper(float size, int changed, Modifier.Companion painter) {
        this.size = size;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
        // changedArg plays no part, and the trailing 0 goes to toolbarRefreshable unchanged.
        UiComponentsKt.toolbarRefreshable(this.size, this.painter, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}

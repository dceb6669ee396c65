/*
 * Restart block that calls UiComponentsKt.horizontalSpacer again with the stored width and
 * modifier and 0 as the last argument. It passes the stored changed bits with bit 0 set, so the
 * rerun is forced. Only the composer in p1 is read.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {

    public final float width;
    public final Modifier modifier;
    public final int changedFlags;

    public TextContentLambda(float width, Modifier modifier, int changedFlags) {
        this.width = width;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        final int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        UiComponentsKt.horizontalSpacer(width, modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }
}

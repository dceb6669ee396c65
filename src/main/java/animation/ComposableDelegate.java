/*
 * Wraps a stored modifier, text and label as a composable (Composer, Int) function that draws one
 * of two GeneratingScreensKt title layouts. invoke casts its first argument to Composer. Kind 0
 * selects TitleWithSubtitleLarge and every other kind selects TitleWithSubtitleSmall. Both calls
 * pass updateChangedFlags(7) rather than the incoming integer.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableDelegate implements Function2 {
    public final Modifier composeState;
    public final String text;
    public final int kind;
    public final String label;

    public ComposableDelegate(Modifier modifier, String str, String str2, int i, int i2) {
        this.kind = i2;
        this.composeState = modifier;
        this.text = str;
        this.label = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                GeneratingScreensKt.TitleWithSubtitleLarge(this.composeState, this.text, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                GeneratingScreensKt.TitleWithSubtitleSmall(this.composeState, this.text, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}

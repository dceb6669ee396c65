/*
 * Re-invokes b_2.u with four captured ints, the captured text and the composer, using
 * updateChangedFlags(1) as the changed value.
 */
package app.instruction.ui;

import android.support.v4.media.session.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeTextLambda implements Function2 {
    public final int $x;
    public final int $y;
    public final int $width;
    public final int $height;
    public final String $text;

    public ComposeTextLambda(int x, int y, int width, int height, int changed, String text) {
        this.$x = x;
        this.$y = y;
        this.$width = width;
        this.$height = height;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerInstance = (Composer) composer;
        // Arguments are positional: x, y, width, height, then text, in the order b_2.u receives
        // them.
        b_2.u(this.$x, this.$y, this.$width, this.$height, this.$text, composerInstance, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

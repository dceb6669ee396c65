/*
 * Stores a size, a Modifier, two colors and an int, and passes them to
 * ProgressDrawing.drawRoundedTrack when invoked with a Composer.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldWrapper implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final long color;
    public final long background;
    /**
     * Passed to drawRoundedTrack as a plain argument, separate from the flags computed in invoke.
     */
    public final int flags;

    public TextFieldWrapper(float size, Modifier modifier, long color, long background, int flags, int changed) {
        this.size = size;
        this.modifier = modifier;
        this.color = color;
        this.background = background;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A fixed constant sets the flags, and changedArg is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(433);
        float size = this.size;
        Modifier modifier = this.modifier;
        long color = this.color;
        long background = this.background;
        int flags = this.flags;
        ProgressDrawing.drawRoundedTrack(size, modifier, color, background, flags, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

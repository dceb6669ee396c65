/*
 * Stores a Modifier, label, Painter, color and TextStyle, and passes them to
 * UiComponentsKt.LabeledImage when invoked with a Composer.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.painter.Painter;

public final class BrushWrapper implements Function2 {
    public final Modifier painter;
    public final String label;
    public final Painter border;
    public final long color;
    public final TextStyle shape;

    /**
     * The trailing changed parameter is not stored; invoke uses a fixed flags constant instead.
     */
    public BrushWrapper(Modifier painter, String label, Painter border, long color, TextStyle shape, int changed) {
        this.painter = painter;
        this.label = label;
        this.border = border;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The same constant is used whatever changedArg holds, and the trailing 0 goes to
        // LabeledImage unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        Modifier painter = this.painter;
        String label = this.label;
        Painter border = this.border;
        long color = this.color;
        TextStyle shape = this.shape;
        UiComponentsKt.LabeledImage(painter, label, border, color, shape, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}

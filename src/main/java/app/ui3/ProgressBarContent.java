/*
 * Restart block that repeats one of two drawing calls with the width, modifier, brush, shape and
 * stroke width it captured. Kind 0, which drawSliderTrack uses when it builds one, goes back to
 * ProgressDrawing.drawSliderTrack. Any other kind goes to PreferenceStore.drawSliderThumb. The
 * changed constructor argument is not stored.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.draw.BrushSpec;
import app.draw.SolidColorSpec;
import androidx.compose.ui.Modifier;
import app.store.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarContent implements Function2 {
    public final int kind;
    public final float width;
    public final Modifier modifier;
    public final BrushSpec brush;
    public final SolidColorSpec shape;
    public final float strokeWidth;

    public ProgressBarContent(
            float width,
            Modifier modifier,
            BrushSpec brush,
            SolidColorSpec shape,
            float strokeWidth,
            int changed,
            int kind) {

        this.kind = kind;
        this.width = width;
        this.modifier = modifier;
        this.brush = brush;
        this.shape = shape;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        switch (kind) {

            case 0: {
                Composer composer = (Composer) p1;
                // Both fixed flag values are odd, so bit 0 is set and each rerun is forced. The
                // remaining bits are constants and do not come from the original call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(24625);
                ProgressDrawing.drawSliderTrack(width, modifier, brush, shape, strokeWidth, composer, changed);
                return Unit.INSTANCE;
            } default: {
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(25009);
                PreferenceStore.drawSliderThumb(width, modifier, brush, shape, strokeWidth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}

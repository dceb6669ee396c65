/*
 * Captured composable call that reruns CommonUtils.PainterImage. It forwards a Painter, a
 * Modifier, an Alignment, a ContentScale and a float. steps, with its low bit set, becomes the
 * changed flags, and stepCount is passed raw as the last argument. The int handed to invoke is not
 * used.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.support.helpers.CommonUtils;

public final class SliderParamsInvoker implements Function2 {
    public final ContentScale scale;
    /**
     * The float passed fifth, after the ContentScale.
     */
    public final float sliderValue;
    public final int stepCount;
    public final Alignment textStyle;
    public final Painter theme;
    public final Modifier typography;
    public final int steps;

    public SliderParamsInvoker(
             Painter theme,
             Modifier typography,
             Alignment textStyle,
             ContentScale scale,
            float sliderValue,
            int steps,
            int stepCount
    ) {
        this.theme = theme;
        this.typography = typography;
        this.textStyle = textStyle;
        this.scale = scale;
        this.sliderValue = sliderValue;
        this.steps = steps;
        this.stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object comp, Object num) {
        Composer composer = (Composer) comp;
        int changed = ((Integer) num).intValue();

        // Example: steps 2 becomes 3 before updateChangedFlags, and steps 3 is unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.steps | 1);
        // Composer and flags go sixth and seventh, and stepCount follows them as the trailing int.
        CommonUtils.PainterImage(
                this.theme,
                this.typography,
                this.textStyle,
                this.scale,
                this.sliderValue,
                composer,
                changedFlags,
                this.stepCount
        );
        return Unit.INSTANCE;
    }
}

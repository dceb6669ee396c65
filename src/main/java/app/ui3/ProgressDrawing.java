/*
 * Composable and canvas helpers for a horizontal progress track. drawSliderTrack and
 * drawRoundedTrack clamp the progress fraction to 0..1, build a sized modifier from it, cache a
 * draw lambda keyed on their inputs and hand it to ConfigFlags.drawCanvas. Each also registers a
 * restart block that repeats the call. drawDividerStart and drawDividerEnd are DrawScope routines:
 * they turn the fraction into a start and end x for the current layout direction and draw one
 * line, with a brush or with a solid color.
 */
package app.ui3;

import app.canvas.CanvasMath;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import app.config.ConfigFlags;
import app.dimension.DimensionUtils;
import app.draw.BrushSpec;
import app.draw.DrawUtils;
import app.draw.FontDefaults;
import app.draw.SolidColorSpec;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.input.key.UiHelpers;
import androidx.compose.ui.Modifier;
import app.range2.FloatRange;
import app.util2.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ProgressDrawing
{

    public static final float ButtonPadding = 6;

    /**
     * Passed as a size argument when each track function builds its modifier.
     */
    public static final float ButtonWidth = 240;

    /**
     * i is the caller's Compose changed bitmask: bit 0 is the force flag, then three bits for each
     * parameter in order.
     */
    public static final void drawSliderTrack(float f, Modifier modifier, BrushSpec brushSpec, SolidColorSpec solidColorSpec, float f2, Composer composer, int i) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(196058431);
        // Fills the slots for f, brushSpec and solidColorSpec from the composer: 4, 256 and 2048
        // mean changed, and 2, 128 and 1024 mean unchanged. The modifier and strokeWidth slots
        // come only from i.
        int i4 = i | (h.changed(f) ? 4 : 2) | (h.changed((Object) brushSpec) ? 256 : 128) | (h.changed((Object) solidColorSpec) ? 2048 : 1024);
        // 9363 keeps bit 0 plus the unchanged bit of each of the five slots, so 9362 means all
        // five are unchanged and the call is not forced (2 + 16 + 128 + 1024 + 8192 = 9362). In
        // that case a skipping composer skips the whole body.
        if ((i4 & 9363) == 9362 && h.getSkipping()) {
            h.skipToGroupEnd();
        } else {
            h.startDefaults();
            // Nothing else sits between startDefaults and endDefaults, so this only skips an empty
            // defaults block when the call is forced and the defaults are still valid.
            if ((i & 1) != 0 && !h.getDefaultsInvalid()) {
                h.skipToGroupEnd();
            }
            h.endDefaults();
            // A value of 1.3 becomes 1.0 and -0.2 becomes 0.0, so the modifier and the cached
            // lambda see only 0..1.
            float val = RangesKt.coerceIn(f, 0.0F, 1.0F);
            Modifier modifier2 = androidx.compose.foundation.layout.c_2.o(AppUtils.applyWeight(modifier, val), ButtonWidth, ButtonPadding);
            Modifier modifier3 = com.facebook.appevents.m_2.n(modifier2, DimensionUtils.toDp(f2));
            h.startReplaceGroup(-1289394618);
            // A key counts as changed when its slot already says changed (2048 for the spec, 256
            // for the brush), or when the slot is uncertain and the composer reports a change. For
            // example, slot 0 gives 0 ^ 3072 = 3072 > 2048, so changed is asked; an unchanged slot
            // of 1024 gives 2048, which is not greater, so no call is made. The terms are joined
            // with | so that one true term does not stop the later ones from being evaluated.
            boolean changed = ((((i4 & 7168) ^ 3072) > 2048 && h.changed((Object) solidColorSpec)) || (i4 & 3072) == 2048)
                    | h.changed(val)
                    | ((((i4 & 896) ^ 384) > 256 && h.changed((Object) brushSpec)) || (i4 & 384) == 256);
            // The lambda is built when any key changed or when nothing has been stored yet, marked
            // by ComposerEmpty.INSTANCE; otherwise the stored lambda is reused.
            Object value = h.rememberedValue();
            if (changed || value == ComposerEmpty.INSTANCE) {
                value = new SliderTrackLambda(solidColorSpec, f2, val, brushSpec);
                h.updateRememberedValue(value);
            }
            Function1 function12 = (Function1) value;
            // Closes the replace group opened above before drawCanvas runs, keeping group starts
            // and ends paired.
            h.endGroup(false);
            ConfigFlags.drawCanvas(modifier3,function12, h, 0);
        }
        // When the composer returns a scope, its block becomes a kind 0 ProgressBarContent holding
        // the original arguments and i. A later recomposition can then restart only this call.
        final ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressBarContent(f, modifier, brushSpec, solidColorSpec, f2, i, 0);
        }
    }

    /**
     * Same flow as drawSliderTrack for a track drawn with colors. Here f uses slots 4/2, j2 uses
     * 2048/1024 and i uses 16384/8192, while the modifier and j rely on i2 alone.
     */
    public static final void drawRoundedTrack(float f, Modifier modifier, long j, long j2, int i, Composer composer, int i2) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(1489650761);
        int i4 = i2 | (h.changed(f) ? 4 : 2) | (h.changed(j2) ? 2048 : 1024) | (h.changed(i) ? 16384 : 8192);
        if ((i4 & 9363) == 9362 && h.getSkipping()) {
            h.skipToGroupEnd();
        } else {
            h.startDefaults();
            if ((i2 & 1) != 0 && !h.getDefaultsInvalid()) {
                h.skipToGroupEnd();
            }
            h.endDefaults();
            float val = RangesKt.coerceIn(f, 0.0F, 1.0F);
            Modifier modifier2 = androidx.compose.foundation.layout.c_2.r(AppUtils.applyWeight(modifier, val), ButtonWidth);
            Modifier modifier4 = modifier2;
            h.startReplaceGroup(-1289421852);
            // The keys are j2, i and the clamped fraction. 57344 and 24576 test the slot for i the
            // same way 7168 and 3072 test the slot for j2.
            boolean changed = ((((i4 & 7168) ^ 3072) > 2048 && h.changed(j2)) || (i4 & 3072) == 2048)
                    | ((((i4 & 57344) ^ 24576) > 16384 && h.changed(i)) || (i4 & 24576) == 16384)
                    | h.changed(val);
            Object value = h.rememberedValue();
            if (changed || value == ComposerEmpty.INSTANCE) {
                value = new RoundedTrackLambda(j2, i, val, j);
                h.updateRememberedValue(value);
            }
            Function1 function12 = (Function1) value;
            h.endGroup(false);
            ConfigFlags.drawCanvas(modifier4,function12, h, 0);
        }
        final ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block here is a TextFieldWrapper built from the same six arguments.
            endRestartGroup.block = new TextFieldWrapper(f, modifier, j, j2, i, i2);
        }
    }

    /**
     * Covers fraction f of the width from the start edge. With width 200 and f 0.25, LTR gives
     * start 0 and end 50, and RTL gives start 150 and end 200.
     */
    public static final void drawDividerStart(DrawScope drawScope, float f, BrushSpec brushSpec, float f2, float f3) {
        float width = CanvasMath.getWidth(drawScope.getSize());
        CanvasMath.getHeight(drawScope.getSize());
        boolean isLtr = drawScope.getLayoutDirection() == LayoutDirection.Ltr;
        float zero = 0.0f;
        float start = (isLtr ? zero : 1.0f - f) * width;
        float end;
        if (isLtr) {
            end = f;
        } else {
            end = 1.0f;
        }
        end *= width;

        // Returns without drawing when f is exactly 0 or NaN, since both give -1 or 0 here instead
        // of 1. Negative values of f still draw.
        if (!((Math.abs(f - zero) > 0.0f ? 1 : (Math.abs(f - zero) == 0.0f ? 0 : -1)) > 0)) {
            return;
        }
        // The size is built from f3 converted to pixels for both arguments. endOffset gets the
        // span end - start together with f2, not the absolute end x.
        long size = android.support.v4.media.session.b_2.d(
                drawScope.toPx(f3), drawScope.toPx(f3));
        long startOffset = UiHelpers.packFloats(start, zero);
        long endOffset = com.bumptech.glide.d_2.m(end - start, f2);
        DrawUtils.drawLineBrush(
                drawScope, brushSpec, startOffset, endOffset,
                size, null, 240);
    }

    /**
     * Draws a line of color j with stroke width f2 and cap i through the vertical center. It
     * covers fraction f from the start edge, using the same LTR/RTL rule as drawDividerStart.
     */
    public static final void drawDividerEnd(DrawScope drawScope, float f, long j, float f2, int i) {
        float width = CanvasMath.getWidth(drawScope.getSize());
        float height = CanvasMath.getHeight(drawScope.getSize());
        float centerY = height / 2.0f;
        boolean isLtr = drawScope.getLayoutDirection() == LayoutDirection.Ltr;
        float start = (isLtr ? 0.0f : 1.0f - f) * width;
        float end;
        if (isLtr) {
            end = f;
        } else {
            end = 1.0f;
        }
        end *= width;
        // isButtStroke is true when i equals 0 according to FontDefaults.isEqual. isSquare is true
        // only when the canvas is taller than it is wide.
        boolean isButtStroke = FontDefaults.isEqual(i, 0);
        boolean isSquare = (height > width ? 1 : height == width ? 0 : -1) > 0;

        // The ends are clamped only when both flags are false. For example, width 200 and f2 10
        // give the range 5..195, so an LTR track ending at 200 is pulled back to 195.
        if (!isButtStroke && !isSquare) {

            // keep the stroke caps inside the drawing bounds
            float halfStroke = f2 / 2.0f;
            FloatRange range = new FloatRange(halfStroke, width - halfStroke);

            start = ((Number) RangesKt.coerceIn(start, range)).floatValue();
            end = ((Number) RangesKt.coerceIn(end, range)).floatValue();


            // This zero-or-NaN check exists only on this branch; the other branch draws even when
            // f is 0.
            if (!((Math.abs(f - 0.0f) > 0.0f ? 1 : (Math.abs(f - 0.0f) == 0.0f ? 0 : -1)) > 0)) {
                return;
            }
            DrawUtils.drawLineColor(
                    drawScope, j,
                    UiHelpers.packFloats(start, centerY),
                    UiHelpers.packFloats(end, centerY),
                    f2, i, null, 480);
        }else {

            // Uses the unclamped start and end and passes 0 in place of i as the cap argument.
            DrawUtils.drawLineColor(
                    drawScope, j,

                    UiHelpers.packFloats(start, centerY),
                    UiHelpers.packFloats(end, centerY),

                    f2, 0, null, 496);
        }
    }
}

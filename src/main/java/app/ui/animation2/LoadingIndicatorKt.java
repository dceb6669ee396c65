/*
 * Composable that draws a striped loading border on the given modifier. It records which arguments
 * changed in a dirty bit set and skips the body when nothing tracked changed and the composer is
 * skipping. It fills defaults for enabled and outerThickness. It remembers a StripedBorderPainter
 * draw block keyed on the changed arguments and the local layout direction. Finally it registers a
 * LoadingIndicatorUpdate so the same call can be replayed on recomposition.
 */
package app.ui.animation2;

import androidx.compose.ui.Modifier;

import app.workout3.LocalBinding;

import kotlin.jvm.functions.Function1;

import canvas.ConfigFlags;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import runtime.LocalKey;
import androidx.compose.runtime.ScopeUpdateScope;

import dispatch.AnimationDispatcher;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LoadingIndicatorKt {
    public static final void loadingIndicator(Modifier modifier, boolean enabled, long color, AnimationDispatcher animationDispatcher, float thickness, float spacing, float outerThickness, int stripeCount, Composer composer, int changedFlags, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2076833085);
        int dirtyEnabled = changedFlags;
        // For enabled, bits 0x30 hold 48 when it is defaulted, and otherwise 32 when it changed
        // and 16 when it did not, unless the caller already supplied those bits.
        if ((defaultFlags & 2) != 0) {
            dirtyEnabled |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirtyEnabled |= composerImpl.changed(enabled) ? 32 : 16;
        }

        int dirtyBase = dirtyEnabled;
        // color, animationDispatcher and stripeCount always get a fresh changed check, and the
        // higher value of each pair means changed.
        int dirtyFlags = ((composerImpl.changed(color) ? 256 : 128) | dirtyBase) | (composerImpl.changed(animationDispatcher) ? 2048 : 1024);

        if ((changedFlags & 1572864) == 0) {
            dirtyFlags |= ((defaultFlags & 64) == 0 && composerImpl.changed(outerThickness)) ? 1048576 : 524288;
        }

        int dirty = dirtyFlags | (composerImpl.changed(stripeCount) ? 8388608 : 4194304);

        if ((4793491 & dirty) != 4793490 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();

            // Defaults are filled only when the caller has not marked them as already applied, or
            // when the defaults were invalidated; otherwise the defaults group is skipped to its
            // end.
            if ((changedFlags & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                if ((defaultFlags & 2) != 0) {
                    enabled = true;
                }

                if ((defaultFlags & 64) != 0) {
                    // A defaulted outerThickness is thickness plus 2, so 4 gives 6, and its dirty
                    // bits are cleared.
                    outerThickness = thickness + 2;
                    dirty &= -3670017;
                }
            } else {
                composerImpl.skipToGroupEnd();

                if ((defaultFlags & 64) != 0) {
                    dirty &= -3670017;
                }
            }

            composerImpl.endDefaults();

            LocalKey localKey = LocalBinding.LOCAL_LAYOUT_DIRECTION;
            com.bumptech.glide.c_2.o("", "");
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(localKey);
            composerImpl.startReplaceGroup(674605686);
            // Recreate the draw block when any tracked argument changed.
            boolean changedAny = (dirty & 0x70) == 32
                    | ((dirty & 0x380) == 256 | ((0x1c00000 & dirty) == 8388608 | composerImpl.changed(layoutDirection)) | (dirty & 0x1c00) == 2048)
                    | !((((0x380000 & dirty) ^ 0x180000) <= 1048576 || !composerImpl.changed(outerThickness)) && (dirty & 0x180000) != 1048576);

            Object rememberedValue = composerImpl.rememberedValue();
            // A new painter is also built on first composition, when nothing has been remembered
            // yet.
            if (changedAny || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new StripedBorderPainter(stripeCount, layoutDirection, color, enabled, animationDispatcher, thickness, spacing, outerThickness);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composerImpl.end(false);
            // The remembered block is what gets passed to draw, so an unchanged painter is reused
            // across recompositions.
            ConfigFlags.draw(modifier, function1, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda captures the original changedFlags and defaultFlags, not the
            // computed dirty value.
            scopeUpdateScope.updateScope = new LoadingIndicatorUpdate(modifier, enabled, color, animationDispatcher, thickness, spacing, outerThickness, stripeCount, changedFlags, defaultFlags);
        }
    }
}

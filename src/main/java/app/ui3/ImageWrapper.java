/*
 * Dispatches on kind to one of three composable calls, each taking the stored ModifierCompanion
 * and the composer. Kind 0 calls UiComponentsKt.FullWidthSpacer, kind 1 calls d_2.f, and any other
 * kind calls AppUtil.showStyledTitle.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.storage2.AppUtil;
import ui.ModifierCompanion;
import com.bumptech.glide.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImageWrapper implements Function2 {
    public final int kind;
    public final ModifierCompanion painter;

    /**
     * The changed parameter is discarded, because each branch supplies its own constant flags.
     */
    public ImageWrapper(ModifierCompanion painter, int changed, int kind) {
        this.kind = kind;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Kind 0 uses a different flags constant; the other two branches both pass 1 to
                // updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
                UiComponentsKt.FullWidthSpacer(this.painter, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                d_2.f(this.painter, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtil.showStyledTitle(this.painter, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

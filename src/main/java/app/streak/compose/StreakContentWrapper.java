/*
 * Holds the arguments of one ScreenComposables.showFireBurnScreen call and replays it with
 * whatever composer invoke receives, passing the stored default bits unchanged.
 */
package app.streak.compose;

import app.internal.state.TipsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreakContentWrapper implements Function2 {
    public final TipsState config;
    public final Function0 onClose;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Changed flags recorded when the wrapper was built; invoke sets bit 0 on them before use.
     */
    public final int changedBits;
    public final int defaultBits;

    public StreakContentWrapper(TipsState tipsState, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.config = tipsState;
        this.onClose = function0;
        this.onConfirm = function02;
        this.onDismiss = function03;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // For example, stored changedBits of 6 becomes 7 before updateChangedFlags, while 5 stays
        // 5.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function0 function0 = this.onDismiss;
        ScreenComposables.showFireBurnScreen(this.config, this.onClose, this.onConfirm, function0, composer, updateChangedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}

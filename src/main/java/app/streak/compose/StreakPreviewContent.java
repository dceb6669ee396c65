/*
 * Holds an index and changed flags and replays ScreenComposables.showWheatScore with the composer
 * that invoke receives.
 */
package app.streak.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakPreviewContent implements Function2 {
    public final int index;
    public final int changedBits;

    public StreakPreviewContent(int i, int i2) {
        this.index = i;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored flags first: 6 becomes 7, while an odd value such as 5 stays
        // 5.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ScreenComposables.showWheatScore(this.index, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

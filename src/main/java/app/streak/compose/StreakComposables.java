/*
 * Three shared Function2 instances that use one invoke and are told apart by index. Index 0 draws
 * the toolbar back icon, flipped through ScreenComposables.flipForLayoutDirection and passed
 * AppColors.backgroundColor. Index 1 calls ScreenComposables.showWheatScore with 5. Every other
 * index shows ScreenComposables.showFireBurnScreen with a TipsState built around a string
 * resource. Each branch first reads the changed flags and may return without drawing.
 */
package app.streak.compose;

import app.resources.PreferenceStore;
import app.internal.state.TipsState;
import app.ruler.compose.AppColors;

import app.ui6.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakComposables implements Function2 {
    public static final StreakComposables backButton = new StreakComposables(0);
    public static final StreakComposables previewContent = new StreakComposables(1);
    public static final StreakComposables errorContent = new StreakComposables(2);
    /**
     * Fixed per instance; only 0 and 1 have their own branches, and every other value takes the
     * fire-burn branch.
     */
    public final int index;

    public StreakComposables(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0:
                q1.m_2 composer = (q1.m_2) obj;
                // The second argument is an Integer of flags. When its low two bits equal 2 (for
                // example 6, since 6 & 3 = 2) and composerImpl.B() returns true, O() is called and
                // nothing is drawn. With 3 or 7 the check fails and drawing goes ahead.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    q1.p_2 composerImpl = (q1.p_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.O();
                        return Unit.INSTANCE;
                    }
                }
                w1_2.a(e5.b_2.B(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.drawable.ic_toolbar_back, composer, 0), "", ScreenComposables.flipForLayoutDirection(androidx.compose.foundation.layout.c_2.n(c2.m_2.a, 24), composer), AppColors.backgroundColor, composer, 48, 0);
                return Unit.INSTANCE;
            case 1:
                q1.m_2 composer2 = (q1.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    q1.p_2 composerImpl2 = (q1.p_2) composer2;
                    if (composerImpl2.B()) {
                        composerImpl2.O();
                        return Unit.INSTANCE;
                    }
                }
                ScreenComposables.showWheatScore(5, composer2, 6);
                return Unit.INSTANCE;
            default:
                q1.m_2 composer3 = (q1.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    q1.p_2 composerImpl3 = (q1.p_2) composer3;
                    if (composerImpl3.B()) {
                        composerImpl3.O();
                        return Unit.INSTANCE;
                    }
                }
                // The text is loaded from a numeric resource id and becomes the third TipsState
                // constructor argument; the three callbacks passed after the TipsState are null.
                String stringResource = PreferenceStore.stringResource(composer3, 2131952404);
                ScreenComposables.showFireBurnScreen(new TipsState(true, false, stringResource, null, false, 3, 5, false, 1848), null, null, null, composer3, 0, 30);
                return Unit.INSTANCE;
        }
    }
}

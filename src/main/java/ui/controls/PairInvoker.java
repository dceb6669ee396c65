/*
 * Compose restart lambda that draws one of four player composables with the captured UI state and
 * controls. The code in getCircularGrowth picks the composable: 0 VolumeControl, 1 CountPicker, 2
 * MusicPlayerContent, and any other value PlayerInfo. Each branch casts the first argument to
 * Composer, only null-checks the Integer second argument and passes updateChangedFlags(1) as the
 * changed flags, so the caller's flag value is not used.
 */
package ui.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.player.WorkoutUiState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PairInvoker implements Function2 {
    public final int getCircularGrowth;
    public final WorkoutUiState uiState;
    public final PlaybackControls owner;

    /**
     * The third int argument is not stored; only the fourth selects the branch.
     */
    public PairInvoker(WorkoutUiState workoutUiState, PlaybackControls playbackControls, int i, int i2) {
        this.getCircularGrowth = i2;
        this.uiState = workoutUiState;
        this.owner = playbackControls;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.getCircularGrowth) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                PlayerComposables.VolumeControl(this.uiState, this.owner, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PlayerComposables.CountPicker(this.uiState, this.owner, composer2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                PlayerComposables.MusicPlayerContent(this.uiState, this.owner, composer3, i3);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                PlayerComposables.PlayerInfo(this.uiState, this.owner, composer4, i4);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Re-invokes WorkoutComposables.ActionItem on the Composer given to invoke. It passes the id,
 * index, action flag, two counts and six callbacks captured at construction.
 */
package app.instruction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRecomposeLambda implements Function2 {
    public final long $id;
    public final int $index;
    public final boolean $showActions;
    public final int $totalDone;
    public final int $totalSets;
    /**
     * The six Function0 callbacks go to ActionItem in the order they were captured: set reminder,
     * cancel, move up, move down, remove, open images.
     */
    public final Function0 $onSetReminder;
    public final Function0 $onCancel;
    public final Function0 $onMoveUp;
    public final Function0 $onMoveDown;
    public final Function0 $onRemove;
    public final Function0 $onOpenImages;

    public ComposeRecomposeLambda(long id, int index, boolean showActions, int totalDone, int totalSets, Function0 onSetReminder, Function0 onCancel, Function0 onMoveUp, Function0 onMoveDown, Function0 onRemove, Function0 onOpenImages, int changed) {
        this.$id = id;
        this.$index = index;
        this.$showActions = showActions;
        this.$totalDone = totalDone;
        this.$totalSets = totalSets;
        this.$onSetReminder = onSetReminder;
        this.$onCancel = onCancel;
        this.$onMoveUp = onMoveUp;
        this.$onMoveDown = onMoveDown;
        this.$onRemove = onRemove;
        this.$onOpenImages = onOpenImages;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerInstance = (Composer) composer;
        // Arguments are positional, so any change to ActionItem's parameter order must be mirrored
        // here; the last two are the constants updateChangedFlags(1) and 0.
        WorkoutComposables.ActionItem(this.$id, this.$index, this.$showActions, this.$totalDone, this.$totalSets, this.$onSetReminder, this.$onCancel, this.$onMoveUp, this.$onMoveDown, this.$onRemove, this.$onOpenImages, composerInstance, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}

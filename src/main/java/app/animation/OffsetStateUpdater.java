/*
 * Computes four non-negative layout offsets from a total size and two measured values, and stores
 * them in four MutableStates in one pass, without suspending. The items value feeds offsetX and
 * paddingStart, while the label value feeds offsetY and paddingEnd. invoke makes a fresh copy
 * through create with the same inputs and states before running it.
 */
package app.animation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.ui.unit.Density;
import ui.density.e_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import q1.a1_2;

public final class OffsetStateUpdater extends SuspendLambda implements Function2 {
    public final Density density;
    public final float size;
    public final a1_2 itemsState;
    public final a1_2 labelState;
    public final MutableState offsetXState;
    public final MutableState offsetYState;
    public final MutableState paddingStartState;
    public final MutableState paddingEndState;

    public OffsetStateUpdater(Density density, float size, a1_2 itemsState, a1_2 labelState, MutableState offsetXState, MutableState offsetYState, MutableState paddingStartState, MutableState paddingEndState, Continuation continuation) {
        super(2, continuation);
        this.density = density;
        this.size = size;
        this.itemsState = itemsState;
        this.labelState = labelState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
        this.paddingStartState = paddingStartState;
        this.paddingEndState = paddingEndState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((OffsetStateUpdater) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OffsetStateUpdater(this.density, this.size, this.itemsState, this.labelState, this.offsetXState, this.offsetYState, this.paddingStartState, this.paddingEndState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        float divisor = 2;
        // Each measured value goes through density.E and is then halved, so the offsets below
        // subtract half of each converted size.
        float halfItems = this.density.E(this.itemsState.g()) / divisor;
        float halfLabel = this.density.E(this.labelState.g()) / divisor;
        float totalSize = this.size;
        // The start offset is 0.16533333 of size. For example, with size 300 the start offset is
        // 49.6, and with halfItems 20, offsetX becomes 29.6.
        float startOffset = 0.16533333f * totalSize;
        float offsetXValue = startOffset - halfItems;
        float minValue = 0;
        e_2 offsetX = new e_2(offsetXValue);
        // A negative result is replaced by 0 before it is stored, so none of the four states ever
        // holds a negative offset.
        if (Float.compare(offsetXValue, minValue) < 0) {
            offsetX = null;
        }
        this.offsetXState.setValue(new e_2(offsetX != null ? offsetX.a : 0));
        float offsetYValue = startOffset - halfLabel;
        e_2 offsetY = new e_2(offsetYValue);
        float minValue2 = 0;
        if (Float.compare(offsetYValue, minValue2) < 0) {
            offsetY = null;
        }
        this.offsetYState.setValue(new e_2(offsetY != null ? offsetY.a : 0));
        // The end offset is 0.13333334 of size. With size 300 it is 40, so halfItems 20 gives
        // paddingStart 20, and halfLabel 45 gives -5, which is stored as 0.
        float endOffset = totalSize * 0.13333334f;
        e_2 paddingStart = new e_2(endOffset - halfItems);
        if (Float.compare(endOffset - halfItems, minValue2) < 0) {
            paddingStart = null;
        }
        this.paddingStartState.setValue(new e_2(paddingStart != null ? paddingStart.a : 0));
        e_2 paddingEnd = new e_2(endOffset - halfLabel);
        if (Float.compare(endOffset - halfLabel, minValue) < 0) {
            paddingEnd = null;
        }
        this.paddingEndState.setValue(new e_2(paddingEnd != null ? paddingEnd.a : 0));
        return Unit.INSTANCE;
    }
}

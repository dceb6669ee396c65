/*
 * Coroutine block that moves the indicator straight to a given position without animating. invoke
 * unpacks the start position, copies the captured states into a fresh instance and runs it at
 * once. The run flags animatingState as true and centres the indicator on the x coordinate,
 * mirrored from the container end in right-to-left layouts. It writes that value into offsetValue
 * and then cancels whatever job activeJob holds. It never suspends and returns Unit directly.
 */
package app.indicator;

import kotlin.coroutines.Continuation;
import app.contracts.Callback3;
import concurrent.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerState;
import geometry.FloatConverter;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ResultKt;

public final class IndicatorScrollAnimator extends SuspendLambda implements Callback3 {
    /**
     * Packed start position, set by invoke before invokeSuspend reads it.
     */
    public long startOffset;
    public final LayoutDirection layoutDirection;
    public final MutableState animatingState;
    public final MutableFloatState offsetValue;
    public final MutableFloatState containerSize;
    public final PagerState indicatorSize;
    public final MutableState activeJob;

    public IndicatorScrollAnimator(LayoutDirection layoutDirection, MutableState animatingState,
                                   PagerState indicatorSize, MutableFloatState containerSize, MutableFloatState offsetValue,
                                   MutableState activeJob, Continuation continuation) {
        super(3, continuation);
        this.layoutDirection = layoutDirection;
        this.animatingState = animatingState;
        this.containerSize = containerSize;
        this.indicatorSize = indicatorSize;
        this.offsetValue = offsetValue;
        this.activeJob = activeJob;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The start position arrives packed into a long.
        long offset = ((FloatConverter) p1).value;
        // p0 is not read; p2 becomes the continuation of the new instance.
        IndicatorScrollAnimator animator = new IndicatorScrollAnimator(this.layoutDirection, this.animatingState,
                this.indicatorSize, this.containerSize, this.offsetValue, this.activeJob, (Continuation) p2);
        animator.startOffset = offset;
        return animator.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long j = this.startOffset;
        // animatingState is set to true before the offset is written.
        this.animatingState.setValue(Boolean.TRUE);
        // Right-to-left positions are measured from the end of the container.
        float val_1 = LayoutDirection.Ltr == this.layoutDirection ? FloatConverter.getX(j) - (this.indicatorSize.getSize() / 2) :
                (this.containerSize.getFloatValue() - FloatConverter.getX(j)) - (this.indicatorSize.getSize() / 2);
        this.offsetValue.setFloatValue(val_1);
        // The stored job is cancelled only after the new offset is written; a null job is skipped.
        Job job = (Job) this.activeJob.getValue();
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine block that springs an indicator offset to the slot of a page index on every run, with
 * no check against the current position. It reads the index from the indicatorSize state. The
 * track is the container less the larger of two size states, divided into pageCount minus one
 * equal gaps, and the target depends on layout direction. The offset animates from offsetState's
 * present value through a SliderValueSetter. The state field lets a resumed pass only rethrow a
 * failure and return Unit.
 */
package app.indicator;

import app.animation.SliderValueSetter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ResultKt;

public final class IndicatorSpacingAnimator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the animation starts and 1 after it has suspended in animate. Other
     * values throw in invokeSuspend.
     */
    public int state;
    public final int pageCount;
    public final LayoutDirection layoutDirection;
    public final IntState endSizeState;
    public final IntState indicatorSize;
    public final IntState startSizeState;
    public final MutableFloatState containerSize;
    public final MutableFloatState offsetState;

    public IndicatorSpacingAnimator(int i, LayoutDirection layoutDirection, IntState indicatorSize,
                                    MutableFloatState containerSize, IntState startSizeState, IntState endSizeState,
                                    MutableFloatState offsetState, Continuation continuation) {
        super(2, continuation);
        this.pageCount = i;
        this.layoutDirection = layoutDirection;
        this.indicatorSize = indicatorSize;
        this.containerSize = containerSize;
        this.startSizeState = startSizeState;
        this.endSizeState = endSizeState;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndicatorSpacingAnimator(
                this.pageCount,
                this.layoutDirection,
                this.indicatorSize,
                this.containerSize,
                this.startSizeState,
                this.endSizeState,
                this.offsetState,
                continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation works on a fresh copy, so state starts at 0 while the captured states
        // are shared.
        return ((IndicatorSpacingAnimator) create(
                        (CoroutineScope) obj,
                        (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The int in indicatorSize is used as the page index, while pageCount sets the number
            // of gaps.
            int lastActivityId = this.indicatorSize.getIntValue();
            // Track length is the container minus the larger of the start and end sizes. Example:
            // container 300 with sizes 24 and 40 gives 260. With pageCount 5 the gap f is 65, so
            // index 3 left-to-right targets 195.
            float progress = this.containerSize.getFloatValue() - Math.max(
                    this.startSizeState.getIntValue(),
                    this.endSizeState.getIntValue());
            int i2 = this.pageCount - 1;
            float f = progress / i2;
            // Right-to-left counts back from the track end by the gaps remaining after the index,
            // i2 - lastActivityId.
            float size = LayoutDirection.Ltr == this.layoutDirection
                    ? f * lastActivityId
                    : this.containerSize.getFloatValue() - Math.max(
                            this.startSizeState.getIntValue(),
                            this.endSizeState.getIntValue()) - (f * (i2 - lastActivityId));

            MutableFloatState animatedFloat = this.offsetState;
            float value = animatedFloat.getFloatValue();
            SliderValueSetter sliderValueSetter = new SliderValueSetter(animatedFloat, 19);

            // Set before animate so that a suspended call resumes into the else branch instead of
            // restarting.
            this.state = 1;
            // The defaulted spec is Compose's spring() (no bounce, medium stiffness).
            Object animate = SuspendAnimationKt.animate(value, size, 0.0f, AnimationSpecKt.spring(1.0f, 1500.0f, null), sliderValueSetter, this);
            // COROUTINE_SUSPENDED is returned unchanged; the finished animation resumes this
            // object with state 1.
            if (animate == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return unit;
    }
}

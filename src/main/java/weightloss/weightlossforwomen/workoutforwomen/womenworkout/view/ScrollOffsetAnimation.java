/*
 * Animates a LazyListState backwards by the absolute index difference times offsetFactor pixels.
 * The tween waits delay milliseconds, then runs for duration milliseconds with fast-out-slow-in
 * easing. The index gap becomes a float before the multiply, so a fractional factor keeps its
 * fraction. The first call starts the scroll, and a resume with state 1 only checks the result and
 * returns Unit.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollOffsetAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int duration;
    public final int delay;
    public final int endIndex;
    /**
     * Pixels moved for each index of difference; this may be fractional.
     */
    public final float offsetFactor;
    public final LazyListState scrollState;
    public final int startIndex;
    public int state;

    public ScrollOffsetAnimation(LazyListState scrollState, int startIndex, int endIndex, float offsetFactor, int duration, int delay, Continuation $completion) {
        super(2, $completion);
        this.scrollState = scrollState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.offsetFactor = offsetFactor;
        this.duration = duration;
        this.delay = delay;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ScrollOffsetAnimation(this.scrollState, this.startIndex, this.endIndex, this.offsetFactor, this.duration, this.delay, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScrollOffsetAnimation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            float abs = (float) Math.abs(this.startIndex - this.endIndex);
            float factor = this.offsetFactor;
            // Example: startIndex 1, endIndex 4 and offsetFactor 50.5 give 3 * 50.5 = 151.5,
            // negated to -151.5; equal indices give 0.
            float distance = (abs * factor) * -1;
            AnimationSpec spec = AnimationSpecKt.tween(this.duration, this.delay, EasingKt.getFastOutSlowInEasing());
            // This is recorded before the call so a resume does not start a second animation.
            this.state = 1;
            if (ScrollExtensionsKt.animateScrollBy(this.scrollState, distance, spec, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        return Unit.INSTANCE;
    }
}

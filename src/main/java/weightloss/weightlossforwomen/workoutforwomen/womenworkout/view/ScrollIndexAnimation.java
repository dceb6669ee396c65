/*
 * Animates a LazyListState backwards by a pixel distance that grows with the number of items
 * between two indices. The distance is the absolute value of startIndex minus endIndex, times
 * pixelsPerItem, made negative. The scroll uses a tween of duration milliseconds with no delay and
 * fast-out-slow-in easing. state records that the scroll has started, so a resume only checks the
 * result and returns Unit.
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

public final class ScrollIndexAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int duration;
    public final int endIndex;
    public final int pixelsPerItem;
    public final LazyListState scrollState;
    public final int startIndex;
    /**
     * This is 0 before the scroll starts and 1 after; other values make invokeSuspend throw.
     */
    public int state;

    public ScrollIndexAnimation(LazyListState scrollState, int startIndex, int endIndex, int pixelsPerItem, int duration, Continuation $completion) {
        super(2, $completion);
        this.scrollState = scrollState;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.pixelsPerItem = pixelsPerItem;
        this.duration = duration;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ScrollIndexAnimation(this.scrollState, this.startIndex, this.endIndex, this.pixelsPerItem, this.duration, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScrollIndexAnimation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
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
            // Example: startIndex 2, endIndex 5 and pixelsPerItem 40 give -120 pixels, and swapped
            // indices give the same distance. The product is computed in int, so it wraps if it
            // passes the int range before it becomes a float.
            float abs = Math.abs(this.startIndex - this.endIndex) * this.pixelsPerItem * -1.0F;
            AnimationSpec spec = AnimationSpecKt.tween(this.duration, 0, EasingKt.getFastOutSlowInEasing());
            // This is recorded first so a resume after the suspended scroll ends at once instead
            // of starting the animation again.
            this.state = 1;
            if (ScrollExtensionsKt.animateScrollBy(this.scrollState, abs, spec, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        return Unit.INSTANCE;
    }
}

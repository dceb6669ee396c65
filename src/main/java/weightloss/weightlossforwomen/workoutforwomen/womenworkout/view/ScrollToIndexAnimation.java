/*
 * Moves a LazyListState in two steps. It first jumps to the last item of items. When animated is
 * true it then scrolls backwards by the absolute difference of startIndex and targetIndex times
 * pixelsPerItem, using a fast-out-slow-in tween of duration milliseconds, and then calls
 * onFinished. state records which suspension point it resumes from: 1 after the jump, 2 after the
 * animated scroll.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollToIndexAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean animated;
    public final int duration;
    public final int startIndex;
    public final Function0 onFinished;
    public final int targetIndex;
    public final LazyListState scrollState;
    public final int pixelsPerItem;
    /**
     * Only its last index is used, as the target of the first jump.
     */
    public final List items;
    public int state;

    public ScrollToIndexAnimation(int startIndex, int targetIndex, LazyListState scrollState, List items, boolean animated, int pixelsPerItem, int duration, Function0 onFinished, Continuation $completion) {
        super(2, $completion);
        this.startIndex = startIndex;
        this.targetIndex = targetIndex;
        this.scrollState = scrollState;
        this.items = items;
        this.animated = animated;
        this.pixelsPerItem = pixelsPerItem;
        this.duration = duration;
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ScrollToIndexAnimation(this.startIndex, this.targetIndex, this.scrollState, this.items, this.animated, this.pixelsPerItem, this.duration, this.onFinished, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScrollToIndexAnimation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            // A resume after the jump falls through to the animation step below.
            if (label == 1) {
                ResultKt.throwOnFailure($result);
            } else if (label != 2) {
                throw new IllegalStateException(c_2.o("", ""));
            } else {
                ResultKt.throwOnFailure($result);
                this.onFinished.invoke();
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure($result);
            // Equal indices end the coroutine before any scrolling, and onFinished is not called.
            if (this.startIndex == this.targetIndex) {
                return Unit.INSTANCE;
            }
            // This is size minus one, e.g. 9 for ten items; an empty list gives -1.
            int lastIndex = CollectionsKt.getLastIndex(this.items);
            this.state = 1;
            if (this.scrollState.scrollToItem(lastIndex, 0, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // With animated false the list stays at the last item and onFinished is not called.
        if (!this.animated) {
            return Unit.INSTANCE;
        }
        // Example: startIndex 3, targetIndex 7 and pixelsPerItem 100 give -400, so after the jump
        // the list scrolls 400 pixels back toward the start.
        float abs = Math.abs(this.startIndex - this.targetIndex) * this.pixelsPerItem * -1.0f;
        AnimationSpec spec = AnimationSpecKt.tween(this.duration, 0, EasingKt.getFastOutSlowInEasing());
        this.state = 2;
        if (ScrollExtensionsKt.animateScrollBy(this.scrollState, abs, spec, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // This line is reached only when the animated scroll ended without suspending; a resumed
        // scroll calls onFinished in the label-2 branch instead.
        this.onFinished.invoke();
        return Unit.INSTANCE;
    }
}

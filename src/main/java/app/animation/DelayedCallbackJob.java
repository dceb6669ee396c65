/*
 * Coroutine that scrolls a PagerState to the page whose index equals the profile's gender value,
 * using a spring animation. After the scroll it calls the callback with SingletonStateG.INSTANCE.
 * The state label is 0 before the scroll and 1 when resuming after it. The callback runs only
 * after the scroll call has returned directly or the coroutine has resumed without failure.
 */
package app.animation;

import app.model.SingletonStateG;
import app.model.UserProfile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.animation.core.AnimationSpecKt;

public final class DelayedCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagerState animatable;
    public final UserProfile config;
    public final Function1 callback;
    /**
     * Resume label: 0 means not started and 1 means resumed after animateScrollToPage; any other
     * value throws IllegalStateException.
     */
    public int state;

    public DelayedCallbackJob(PagerState pagerState, UserProfile userProfile, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.animatable = pagerState;
        this.config = userProfile;
        this.callback = function1;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        Function1 function1 = this.callback;
        return new DelayedCallbackJob(this.animatable, this.config, function1, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedCallbackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The gender value is used directly as the page index; for example, a value of 1
            // targets page 1 with page offset 0.
            int gender = this.config.getGender();
            // The label is set before the call so that, if the call suspends, the next
            // invokeSuspend enters the i == 1 branch.
            this.state = 1;
            // spring(1f, 400f, null) uses damping ratio 1 and stiffness 400 with no visibility
            // threshold.
            if (this.animatable.animateScrollToPage(gender, 0f, AnimationSpecKt.spring(1f, 400f, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        SingletonStateG singletonStateG = SingletonStateG.INSTANCE;
        // Both the direct-return path and the resumed path reach this line, so the callback runs
        // once per completed scroll. A failed resume throws before reaching it.
        this.callback.invoke(singletonStateG);
        return Unit.INSTANCE;
    }
}

/*
 * Holds a 250 ms pause followed by a fixed cleanup: onDone is called, then flag is set to false.
 * The lambda suspends at most once. state is written as 1 before delay is called, so a later
 * resume falls through past the delay to the cleanup. create copies only the two captured values,
 * never state.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedHideCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final Function0 onDone;
    public final androidx.compose.runtime.MutableState flag;

    public DelayedHideCoroutine(kotlin.coroutines.Continuation continuationVar, Function0 function0, androidx.compose.runtime.MutableState mutableState) {
        super(2, continuationVar);
        this.onDone = function0;
        this.flag = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationVar) {
        return new DelayedHideCoroutine(continuationVar, this.onDone, this.flag);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedHideCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            // Any state other than 0 or 1 is rejected with an exception.
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            this.state = 1;
            // 25 * 10 = 250 ms; a COROUTINE_SUSPENDED result returns control to the caller until
            // the delay ends.
            if (kotlinx.coroutines.DelayKt.delay(25 * 10, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The order matters to callers: onDone sees flag still true, and flag turns false only
        // afterwards.
        this.onDone.invoke();
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

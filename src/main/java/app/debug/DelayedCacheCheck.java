/*
 * Coroutine body that reads a long from the captured q1.b1_2 object via g() and passes it, with
 * the context, to the suspending ActionHelperB.applyTimestamp. The label field tracks progress. It
 * is 0 on first entry and 1 once the call has started, so a resumed run returns Unit without
 * reading or calling again.
 */
package app.debug;

import actions.ActionHelperB;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedCacheCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final q1.b1_2 $cache;
    public int label;

    public DelayedCacheCheck(Context context, q1.b1_2 timeClock, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.$cache = timeClock;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new DelayedCacheCheck(this.$context, this.$cache, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedCacheCheck) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A label other than 0 or 1 is never set by this body, so reaching one throws.
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            long time = this.$cache.g();
            // The label is set before the call. If applyTimestamp suspends, the resumed
            // invokeSuspend sees 1 and only checks the result instead of calling a second time.
            this.label = 1;
            // Returning the suspension marker hands control back to the caller. The coroutine
            // finishes on a later resume.
            if (ActionHelperB.applyTimestamp(this.$context, time, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}

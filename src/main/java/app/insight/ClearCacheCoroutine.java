/*
 * Writes the captured key through the insight preference store, as a suspend lambda with one
 * suspension point. Label 0 starts PreferenceFlow.write. Label 1 is the resume after that write
 * suspended, and at that point only a failure result is rethrown before Unit is returned.
 */
package app.insight;

import kotlin.coroutines.Continuation;
import datastore.PreferenceFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String $key;

    public ClearCacheCoroutine(String str, Continuation continuation2) {
        super(2, continuation2);
        this.$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Every created instance carries the same key; the receiver object is ignored.
        return new ClearCacheCoroutine(this.$key, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PreferenceFlow preferenceFlow = InsightParser.INSTANCE.getPreference();
            this.label = 1;
            // If write suspends, the marker goes up to the caller, and this method is entered
            // again later with label 1.
            if (preferenceFlow.write(this.$key, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

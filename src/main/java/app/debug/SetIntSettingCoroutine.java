/*
 * Coroutine body that stores the captured count minus one in the PreferenceFlow from
 * AppPrefs.getMaxRetries(). It uses a two-state label scheme: label 0 performs the write, label 1
 * only rethrows a failure carried by the resumed result, and any other label throws.
 */
package app.debug;

import app.settings2.AppPrefs;
import datastore.PreferenceFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetIntSettingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int $count;
    public int label;

    public SetIntSettingCoroutine(int i, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$count = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new SetIntSettingCoroutine(this.$count, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetIntSettingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            appPrefs.getClass();
            PreferenceFlow preference = appPrefs.getMaxRetries();
            // The stored value is one less than the captured count, so 3 writes 2 and 0 writes -1.
            // Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
            Integer num = new Integer(this.$count - 1);
            // Updated before write so that a suspended write is not repeated when invokeSuspend
            // runs again.
            this.label = 1;
            // If the write suspends, its marker goes back to the caller. A write that completes at
            // once falls through to return Unit.
            if (preference.write(num, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}

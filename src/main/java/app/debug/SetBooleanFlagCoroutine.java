/*
 * Coroutine body that writes the captured boolean to the PreferenceFlow returned by
 * AppPrefs.getVibrate(). Because the write may suspend, label tracks progress: 0 runs the write, 1
 * means it has already started and only the resumed result is checked, and any other value throws
 * an IllegalStateException.
 */
package app.debug;

import app.settings2.AppPrefs;
import datastore.PreferenceFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetBooleanFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public int label;

    public SetBooleanFlagCoroutine(boolean z, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new SetBooleanFlagCoroutine(this.$enabled, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetBooleanFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            PreferenceFlow preference = appPrefs.getVibrate();
            Boolean valueOf = Boolean.valueOf(this.$enabled);
            // Set before calling write so that, if the write suspends, the resumed run takes the
            // label-1 path and does not write a second time.
            this.label = 1;
            // When write returns the suspension marker, it is passed up to the caller and the body
            // resumes later. Otherwise the write finished at once and Unit is returned.
            if (preference.write(valueOf, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}

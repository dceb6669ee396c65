package app.debug;

import app.settings2.AppPrefs;
import datastore.PreferenceFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetNotifyFlagCoroutine extends ku.i_2 implements Function2 {
    public final boolean $enabled;
    public int label;

    public SetNotifyFlagCoroutine(boolean z, iu.a_2 continuation2) {
        super(2, continuation2);
        this.$enabled = z;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation2) {
        return new SetNotifyFlagCoroutine(this.$enabled, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetNotifyFlagCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSuspended = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            AppPrefs appPrefs = AppPrefs.instance;
            xu.u_2[] kPropertyArr = AppPrefs.properties;
            xu.u_2 kProperty = kPropertyArr[27];
            appPrefs.getClass();
            PreferenceFlow preference = AppPrefs.locale.getValue(appPrefs, kProperty);
            Boolean valueOf = Boolean.valueOf(this.$enabled);
            this.label = 1;
            if (preference.write(valueOf, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}

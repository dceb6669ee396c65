/*
 * Coroutine body that waits 100 milliseconds and then initializes and starts the AppsFlyer SDK
 * against the given application. It follows the suspend-lambda protocol: invoke builds a fresh
 * instance through create, so each launch has its own label. invokeSuspend is a two-state machine
 * in which state 0 starts the delay and state 1 is the resume after it.
 */
package app.startup;

import com.appsflyer.AppsFlyerLib;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication;

public final class AppsFlyerInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final BaseApplication application;

    public AppsFlyerInitializer(BaseApplication application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppsFlyerInitializer(application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starting with Unit means the first pass runs state 0 with no earlier result.
        return ((AppsFlyerInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // A label other than 0 or 1 cannot occur in a normal run and aborts.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // On resume, a failed delay, for example a cancellation, is rethrown here, so the SDK
            // is not started.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // The label is set to 1 before the delay so that a suspended run resumes in the other
            // branch; if delay completes without suspending, execution falls through to the init
            // below.
            if (DelayKt.delay(100L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        int initialFlag = BaseApplication.initialFlag;
        BaseApplication application = this.application;
        AppsFlyerLib.getInstance().init("", null, application);
        AppsFlyerLib.getInstance().start(application);
        return Unit.INSTANCE;
    }
}

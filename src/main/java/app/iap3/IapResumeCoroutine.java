/*
 * Checks the activity's lifecycle against RESUMED and acts on it. If the main immediate dispatcher
 * needs no dispatch, the state is read inline: DESTROYED throws w_2, and a state at or above
 * RESUMED sends IdleState to the view model at once. Every other case passes the lifecycle, the
 * dispatch flag, the dispatcher and an IapLazyAccessor to c1_2.n, and the coroutine suspends with
 * label 1 if that call does.
 */
package app.iap3;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutinecore.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;

public final class IapResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IapActivityV3 activity;
    public int label;

    public IapResumeCoroutine(IapActivityV3 iapActivityV3, Continuation continuation2) {
        super(2, continuation2);
        this.activity = iapActivityV3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new IapResumeCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((IapResumeCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            IapActivityV3 iapActivityV3 = this.activity;
            p_2 lifecycle = iapActivityV3.getLifecycle();
            o_2 resumed = o_2.RESUMED;
            DefaultScheduler defaultScheduler = Dispatchers.defaultScheduler;
            CoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher.immediate;
            // The inline state checks run only when this coroutine already runs where that
            // dispatcher would run it.
            boolean dispatchNeeded = dispatcher.isDispatchNeeded(getContext());
            if (!dispatchNeeded) {
                // A DESTROYED state fails immediately instead of reaching the later call.
                if (lifecycle.b() == o_2.DESTROYED) {
                    throw new w_2(null, 0);
                }
                // Already resumed: post the idle state without waiting
                if (lifecycle.b().compareTo(resumed) >= 0) {
                    int defaultValue = IapActivityV3.DEFAULT_VALUE;
                    iapActivityV3.getViewModel().send(IdleState.INSTANCE);
                    return Unit.INSTANCE;
                }
            }
            // Also reached whenever dispatch is needed, whatever the state; RESUMED itself is not
            // passed to c1_2.n.
            IapLazyAccessor iapLazyAccessor = new IapLazyAccessor(iapActivityV3, 0);
            this.label = 1;
            if (c1_2.n(lifecycle, dispatchNeeded, dispatcher, iapLazyAccessor, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            // Resuming from c1_2.n rethrows its failure here; its result value is otherwise
            // ignored.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}

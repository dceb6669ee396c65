/*
 * Waits through one zero-length delay, then runs a suspend block once the owner's lifecycle is
 * RESUMED. When the main immediate dispatcher needs no dispatch, the current state is checked
 * inline: DESTROYED throws, and RESUMED launches the block at once in a child coroutine through
 * DelegatingSuspendLambda. Every other case goes through suspendWithStateAtLeastUnchecked with the
 * scope and block wrapped in SwitchLambda. Labels 0, 1 and 2 mark the start, the return from the
 * delay and the return from the lifecycle wait.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import app.dispatch.SwitchLambda;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.WithLifecycleStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RepeatOnLifecycleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SuspendLambda block;
    public int label;
    public final LifecycleOwner lifecycleOwner;

    public RepeatOnLifecycleLambda(LifecycleOwner owner, Function2 function2, Continuation continuation2) {
        super(2, continuation2);
        this.lifecycleOwner = owner;
        this.block = (SuspendLambda) function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        RepeatOnLifecycleLambda repeatOnLifecycleLambda = new RepeatOnLifecycleLambda(this.lifecycleOwner, (Function2) this.block, continuation2);
        repeatOnLifecycleLambda.scope = obj;
        return repeatOnLifecycleLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RepeatOnLifecycleLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
            } else {
                if (i != 2) {
                    throw new IllegalStateException(c_2.o("", ""));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.scope;
            // The scope is kept in the field so that the label 1 branch can recover it after the
            // delay resumes this coroutine.
            this.scope = coroutineScope;
            this.label = 1;
            // If delay suspends, the coroutine resumes later with label 1; if not, control falls
            // straight through to the lifecycle check below.
            if (DelayKt.delay(0L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
        CoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher.getImmediate();
        // The state may be read and acted on inline only when this coroutine already runs where
        // the immediate main dispatcher would run it.
        boolean dispatchNeeded = dispatcher.isDispatchNeeded(getContext());
        SuspendLambda suspendLambda = this.block;
        if (!dispatchNeeded) {
            // DESTROYED is checked before the RESUMED comparison; compareTo against RESUMED is
            // non-negative only for RESUMED itself, the highest lifecycle state.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                throw new LifecycleDestroyedException();
            }
            // Already resumed and no dispatch needed: launch the block right away
            if (lifecycle.getCurrentState().compareTo(resumed) >= 0) {
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelegatingSuspendLambda((Function2) suspendLambda, null));
                return Unit.INSTANCE;
            }
        }
        // Also reached when dispatch is needed, or when the state is neither DESTROYED nor
        // RESUMED; scope is cleared before suspending because label 2 never reads it again.
        SwitchLambda switchLambda = new SwitchLambda(coroutineScope, (Function2) suspendLambda);
        this.scope = null;
        this.label = 2;
        if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, resumed, dispatchNeeded, dispatcher, switchLambda, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}

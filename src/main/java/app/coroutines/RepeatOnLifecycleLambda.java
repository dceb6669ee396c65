package app.coroutines;

import kotlin.coroutines.Continuation;

import app.dispatch.SwitchLambda;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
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

public final class RepeatOnLifecycleLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final SuspendLambda block;
    public int label;
    public final b0_2 lifecycleOwner;

    public RepeatOnLifecycleLambda(b0_2 owner, Function2 function2, Continuation continuation2) {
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
            this.scope = coroutineScope;
            this.label = 1;
            if (DelayKt.delay(0L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        p_2 lifecycle = this.lifecycleOwner.getLifecycle();
        o_2 resumed = o_2.RESUMED;
        DefaultScheduler defaultScheduler = Dispatchers.defaultScheduler;
        CoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher.immediate;
        boolean dispatchNeeded = dispatcher.isDispatchNeeded(getContext());
        SuspendLambda suspendLambda = this.block;
        if (!dispatchNeeded) {
            if (lifecycle.b() == o_2.DESTROYED) {
                throw new w_2(null, 0);
            }
            // Already resumed and no dispatch needed: launch the block right away
            if (lifecycle.b().compareTo(resumed) >= 0) {
                BuildersKt.launch(coroutineScope, null, new DelegatingSuspendLambda((Function2) suspendLambda, null), 3);
                return Unit.INSTANCE;
            }
        }
        SwitchLambda switchLambda = new SwitchLambda(coroutineScope, (Function2) suspendLambda);
        this.scope = null;
        this.label = 2;
        if (c1_2.n(lifecycle, dispatchNeeded, dispatcher, switchLambda, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that asks PromptPolicy whether to show a prompt, passing false as the first
 * argument, stores the answer in PromptPolicy.initialized and returns it as a Boolean. State 0
 * makes the call and returns early if it suspends; state 1 receives the answer as the resume
 * value. Both paths then fall through to the same code, so the flag is stored once whichever way
 * the answer arrived.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.settings2.PromptPolicy;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SyncFlagSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int state;

    public SyncFlagSuspend(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation2) {
        return new SyncFlagSuspend(2, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation2) {
        return ((SyncFlagSuspend) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PromptPolicy promptPolicy = PromptPolicy.INSTANCE;
            this.state = 1;
            obj = promptPolicy.shouldShowPrompt(false, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The result is cast to Boolean on both paths, so shouldShowPrompt has to produce a
        // Boolean for this step to succeed.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        PromptPolicy.INSTANCE.getClass();
        PromptPolicy.initialized = zBooleanValue;
        return obj;
    }
}

/*
 * Suspend lambda that takes a coroutine scope and runs a wrapped two-argument suspend block with
 * that scope and itself as continuation, ending with Unit. create copies the block into a fresh
 * instance holding the scope, invoke starts that copy, and invokeSuspend moves its label from 0 to
 * 1 across the block's possible suspension.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SuspendLambda block;
    public int label;

    public DelegatingSuspendLambda(Function2 function2, Continuation continuation2) {
        super(2, continuation2);
        this.block = (SuspendLambda) function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        DelegatingSuspendLambda delegatingSuspendLambda = new DelegatingSuspendLambda((Function2) this.block, continuation2);
        // The scope must be stored here because invokeSuspend reads it at label 0; invoke discards
        // its own instance and runs only this copy.
        delegatingSuspendLambda.scope = obj;
        return delegatingSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelegatingSuspendLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            this.label = 1;
            // Runs the wrapped block with this coroutine's scope
            if (((Function2) this.block).invoke(coroutineScope, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Label 1 means the block suspended and has now resumed; throwOnFailure rethrows its
            // failure, and any other label is an invalid resumption.
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}

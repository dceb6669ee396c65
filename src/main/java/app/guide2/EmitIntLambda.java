/*
 * Coroutine body that writes itemId, boxed as an Integer, to the pages setting from
 * ExerciseSettings through StoredSetting.write. If write suspends, the body returns
 * COROUTINE_SUSPENDED; when resumed with label 1, it only rethrows a failure or returns Unit.
 */
package app.guide2;

import kotlin.coroutines.Continuation;

import app.config.StoredSetting;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.workout.data.ExerciseSettings;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class EmitIntLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * Kept as a field so that create can copy it into each new instance.
     */
    public final int itemId;

    public EmitIntLambda(int i4, Continuation continuation) {
        super(2, continuation);
        itemId = i4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = this.label;
        if (i4 != 0) {
            // Only labels 0 and 1 are ever set here, so any other value at entry throws
            // IllegalStateException.
            if (i4 != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            StoredSetting preferenceFlow = ExerciseSettings.INSTANCE.getPages();
            Integer num = new Integer(itemId);
            // The label is set before write so that a resumption skips the write instead of
            // repeating it.
            this.label = 1;
            if (preferenceFlow.write(num, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitIntLambda(itemId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitIntLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

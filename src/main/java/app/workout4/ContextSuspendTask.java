/*
 * A coroutine body that asks GuideConfig.fetchGuideIndex for the guide index of the captured
 * context and returns whatever that call produces. The call receives false as its second argument
 * and this object as its continuation. If it suspends, the resumed invokeSuspend rethrows any
 * failure it carries and otherwise returns the delivered value.
 */
package app.workout4;

import android.content.Context;

import app.context.GuideConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ContextSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Captured when the task is built and copied into each instance made by create, so every run
     * queries the same context.
     */
    public final Context $context;

    public ContextSuspendTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextSuspendTask(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContextSuspendTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object guideIndex;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            GuideConfig guideConfig = GuideConfig.INSTANCE;
            Context context = this.$context;
            // Set before the call so that a resumption takes the else branch and returns the
            // delivered result instead of fetching again.
            this.label = 1;
            guideIndex = guideConfig.fetchGuideIndex(context, false, this);
            if (guideIndex == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
            guideIndex = obj;
        }
        return guideIndex;
    }
}

/*
 * Stores the given message in preferences under a fixed key, then calls
 * WorkoutGate.applyDigParams(false), and completes with Unit without suspending. create copies the
 * captured context, message, listener and delay into a fresh instance, which invoke runs at once.
 */
package app.tasks3;

import android.content.Context;

import com.bumptech.glide.c_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.debug2.DebugActionCallback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import prefs.PreferenceStore;

import kotlin.ResultKt;

public final class MessageTask extends SuspendLambda implements Function2 {
    public final Context context;
    public final String message;
    public final DebugActionCallback listener;
    public final long delay;

    public MessageTask(Context context, String message, DebugActionCallback listener, long delay, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.message = message;
        this.listener = listener;
        this.delay = delay;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        DebugActionCallback debugActionCallback = this.listener;
        return new MessageTask(context, message, debugActionCallback, delay, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        return ((MessageTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null message is stored as an empty string, so this write never puts null under the
        // key. The write comes before applyDigParams, so the new value is already saved when that
        // call runs.
        PreferenceStore.putString(context, c_2.o("", ""), message == null ? "" : message);
        String string = c_2.o("", "");
        WorkoutGate.INSTANCE.applyDigParams(false);
        return Unit.INSTANCE;
    }
}

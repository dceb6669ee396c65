/*
 * Pauses 100 milliseconds, then has ReminderNotifier show a progress reminder built from the
 * context, the float currently in the captured state, the key 126 and 1. Reading the state only
 * after the pause means the latest value written during the wait is used. create carries both
 * captures into a new instance per start and invoke executes it.
 */
package app.debug;

import android.content.Context;
import kotlin.coroutines.Continuation;
import app.reminder2.ReminderNotifier;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ScreenBrightnessDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState brightnessState;
    public final Context context;
    public int label;

    public ScreenBrightnessDelayCoroutine(Context context, MutableState mutableState, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.brightnessState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ScreenBrightnessDelayCoroutine(this.context, this.brightnessState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenBrightnessDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A label of 0 starts the delay, 1 marks the resume once it elapsed, and any other value
        // raises IllegalStateException.
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Advancing label first ensures that when delay suspends, resumption checks the result
            // and proceeds to the reminder without delaying again.
            this.label = 1;
            Long l = 100L;
            if (DelayKt.delay(l.longValue(), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The stored value must be a Number for the cast and floatValue conversion; for example a
        // Double 0.5 is passed as 0.5f.
        ReminderNotifier.INSTANCE.showProgressReminder(this.context, ((Number) this.brightnessState.getValue()).floatValue(), 126L, 1);
        return Unit.INSTANCE;
    }
}

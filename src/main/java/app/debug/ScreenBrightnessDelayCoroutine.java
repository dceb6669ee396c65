package app.debug;

import android.content.Context;
import app.continuation.Continuation2;
import app.reminder2.ReminderNotifier;
import compose.MutableState;
import coroutines.CoroutineScope;
import coroutines.Delay;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;
import util.ResultKt;

public final class ScreenBrightnessDelayCoroutine extends SuspendLambda implements Function2 {
    public final MutableState brightnessState;
    public final Context context;
    public int label;

    public ScreenBrightnessDelayCoroutine(Context context, MutableState mutableState, Continuation2 continuation2) {
        super(2, continuation2);
        this.context = context;
        this.brightnessState = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ScreenBrightnessDelayCoroutine(this.context, this.brightnessState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScreenBrightnessDelayCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            Long l = 100L;
            if (Delay.delay(l.longValue(), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ReminderNotifier.showProgressReminder(this.context, ((Number) this.brightnessState.getValue()).floatValue(), 126L, 1);
        return Unit.INSTANCE;
    }
}

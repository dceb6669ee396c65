/*
 * Waits 100 ms, then calls ReminderNotifier.showProgressReminder with the context, 0.2, 126 and 1;
 * PreferenceSelectAction launches it for mode 0. invokeSuspend is a two-state machine on label:
 * state 0 starts the delay, state 1 resumes after it, and both reach the same reminder call.
 */
package app.debug;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.reminder2.ReminderNotifier;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class WeakVibrationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay and 1 after it; any other value throws IllegalStateException.
     */
    public int label;
    public final Context context;

    public WeakVibrationCoroutine(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    public final Continuation create(Object obj, Continuation completion) {
        return new WeakVibrationCoroutine(this.context, completion);
    }

    public final Object invoke(Object obj, Object completion) {
        return ((WeakVibrationCoroutine) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons current = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label moves to 1 before the delay, so a resumed call skips the delay and goes
                // straight to the reminder.
                this.label = 1;
                // If delay returns without suspending, the break leads straight to the reminder in
                // the same call.
                if (DelayKt.delay(100, this) == current) {
                    return current;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // Only this 0.2 differs from StrongVibrationCoroutine, which passes 0.7.
        ReminderNotifier.INSTANCE.showProgressReminder(this.context, 0.2f, 126, 1);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine that opens the action screen for one session record once the usage limiter has
 * refreshed its check. It suspends at most once. Label 0 calls refreshCheck and returns if that
 * call suspends, and label 1 resumes after it. Both paths then build an intent that carries the
 * record, the flag and the title as three extras, and start DoActionActivity from the stored
 * activity. create copies all four inputs, so each launch gets its own state.
 */
package app.ui4;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.workout2.SessionRecord;
import app.reminder2.UsageLimiter;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity;

public final class DoActionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRecord action;
    public final FragmentActivity context;
    /**
     * Passed through unchanged as a boolean extra.
     */
    public final boolean flag;
    public int label;
    public final String title;

    public DoActionLauncher(FragmentActivity activity, SessionRecord sessionRecord, boolean flag, String title, Continuation continuation) {
        super(2, continuation);
        this.context = activity;
        this.action = sessionRecord;
        this.flag = flag;
        this.title = title;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DoActionLauncher(this.context, this.action, this.flag, this.title, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DoActionLauncher) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Taken before the state switch, so the first run and the resumed run start the screen
        // from the same activity.
        Context context = this.context;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            UsageLimiter usageLimiter = UsageLimiter.INSTANCE;
            // The label is set before the call. If refreshCheck suspends, the resumed call goes
            // straight to starting the screen.
            this.label = 1;
            if (usageLimiter.refreshCheck(this) == suspended) {
                return suspended;
            }
        }
        // The value returned by refreshCheck is not inspected. The screen opens whenever the check
        // finishes without a failure result.
        context.startActivity(android.support.v4.media.session.b_2.x(context, DoActionActivity.class, new Pair[]{new Pair(com.bumptech.glide.c_2.o("", ""), this.action), new Pair(com.bumptech.glide.c_2.o("", ""), Boolean.valueOf(this.flag)), new Pair(com.bumptech.glide.c_2.o("", ""), this.title)}));
        return Unit.INSTANCE;
    }
}

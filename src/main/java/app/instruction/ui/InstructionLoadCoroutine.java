/*
 * Loads instruction data for DisInstructionActivity by running InstructionPrefetchTask on
 * Dispatchers.IO through withContext, then calls refreshData on the activity once that returns.
 * label 0 is a fresh start and 1 a resume after withContext suspended; any other label throws
 * IllegalStateException.
 */
package app.instruction.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstructionLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DisInstructionActivity activity;

    public InstructionLoadCoroutine(DisInstructionActivity disInstructionActivity, Continuation completion) {
        super(2, completion);
        this.activity = disInstructionActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InstructionLoadCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InstructionLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before withContext so that a suspension resumes into case 1 rather than
                // starting a second load.
                this.label = 1;
                // Load in the background, then refresh on the caller's context
                if (BuildersKt.withContext(Dispatchers.getIO(), new InstructionPrefetchTask(this.activity, (Continuation) null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure inside the prefetch task arrives here as a failed result and is
                // rethrown, so refreshData runs only after the task completes without error.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // Runs after the IO work has finished, so refreshData sees whatever the task produced.
        this.activity.refreshData();
        return Unit.INSTANCE;
    }
}

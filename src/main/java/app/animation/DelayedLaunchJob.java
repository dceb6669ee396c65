/*
 * Waits 2100 ms and then starts a FadeOutAnimation on the same float state as a new coroutine in
 * the scope this job received. create stores the receiving scope in a field, because a local would
 * not survive suspension. invokeSuspend has two states. In state 0 it starts the delay. In state 1
 * it resumes, reads the scope back from the field and launches the fade.
 */
package app.animation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

// Waits 2.1 s, then launches the fade-out animation in the same scope.
public final class DelayedLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Receiver scope set by create. The state-1 branch reads it back after the delay, because
     * locals are lost across suspension.
     */
    public Object scope;
    /**
     * Float state handed unchanged to the FadeOutAnimation.
     */
    public final MutableFloatState block;

    public DelayedLaunchJob(MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.block = animatedFloat;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        DelayedLaunchJob job = new DelayedLaunchJob(this.block, continuation2);
        job.scope = object;
        return job;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DelayedLaunchJob)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        CoroutineScope coroutineScope;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            coroutineScope = (CoroutineScope)this.scope;
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            coroutineScope = (CoroutineScope)this.scope;
            // Writing the scope back before suspending keeps it in the field for the resume
            // branch.
            this.scope = coroutineScope;
            this.state = 1;
            // 2100 ms is 2.1 s. If the job is cancelled during the wait, delay throws and the
            // launch below never runs.
            if (DelayKt.delay(2100L, this) == suspended) {
                return suspended;
            }
        }
        // The fade runs as a separate child of the same scope, with an empty extra context and
        // default start, so this job returns at once while the animation goes on. The
        // FadeOutAnimation is built with a null continuation and launch supplies its own.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeOutAnimation(this.block, null));
        return Unit.INSTANCE;
    }
}

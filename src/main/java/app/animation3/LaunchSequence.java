/*
 * Waits 50 ms inside the given scope, then launches four animations at once: progress, intro
 * pulse, slide and rotation. Each is bound to its own float state. The scope is kept in a field
 * because invokeSuspend needs it after the delay, when the launches run. The body returns right
 * after the four launch calls, so the animations run concurrently and this body does not wait for
 * any of them.
 */
package app.animation3;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.ComposeScreens;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class LaunchSequence extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the delay, 1 after it. Any other value throws.
     */
    public int step;
    public final MutableFloatState firstState;
    public final MutableFloatState secondState;
    public final MutableFloatState thirdState;
    public final MutableFloatState fourthState;
    /**
     * The CoroutineScope received by create. The four child animations are launched in it.
     */
    public Object scope;

    public LaunchSequence(MutableFloatState animatedFloat, MutableFloatState animatedFloat2, MutableFloatState animatedFloat3, MutableFloatState animatedFloat4, Continuation continuation) {
        super(2, continuation);
        this.firstState = animatedFloat;
        this.secondState = animatedFloat2;
        this.thirdState = animatedFloat3;
        this.fourthState = animatedFloat4;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchSequence launchSequence = new LaunchSequence(firstState, secondState, thirdState, fourthState, continuation);
        // Unlike the single-animation bodies, this one keeps its scope argument, since it must
        // launch children later.
        launchSequence.scope = value;
        return launchSequence;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LaunchSequence) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        CoroutineScope coroutineScope;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(ComposeScreens.decodeString("", ""));
            }
            // Resumed after the delay: the scope is recovered from the field, since no local value
            // survives suspension.
            coroutineScope = (CoroutineScope) scope;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            coroutineScope = (CoroutineScope) scope;
            scope = coroutineScope;
            // Set before delaying so that the resume enters the step 1 branch.
            this.step = 1;
            // The 50 ms wait runs before any of the four animations starts.
            if (DelayKt.delay(50L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Launched in the stored scope, so each child is tied to the same Job as this body.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressAnimator(firstState, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntroAnimation(secondState, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SlideAnimation(thirdState, null));
        // Last of the four launches, started without waiting for the first three, as every launch
        // returns immediately.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RotationAnimation(fourthState, null));
        return Unit.INSTANCE;
    }
}

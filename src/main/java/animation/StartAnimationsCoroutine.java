/*
 * Starts three animations side by side and signals completion after a fixed wait. It launches
 * ScaleOutItem with the first Animatable, ItemPopIn with the second and ProgressAnimation with the
 * float target, all in the captured scope, then waits 2000 ms and calls onDone. The launches do
 * not wait for one another, so onDone runs 2000 ms after the start whatever state the three
 * animations are in. create must run first, since it is what fills scope.
 */
package animation;

import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.bumptech.glide.c_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;

public final class StartAnimationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int phase;

    /**
     * The CoroutineScope receiver, stored by create and read once on the first step to launch the
     * children.
     */
    public Object scope;

    public final Function0 onDone;

    public final Animatable firstAnimation;

    public final Animatable secondAnimation;

    public final MutableFloatState target;

    public StartAnimationsCoroutine(Function0 onDone, Animatable firstAnimation, Animatable secondAnimation, MutableFloatState target, Continuation completion) {
        super(2, completion);
        this.onDone = onDone;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.phase;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Each lambda is built with a null completion, and launch calls its create with the
            // real one. EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT
            // schedules each child at once.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleOutItem(this.firstAnimation, null));
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemPopIn(this.secondAnimation, null));
            // ProgressAnimation spends 200 ms waiting and 700 ms animating, so it ends before the
            // 2000 ms wait does.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressAnimation(this.target, null));
            // Set before the wait, so the resume goes straight to onDone.
            this.phase = 1;
            if (DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
        // Runs whether the wait completed directly or through a resume.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        StartAnimationsCoroutine coroutine = new StartAnimationsCoroutine(this.onDone, this.firstAnimation, this.secondAnimation, this.target, completion);
        // scope is set only here; invoke goes through create, so the first step sees it.
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartAnimationsCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

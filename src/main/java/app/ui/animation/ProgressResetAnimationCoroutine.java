/*
 * Animates a float from 0 to 1 over one MutableState as a resumable suspend lambda. It uses the
 * same tween, range and call as ProgressAnimationCoroutine, except that the block is an
 * ExerciseIconLambda built with mode 3. invokeSuspend starts the animation on the first call, and
 * the step field makes the resume after suspension only check the result and return.
 */
package app.ui.animation;

import kotlin.coroutines.Continuation;
import app.debug.ExerciseIconLambda;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import motion.AnimateFloatFunction;
import androidx.compose.animation.core.AnimationSpec;
import motion.AnimationSpecs;
import motion.Easing;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class ProgressResetAnimationCoroutine extends SuspendLambda implements Function2 {

    /**
     * 0 before the animation and 1 while it runs; invokeSuspend throws for any other value.
     */
    public int step;

    public final MutableState progress;

    public ProgressResetAnimationCoroutine(MutableState progress, Continuation continuation) {
        super(2, continuation);
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ProgressResetAnimationCoroutine(this.progress, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressResetAnimationCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        if (currentStep != 0) {
            if (currentStep == 1) {
                // A failure delivered on resume, such as cancellation, is rethrown here rather
                // than ending normally.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(c_2.o("", ""));
        }
        ResultKt.throwOnFailure(result);
        AnimationSpec animationSpec = AnimationSpecs.tween(2000, 0, Easing.standard, 2);
        ExerciseIconLambda block = new ExerciseIconLambda(this.progress, 3);
        // Set before the call so that, if animate suspends, the resume takes the step-1 branch and
        // does not restart the animation.
        this.step = 1;
        if (AnimateFloatFunction.animate(0.0f, 1.0f, animationSpec, block, this, 4) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}

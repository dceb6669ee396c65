/*
 * Coroutine that acts only when the visibility state is true. It logs, sets the int state to 2,
 * and animates the float state from its current value to 1.0 over 80 ms with linear easing through
 * a FloatValueUpdater. It logs again once the animation has finished. With visibility false it
 * returns without changing anything. The second log call appears on both the direct and resumed
 * paths, so it runs once whichever way the animation finishes.
 */
package app.animation;

import androidx.compose.animation.core.EasingKt;
import animation.FloatValueUpdater;
import app.log.Logger2;
import app.ui.animation2.FloatAnimator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState visibility;
    public final androidx.compose.runtime.MutableIntState controller;
    public final androidx.compose.runtime.MutableFloatState source;
    public int state;

    public StateAnimationJob(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.visibility = mutableState;
        this.controller = intState;
        this.source = animatedFloat;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        androidx.compose.runtime.MutableIntState intState = this.controller;
        androidx.compose.runtime.MutableFloatState animatedFloat = this.source;
        return new StateAnimationJob(this.visibility, intState, animatedFloat, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((StateAnimationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // Visibility is read once on entry; this job does not check it again.
            if (((Boolean) this.visibility.getValue()).booleanValue()) {
                Logger2.info(com.bumptech.glide.c_2.o("", ""));
                // Written before the animation so the int state already reads 2 while the
                // animation runs.
                this.controller.setIntValue(2);
                androidx.compose.runtime.MutableFloatState animatedFloat = this.source;
                // The animation starts from the current value; for example, 0.25 animates up to
                // 1.0.
                float g = animatedFloat.getFloatValue();
                FloatValueUpdater floatValueUpdater = new FloatValueUpdater(animatedFloat, 15);
                // The label is set before animate so that a suspended call resumes in the i == 1
                // branch.
                this.state = 1;
                FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
                if (FloatAnimator.animate(g, 1.0f, 80, EasingKt.getLinearEasing(), floatValueUpdater, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reached only if animate returned without suspending.
                Logger2.info(com.bumptech.glide.c_2.o("", ""));
            }
        } else if (i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
            // Resumed path after the animation; it makes the same log call as the direct path.
            Logger2.info(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}

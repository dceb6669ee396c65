/*
 * When animate is true, starts four float animations together, after a delay on newer platforms.
 * ProgressAnimationCoroutine runs on progress, SlideOutAnimationCoroutine on slide,
 * ProgressResetAnimationCoroutine on fade and ReverseSlideAnimationCoroutine on tint, with both
 * slides sharing distance. When animate is false it returns at once and launches nothing. The
 * scope from create is kept in a field across the delay, and step records whether invokeSuspend is
 * resuming from it.
 */
package app.ui.animation;

import android.os.Build;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class StaggeredAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int step;

    /**
     * The CoroutineScope passed to create, needed after the delay to launch the four animations.
     */
    public Object scope;

    public final boolean animate;

    public final MutableState progress;

    public final float distance;

    public final MutableState slide;

    public final MutableState fade;

    public final MutableState tint;

    public StaggeredAnimationCoroutine(boolean animate, MutableState progress, float distance, MutableState slide, MutableState fade, MutableState tint, Continuation continuation) {
        super(2, continuation);
        this.animate = animate;
        this.progress = progress;
        this.distance = distance;
        this.slide = slide;
        this.fade = fade;
        this.tint = tint;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        StaggeredAnimationCoroutine coroutine = new StaggeredAnimationCoroutine(
                this.animate,
                this.progress,
                this.distance,
                this.slide,
                this.fade,
                this.tint,
                continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StaggeredAnimationCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        CoroutineScope scope;
        long millis;
        if (currentStep != 0) {
            if (currentStep == 1) {
                scope = (CoroutineScope) this.scope;
                // A failure delivered on resume, such as cancellation during the delay, is
                // rethrown here, so none of the animations start.
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Checked only on the first call; step 1 can only be reached after this check has
            // passed.
            if (!this.animate) {
                return Unit.INSTANCE;
            }
            // On API 31 and later the animations start after a short delay.
            if (Build.VERSION.SDK_INT >= 31) {
                millis = 250;
            } else {
                millis = 0;
            }
            // True on API 31 and later, where millis is 250, and false below, where the launches
            // happen at once without suspending.
            if (millis > 0) {
                // Saved before suspending so the step-1 branch can read the scope back on resume.
                this.scope = coroutineScope;
                this.step = 1;
                if (DelayKt.delay(millis, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                scope = coroutineScope;
            } else {
                scope = coroutineScope;
            }
        }
        // Reached on resume, or directly when no delay is needed. The four launched jobs are not
        // awaited, so the animations run alongside each other and this call returns right away.
        BuildersKt.launch(scope, null, new ProgressAnimationCoroutine(this.progress, null), 3);
        // One distance feeds both slides: with 30, the slide state animates from -30 to 0 and the
        // tint state from 30 to 0.
        float distance = this.distance;
        BuildersKt.launch(scope, null, new SlideOutAnimationCoroutine(distance, this.slide, null), 3);
        BuildersKt.launch(scope, null, new ProgressResetAnimationCoroutine(this.fade, null), 3);
        BuildersKt.launch(scope, null, new ReverseSlideAnimationCoroutine(distance, this.tint, null), 3);
        return Unit.INSTANCE;
    }
}

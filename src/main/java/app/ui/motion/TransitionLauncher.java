/*
 * Coroutine body that coordinates a cross-fade between two Animatable and float-state pairs. When
 * the active state reads true, it launches FadeOutAnimation, FadeInAnimation and DelayedCallback
 * side by side in its scope; all three use 500 ms, so the callback fires about when both fades
 * end. Otherwise it may write the float states directly. create stores the receiving scope for
 * invokeSuspend, which never suspends itself.
 */
package app.ui.motion;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

// Starts the fade-out, fade-in and delayed callback when active; otherwise resets the values unless already started.
public final class TransitionLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the scope passed to invoke; an instance from the bare constructor leaves
     * it null.
     */
    public Object scope;
    /**
     * Fixed when the instance is built, unlike active, which is read when the body runs.
     */
    public final boolean started;
    public final MutableState active;
    public final Animatable fadeOutAnimatable;
    public final MutableFloatState fadeOutValue;
    public final Animatable fadeInAnimatable;
    public final MutableFloatState fadeInValue;
    public final Function0 onFinished;

    public TransitionLauncher(boolean started, MutableState active, Animatable fadeOutAnimatable, MutableFloatState fadeOutValue, Animatable fadeInAnimatable, MutableFloatState fadeInValue, Function0 onFinished, Continuation continuation) {
        super(2, continuation);
        this.started = started;
        this.active = active;
        this.fadeOutAnimatable = fadeOutAnimatable;
        this.fadeOutValue = fadeOutValue;
        this.fadeInAnimatable = fadeInAnimatable;
        this.fadeInValue = fadeInValue;
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState mutableState = this.active;
        MutableFloatState animatedFloat = this.fadeOutValue;
        Animatable animatable = this.fadeInAnimatable;
        TransitionLauncher transitionLauncher = new TransitionLauncher(this.started, mutableState, this.fadeOutAnimatable, animatedFloat, animatable, this.fadeInValue, this.onFinished, continuation);
        transitionLauncher.scope = value;
        return transitionLauncher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TransitionLauncher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // active is read once here, so a later change does not affect this run.
        boolean isActive = ((Boolean) this.active.getValue()).booleanValue();
        MutableFloatState fadeInValue = this.fadeInValue;
        MutableFloatState fadeOutValue = this.fadeOutValue;
        if (isActive) {
            // The three children start in order but run concurrently, and each launch returns
            // immediately, so this body ends before any fade is done. EmptyCoroutineContext keeps
            // the scope's context, so cancelling the scope stops all three, including the
            // callback.
            BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FadeOutAnimation(this.fadeOutAnimatable, fadeOutValue, null));
            BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FadeInAnimation(this.fadeInAnimatable, fadeInValue, null));
            BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedCallback(this.onFinished, null));
        } else if (!this.started) {
            fadeOutValue.setFloatValue(0.0f);
            fadeInValue.setFloatValue(1.0f);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Animates one element of a shared list toward 1. It takes items.get(index), casts it to an
 * Animatable and calls animateTo with target 1. The call uses a 100 ms tween with
 * AnimationSpecs.springSpec as easing, and the Animatable's current velocity as the starting
 * velocity. No per-frame callback is passed, so the Animatable's own value carries the result.
 * AnimationLauncher launches this on its secondItems list, with its delay field as the index.
 */
package animation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ItemFadeAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final int index;
    public final ArrayList items;

    public ItemFadeAnimation(ArrayList arrayList, int i, Continuation continuation2) {
        super(2, continuation2);
        this.items = arrayList;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ItemFadeAnimation(this.items, this.index, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemFadeAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(c_2.o("", ""));
        }
        ResultKt.throwOnFailure(obj);
        // Throws IndexOutOfBoundsException when index is outside the list, and ClassCastException
        // when the element is not an Animatable.
        Animatable animatable = (Animatable) this.items.get(this.index);
        Float f = new Float(1.0f);
        AnimationSpec spec = AnimationSpecKt.tween(100, 0, animation.AnimationSpecs.springSpec);
        this.state = 1;
        // Starting from getVelocity keeps motion continuous when another animation on this
        // Animatable was running. That earlier animation is cancelled by this call.
        if (animatable.animateTo(f, spec, animatable.getVelocity(), null, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}

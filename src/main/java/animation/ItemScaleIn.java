/*
 * Animates one entry of a shared list of Animatables to 1.0 with a 300 ms tween and easeInOut
 * easing. StaggeredItemLaunch launches it for its own index, paired with ItemSpringIn on the
 * parallel spring list, so both lists need the same index range. The entry is looked up when the
 * coroutine starts, not at construction.
 */
package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TweenSpec;
import kotlin.ResultKt;

public final class ItemScaleIn extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Shared with StaggerLoop and the other per-index coroutines; this class only reads from it.
     */
    public final ArrayList animatables;
    /**
     * Must be a valid index into animatables, or get throws IndexOutOfBoundsException when the
     * coroutine runs.
     */
    public final int index;

    public ItemScaleIn(ArrayList arrayList, int i, Continuation continuation) {
        super(2, continuation);
        this.animatables = arrayList;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemScaleIn(this.animatables, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemScaleIn) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The element must be an Animatable, or the cast throws ClassCastException.
                Animatable animatable = (Animatable) this.animatables.get(this.index);
                Float f = new Float(1.0f);
                // Duration 300 ms, start delay 0 ms. With the 100 ms per-index stagger, item 2
                // starts 200 ms in and finishes at 500 ms.
                TweenSpec tween$default = AnimationSpecKt.tween(300, 0, animation.AnimationSpecs.easeInOut);
                this.label = 1;
                if (animatable.animateTo(f, tween$default, animatable.getVelocity(), null, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
        }
        return Unit.INSTANCE;
    }
}

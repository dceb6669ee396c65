package animation;

import animcore.AnimateFloatFunction;
import animcore.AnimationSpecs;
import animcore.Easing;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class PulseLoop extends SuspendLambda implements Function2 {
    public final MutableFloatState alpha;
    public int label;

    public PulseLoop(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.alpha = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PulseLoop(this.alpha, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PulseLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        MutableFloatState animatedFloat = this.alpha;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            FiniteAnimationSpec tween = AnimationSpecs.tween(100, 0, Easing.pressEasing, 2);
            ValueSetterAction valueSetterAction = new ValueSetterAction(animatedFloat, 1);
            this.label = 1;
            if (AnimateFloatFunction.animateTo(1.0f, 0.97f, tween, valueSetterAction, this, 4) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            if (i != 2) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(obj);
        }
        FiniteAnimationSpec tween2 = AnimationSpecs.tween(100, 0, Easing.pressEasing, 2);
        ValueSetterAction valueSetterAction2 = new ValueSetterAction(animatedFloat, 2);
        this.label = 2;
        if (AnimateFloatFunction.animateTo(0.97f, 1.0f, tween2, valueSetterAction2, this, 4) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}

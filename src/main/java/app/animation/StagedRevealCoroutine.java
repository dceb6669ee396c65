/*
 * Orders a reveal in three stages on the scope it is invoked with. Stage one passes 0 to 1 and a
 * ValueSetterAction for alphaState to p0.b1_2.c, a call that may suspend. Stage two hands
 * FadeSequence, ProgressSequence, FadeTweenJob and ProgressTweenJob to av.i0_2.r without this
 * continuation, then may suspend on av.o0_2.a with 300. Stage three hands a FadeInCoroutine2 on
 * offsetState to av.i0_2.r. The scope argument lives in the scope field because invokeSuspend is
 * re-entered with a resume result, not the scope.
 */
package app.animation;

import animation.ValueSetterAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StagedRevealCoroutine extends ku.i_2 implements Function2 {
    public int state;
    public Object scope;
    public final q1.z0_2 alphaState;
    public final q1.z0_2 alphaTarget;
    public final float alphaStart;
    public final q1.a1_2 alphaSpec;
    public final q1.z0_2 scaleState;
    public final float scaleStart;
    public final q1.a1_2 scaleSpec;
    public final q1.z0_2 offsetState;

    public StagedRevealCoroutine(q1.z0_2 animatedFloat, q1.z0_2 animatedFloat2, float f, q1.a1_2 intState, q1.z0_2 animatedFloat3, float f2, q1.a1_2 intState2, q1.z0_2 animatedFloat4, iu.a_2 continuationVar) {
        super(2, continuationVar);
        this.alphaState = animatedFloat;
        this.alphaTarget = animatedFloat2;
        this.alphaStart = f;
        this.alphaSpec = intState;
        this.scaleState = animatedFloat3;
        this.scaleStart = f2;
        this.scaleSpec = intState2;
        this.offsetState = animatedFloat4;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 obj2) {
        StagedRevealCoroutine obj3;
        obj3 = new StagedRevealCoroutine(this.alphaState, this.alphaTarget, this.alphaStart, this.alphaSpec, this.scaleState, this.scaleStart, this.scaleSpec, this.offsetState, obj2);
        // invokeSuspend reads the scope only from this field, so an instance built any other way
        // would have none to hand out jobs on.
        obj3.scope = obj;
        return obj3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StagedRevealCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        av.g0_2 coroutineScope;
        if (i != 0) {
            if (i == 1) {
                coroutineScope = (av.g0_2) this.scope;
                kotlin.ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                coroutineScope = (av.g0_2) this.scope;
                kotlin.ResultKt.throwOnFailure(obj);
                av.i0_2.r(coroutineScope, null, new FadeInCoroutine2(this.offsetState, null), 3);
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            coroutineScope = (av.g0_2) this.scope;
            // 30 * 10 = 300 with standardEasing from AnimationSpecs; the same 300 is given to
            // av.o0_2.a in stage two.
            p0.o1_2 k = p0.e_2.k(30 * 10, 0, animation.AnimationSpecs.standardEasing, 2);
            ValueSetterAction action = new ValueSetterAction(this.alphaState, 28);
            // Written back before each possible suspension so the resumed branch can recover it
            // from the field.
            this.scope = coroutineScope;
            this.state = 1;
            if (p0.b1_2.c(0.0f, 1.0f, k, action, this, 4) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Start the parallel stage animations, then wait before the final one
        av.i0_2.r(coroutineScope, null, new FadeSequence(this.alphaTarget, null), 3);
        // Each of these four jobs gets its own captured values, for example alphaStart with
        // alphaSpec and scaleStart with scaleSpec.
        av.i0_2.r(coroutineScope, null, new ProgressSequence(this.alphaStart, this.alphaSpec, null), 3);
        av.i0_2.r(coroutineScope, null, new FadeTweenJob(this.scaleState, null), 3);
        av.i0_2.r(coroutineScope, null, new ProgressTweenJob(this.scaleStart, this.scaleSpec, null), 3);
        // state 2 makes the wait the resume point; if av.o0_2.a returns anything but
        // COROUTINE_SUSPENDED, control falls through to the last job below.
        this.scope = coroutineScope;
        this.state = 2;
        if (av.o0_2.a(30 * 10, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        av.i0_2.r(coroutineScope, null, new FadeInCoroutine2(this.offsetState, null), 3);
        return Unit.INSTANCE;
    }
}

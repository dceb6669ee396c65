/*
 * Coroutine body that plays a staggered entrance on four item views of a GuideGoalFragment. Each
 * view is made transparent and shifted sideways by offset, then slides back to its resting place
 * while fading in. It never suspends, so it has no label and returns Unit after one pass.
 */
package app.guide2;

import android.view.View;

import anim.CurveInterpolator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class AnimateViewsLambda extends SuspendLambda implements Function2 {
    public final GuideGoalFragment fragment;
    /**
     * Horizontal start shift in pixels, applied to each view before it animates back to
     * translationX 0; a negative value starts the views to the left.
     */
    public final float offset;

    public AnimateViewsLambda(GuideGoalFragment guideGoalFragment, float f, Continuation continuation) {
        super(2, continuation);
        this.fragment = guideGoalFragment;
        this.offset = f;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GuideGoalFragment guideGoalFragment = this.fragment;
        float f = this.offset;
        // Each view is skipped when its field is null, so the remaining views still animate.
        View view = guideGoalFragment.loseItemView;
        if (view != null) {
            view.setAlpha(0.0f);
            view.setTranslationX(f);
            // All four animations run for 500 ms, with start delays of 0, 100, 200 and 300 ms; the
            // body view, for example, begins at 300 ms and settles at 800 ms.
            view.animate().translationX(0.0f).alpha(1.0f).setDuration(500L).setStartDelay(0L).setInterpolator(new CurveInterpolator(2)).start();
        }
        View view2 = guideGoalFragment.bellyItemView;
        if (view2 != null) {
            view2.setAlpha(0.0f);
            view2.setTranslationX(f);
            view2.animate().translationX(0.0f).alpha(1.0f).setDuration(500L).setStartDelay(100L).setInterpolator(new CurveInterpolator(2)).start();
        }
        View view3 = guideGoalFragment.buttItemView;
        if (view3 != null) {
            view3.setAlpha(0.0f);
            view3.setTranslationX(f);
            view3.animate().translationX(0.0f).alpha(1.0f).setDuration(500L).setStartDelay(200L).setInterpolator(new CurveInterpolator(2)).start();
        }
        View view4 = guideGoalFragment.bodyItemView;
        if (view4 != null) {
            view4.setAlpha(0.0f);
            view4.setTranslationX(f);
            view4.animate().translationX(0.0f).alpha(1.0f).setDuration(500L).setStartDelay(300L).setInterpolator(new CurveInterpolator(2)).start();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimateViewsLambda(this.fragment, this.offset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimateViewsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

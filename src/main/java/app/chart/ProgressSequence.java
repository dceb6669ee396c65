/*
 * Drives a suspend-lambda state machine over three MutableStates, resuming in one of the labels 0
 * to 3. Label 1 follows the 400 suspension, label 2 follows the b1_2.c animation and label 3
 * follows the final 100 suspension. A fresh instance is made per launch by create and run by
 * invoke.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.b1_2;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import ui.controls.PageRecomposeLambda;

import com.bumptech.glide.c_2;

public final class ProgressSequence extends ku.i_2 implements Function2 {
    public int label;
    public final MutableState progressState;
    public final MutableState visibleState;

    /**
     * The constructor takes visible before progress, which differs from the field order, and
     * create passes them back in that same order; swapping them would tie the wrong state to
     * visibility.
     */
    public ProgressSequence(iu.a_2 continuation, MutableState visible, MutableState progress, MutableState target) {
        super(2, continuation);
        this.progressState = progress;
        this.targetState = target;
        this.visibleState = visible;
    }

    /**
     * This field is handed only to PageRecomposeLambda, together with progressState, and this
     * class never reads or writes it itself.
     */
    public final MutableState targetState;

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new ProgressSequence(continuation, this.visibleState, this.progressState, this.targetState);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressSequence) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits, animates the progress from 0 to 1, waits again and then marks the content visible.
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = ju.a_2.COROUTINE_SUSPENDED;
        int step = this.label;
        if (step == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            this.label = 1;
            // 100 + 300L gives 400, and label 1 is stored first so that a resume falls through to
            // the animation step below.
            if (av.o0_2.a(100 + 300L, this) == suspended) {
                return suspended;
            }
        } else if (step == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else if (step == 2) {
            // Step 2 resumes after the animation and runs the last 100 suspension inline,
            // mirroring the tail below so that the flag is set on either path.
            kotlin.ResultKt.throwOnFailure(result);
            this.label = 3;
            if (av.o0_2.a(100L, this) == suspended) {
                return suspended;
            }
            this.visibleState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        } else if (step != 3) {
            throw new IllegalStateException(c_2.o("", ""));
        } else {
            // Step 3 resumes after the last suspension; cancelling before this point or before the
            // tail below leaves the visible state unchanged.
            kotlin.ResultKt.throwOnFailure(result);
            this.visibleState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // Step 0, when the first call did not suspend, and step 1 both reach this point.
        TweenSpec spec = p0.e_2.k(500, 0, p0.a0_2.d, 2);
        PageRecomposeLambda progressUpdater = new PageRecomposeLambda(6, this.progressState, this.targetState);
        this.label = 2;
        // b1_2.c receives start 0, end 1, the 500 tween, the updater, this continuation and 4, and
        // label 2 is set beforehand so that a resume continues at the trailing wait.
        if (b1_2.c(0.0F, 1.0F, spec, progressUpdater, this, 4) == suspended) {
            return suspended;
        }
        this.label = 3;
        if (av.o0_2.a(100L, this) == suspended) {
            return suspended;
        }
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine block that springs an indicator offset to the slot of the selected page. On its first
 * pass it clamps the selection to zero or more. Only when that differs from the current page state
 * does it split the usable track into pageCount minus one equal gaps, pick a target for the layout
 * direction and animate offsetState from its present value through a SliderValueSetter. The step
 * field records that the block suspended inside the animation, so the resumed pass only rethrows a
 * failure and returns Unit.
 */
package app.indicator;

import app.animation.SliderValueSetter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.ResultKt;

public final class IndicatorPositionAnimator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the animation starts and 1 once it has suspended
     * in animate. Any other value is rejected in invokeSuspend.
     */
    public int step;
    public final int selectedPage;
    public final IntState currentPageState;
    public final int pageCount;
    public final MutableFloatState containerSize;
    public final LayoutDirection layoutDirection;
    public final MutableFloatState offsetState;
    public final float spacing;
    public final Density density;

    public IndicatorPositionAnimator(int selectedPage, Density density, int pageCount, LayoutDirection layoutDirection,
                                     IntState currentPageState, MutableFloatState containerSize, float spacing,
                                     MutableFloatState offsetState, Continuation continuation) {
        super(2, continuation);
        this.selectedPage = selectedPage;
        this.density = density;
        this.pageCount = pageCount;
        this.layoutDirection = layoutDirection;
        this.currentPageState = currentPageState;
        this.containerSize = containerSize;
        this.spacing = spacing;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IndicatorPositionAnimator(this.selectedPage, this.density, this.pageCount, this.layoutDirection,
                this.currentPageState, this.containerSize, this.spacing, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each invocation builds a fresh copy bound to the new continuation, so the captured
        // inputs are shared but step starts again at 0.
        return ((IndicatorPositionAnimator) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            int i2 = this.selectedPage;
            // A negative selection is treated as the first page.
            if (i2 < 0) {
                i2 = 0;
            }
            // When the clamped page already equals the current page, nothing is animated and Unit
            // is returned at once.
            if (i2 != this.currentPageState.getIntValue()) {
                // Usable track length, with spacing scaled by density. Example: container 300,
                // spacing 20 at density 2 gives 260. With pageCount 5 the gap f is 260 / 4 = 65,
                // so page 2 left-to-right targets 130.
                float dp = this.containerSize.getFloatValue() - this.spacing * this.density.getDensity();
                int i3 = this.pageCount - 1;
                float f = dp / i3;
                // Right-to-left measures back from the track end by the gaps that remain after the
                // page, i3 - i2.
                float value = LayoutDirection.Ltr == this.layoutDirection ?
                        f * i2 :
                        this.containerSize.getFloatValue() -
                                this.spacing * this.density.getDensity() -
                                (f * (i3 - i2));

                MutableFloatState animatedFloat = this.offsetState;
                float startValue = animatedFloat.getFloatValue();

                SliderValueSetter sliderValueSetter = new SliderValueSetter(animatedFloat, 18);

                // Set before calling animate so that, if it suspends, the resumed call takes the
                // else branch instead of starting a new animation.
                this.step = 1;
                // The defaulted spec is Compose's spring() (no bounce, medium stiffness).
                Object result = SuspendAnimationKt.animate(
                        startValue,
                        value,
                        0.0f, AnimationSpecKt.spring(1.0f, 1500.0f, null),
                        sliderValueSetter,
                        this);

                // COROUTINE_SUSPENDED is passed straight up; the animation finishes later and
                // resumes this object with step 1.
                if (result == singletons) {
                    return singletons;
                }
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // On resume, obj carries the animation's outcome, and a failure is rethrown here.
            ResultKt.throwOnFailure(obj);
        }
        return unit;
    }
}

/*
 * Captured composable call with two modes, chosen by constructor: mode 0 reruns
 * SliderComposables.CorrectValueSideEffect, mode 1 reruns PaywallComponentsKt.PaywallFullContent.
 * The fields are typed loosely so both layouts fit. range holds either a ClosedFloatingPointRange
 * or a PaywallState, onDone a second range or a Function0, and onFinished a MutableState or a
 * Function0. Each branch passes a fixed constant through updateChangedFlags, not the incoming int.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.animation3.PaywallComponentsKt;
import app.iap3.PaywallState;

public final class SliderRangeInvoker implements Function2 {
   public final float step;
   public final Object onFinished;
    public final Function1 onChange;
      public final Object range;

    public final Object onDone;
public final int mode;
    /**
     * Mode 0 layout: rangeX goes into range, r2 into onDone, the MutableState into onFinished, and
     * a into step.
     */
    public SliderRangeInvoker( Function1 onChangeX,  kotlin.ranges.ClosedFloatingPointRange rangeX,  kotlin.ranges.ClosedFloatingPointRange r2,  MutableState r3,  float a,int n) {
mode=0;
        this.onChange = onChangeX;
        this.range = rangeX;
        this.onDone = r2;
        this.onFinished = r3;
        this.step = a;

    }

    /**
     * Mode 1 layout: the PaywallState goes into range, rangeX into step, onTap into onDone, and r3
     * into onFinished.
     */
    public SliderRangeInvoker(PaywallState onChangeX,  float rangeX, Function0 onTap, Function1 onChange, Function0  r3,int n) {
        mode=1;
        this.range = onChangeX;
        this.step = rangeX;
        this.onDone = onTap;
        this.onChange = onChange;
        this.onFinished = r3;
    }

    @Override
    public final Object invoke(Object comp, Object num) {
        switch (mode) {
            case 0: {
                Composer comp1 = (Composer)comp;
                int num1 = ((Integer)num).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);

                kotlin.ranges.ClosedFloatingPointRange range = (kotlin.ranges.ClosedFloatingPointRange)this.range;
                kotlin.ranges.ClosedFloatingPointRange range2 = (kotlin.ranges.ClosedFloatingPointRange)this.onDone;
                MutableState onFinished = (MutableState)this.onFinished;
                float step = this.step;

                // onDone is passed as the second range, matching how the mode 0 constructor stored
                // r2.
                SliderComposables.CorrectValueSideEffect(this.onChange, range, range2, onFinished, step, comp1, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer comp1 = (Composer)comp;
                int num1 = ((Integer)num).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);


                PaywallState onChange = (PaywallState)this.range;
                Function0 onTap  =  (Function0) onFinished;

                // onDone is passed third and onFinished fifth, so the callbacks keep the roles
                // assigned by the mode 1 constructor.
                PaywallComponentsKt.PaywallFullContent(onChange, this.step,(Function0) this.onDone, this.onChange, onTap, comp1, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Zero-argument action with two behaviours chosen by the constructor. Variant 0 reads a length
 * from one float state, converts it when the unit state is not metric, stores it in a second float
 * state, logs it and hands it to a Function1 callback. Variant 1 launches FlagCheckSuspendLambda
 * with two actions and the unit state, using an ActionHandler as the coroutine scope.
 */
package app.animation;

import app.dialog3.FlagCheckSuspendLambda;
import app.log.Logger2;
import kotlinx.coroutines.BuildersKt;
import com.bumptech.glide.c_2;
import handlers.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import prefs.PreferenceStore;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import weightgoal.MeasureValue;

public final class ListAdapterState implements Function0 {

    public final int variant;

    /**
     * Typed Object because the constructors store different kinds here: a Function1 for variant 0
     * and an ActionHandler for variant 1. invoke casts each field according to the variant.
     */
    public final Object callback;

    public final MutableState unitState;

    public final Object source;

    public final Object destination;

    public ListAdapterState(ActionHandler actionHandler, Function0 first, Function0 second, MutableState mutableState) {
        this.variant = 1;
        this.callback = actionHandler;
        this.source = first;
        this.destination = second;
        this.unitState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // converts to centimetres unless the stored unit is already metric
                Float converted = PreferenceStore.isMetric(((MeasureValue) this.unitState.getValue()).unit) ? ((MutableFloatState) this.source).getFloatValue() : (float) (((MutableFloatState) this.source).getFloatValue() * 2.54d);
                ((MutableFloatState) this.destination).setFloatValue(converted);
                Logger2.debug(c_2.o("", "") + PreferenceStore.isMetric(((MeasureValue) this.unitState.getValue()).unit) + c_2.o("", "") + ((MutableFloatState) this.destination).getFloatValue());
                // The value is read back from the destination state after the write, so the
                // callback gets exactly what was stored. For example, a non-metric 10 becomes
                // 25.4.
                Float result = ((MutableFloatState) this.destination).getFloatValue();
                ((Function1) this.callback).invoke(result);
                break;
            default:
                // launch returns without waiting for the lambda. The lambda is created with a null
                // continuation because launch starts it fresh.
                BuildersKt.launch((ActionHandler) this.callback, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FlagCheckSuspendLambda((Function0) this.source, (Function0) this.destination, this.unitState, null));
                break;
        }
        return Unit.INSTANCE;
    }

    public ListAdapterState(Function1 function1, MutableState mutableState, MutableFloatState sourceValue, MutableFloatState destinationValue) {
        this.variant = 0;
        this.callback = function1;
        this.unitState = mutableState;
        this.source = sourceValue;
        this.destination = destinationValue;
    }
}

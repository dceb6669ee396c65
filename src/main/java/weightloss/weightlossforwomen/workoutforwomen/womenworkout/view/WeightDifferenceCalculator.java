/*
 * Works out, without suspending, how far the last input weight is from the weight recorded at
 * exactly targetTime. Both weights go through PreferenceStore.convertWeight with the unit code
 * stored under weight_unit, or 0 if it is unset. The code subtracts recorded from last, passes the
 * result to NumberUtils.roundHalfUp with 1, and returns it boxed as a Double.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import com.google.code.health.UserWeightInfo;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import units.PreferenceStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import numbers.NumberUtils;
import app.prefs2.PrefStore;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.weight2.WeightUtils;
import app.weight.WeightHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightDifferenceCalculator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long targetTime;

    public WeightDifferenceCalculator(long targetTime, Continuation $completion) {
        super(2, $completion);
        this.targetTime = targetTime;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new WeightDifferenceCalculator(this.targetTime, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WeightDifferenceCalculator) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        WeightHistory weightHistory = WeightHistory.INSTANCE;
        // This is the first operand of the subtraction: the last input weight in the preferred
        // unit.
        double m = PreferenceStore.convertWeight(WeightUtils.getLastInputWeight(), PrefStore.Companion.getInt(0, "weight_unit"));
        double weight = 0;
        boolean found = false;
        try {
            Collection loadWeights = weightHistory.loadWeights();
            int size = loadWeights.size();
            // weight keeps the value of each record visited, and the loop stops at the first
            // record whose date equals targetTime.
            for (int i = 0; i < size; i++) {
                UserWeightInfo userWeightInfo = (UserWeightInfo) ((ArrayList) loadWeights).get(i);
                long date = userWeightInfo.getDate();
                weight = userWeightInfo.getWeight();
                if (this.targetTime == date) {
                    found = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fall back to the last input weight when no record matches the date
        if (!found) {
            // With no match, both sides of the subtraction convert the same last input weight with
            // the same unit code.
            weight = WeightUtils.getLastInputWeight();
        }
        return new Double(NumberUtils.roundHalfUp(m - PreferenceStore.convertWeight(weight, PrefStore.Companion.getInt(0, "weight_unit")), 1));
    }
}

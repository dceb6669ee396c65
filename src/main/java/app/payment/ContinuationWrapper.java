/*
 * Continuation for WorkoutPaymentLoader.downloadWorkoutPayment: on resume it stores the result in
 * second, sets the sign bit of state and calls downloadWorkoutPayment again with itself.
 */
package app.payment;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object first;
    public Object second;
    public int state;

    // === constructor ===
    public ContinuationWrapper(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.second = result;
        this.state = (Integer.MIN_VALUE | this.state);
        return WorkoutPaymentLoader.downloadWorkoutPayment(this);
    }

}

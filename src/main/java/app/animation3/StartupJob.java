/*
 * Runs once when launched in a coroutine scope: it logs a fixed series of startup events through
 * EventLogger and then launches three child coroutines into that same scope. These are a pulse
 * animation on the first Animatable, a sequenced animation on the second Animatable that also uses
 * the float state, and a delayed setter on sourceA. The body never suspends itself, so it
 * completes as soon as the children are launched, and they keep running under the scope.
 */
package app.animation3;

import android.content.Context;

import com.bumptech.glide.c_2;

import concurrency.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import app.workout4.EventLogger;

public final class StartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope captured by create; invokeSuspend launches the child coroutines into it, so
     * they share its lifetime and cancellation.
     */
    public Object scope;
    public final Context context;
    public final Animatable firstFlow;
    public final Animatable secondFlow;
    public final MutableState sourceA;
    public final MutableFloatState sourceB;

    public StartupJob(Context context, Animatable firstFlow, Animatable secondFlow, MutableState sourceA, MutableFloatState sourceB, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        MutableState mutableState = this.sourceA;
        MutableFloatState animatedFloat = this.sourceB;
        StartupJob startupJob = new StartupJob(context, firstFlow, secondFlow, mutableState, animatedFloat, continuation);
        // Storing the receiver here is what gives invokeSuspend a scope; invoke always goes
        // through create, so the scope is set before the body runs.
        startupJob.scope = receiver;
        return startupJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        return ((StartupJob) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        EventLogger eventLogger = EventLogger.INSTANCE;
        String firstArg = c_2.o("", "");
        String secondArg = c_2.o("", "");
        eventLogger.getClass();
        Context context = this.context;
        EventLogger.logDualEvent(context, firstArg, secondArg);
        EventLogger.logPrefixedEvent(context, c_2.o("", ""));
        EventLogger.logNamedEvent(context, c_2.o("", ""), c_2.o("", ""));
        EventLogger.logNamedEvent(context, c_2.o("", ""), c_2.o("", ""));
        EventLogger.logAllEvents(context, c_2.o("", ""));
        // Every logging call above is issued before any child is launched, so all the startup
        // events are recorded before the animations begin.
        CoroutineBuilders.launch(coroutineScope, null, new PulseAnimation(this.firstFlow, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new SequencedAnimation(secondFlow, sourceB, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new DelayedFlagSetter(sourceA, null), 3);
        return Unit.INSTANCE;
    }
}

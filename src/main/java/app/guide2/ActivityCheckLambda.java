/*
 * Coroutine body that asks SpeechFlags whether the guide activity supports speech, turns that
 * boolean into a string, and passes it with the activity to EventLogger.logGuideEvent. The label
 * field records progress: label 0 does the work, and if logging suspends, a resume on label 1 only
 * rethrows a failure or returns Unit.
 */
package app.guide2;

import kotlin.coroutines.Continuation;

import app.workout4.EventLogger;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.speech.SpeechFlags;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.StringUtils;

import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity;

public final class ActivityCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    public final UserGuideSimpleActivity activity;

    public ActivityCheckLambda(UserGuideSimpleActivity userGuideSimpleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = userGuideSimpleActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same activity, so one run's label never
        // leaks into another.
        return new ActivityCheckLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityCheckLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i4 = this.label;
        // Label 0 is the first entry, and label 1 means logGuideEvent suspended and has now
        // resumed; any other label throws IllegalStateException.
        if (i4 != 0) {
            if (i4 != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            UserGuideSimpleActivity activity = this.activity;
            SpeechFlags.INSTANCE.getClass();
            boolean isSupported = SpeechFlags.INSTANCE.isSupported(activity);
            EventLogger eventLogger = EventLogger.INSTANCE;
            String eventValue = StringUtils.join("", "", new StringBuilder().append(isSupported));
            // The label is set before the call so that a resumption lands in the label 1 branch
            // instead of logging a second time.
            this.label = 1;
            if (eventLogger.logGuideEvent(activity, eventValue, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

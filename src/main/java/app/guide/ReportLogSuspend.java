/*
 * Coroutine handler, run once per UserProfile it is invoked with, that logs the profile's stage
 * under several event names. create stores the profile in L$0. The first pass builds an event name
 * ending in the one-based stage number and sends it through five EventLogger calls. It then
 * suspends in logGuideEvent with a message prefixed by speech support. After that, the saved stage
 * index picks a stage label for a final dynamic event.
 */
package app.guide;

import android.content.Context;

import app.context.AppContextHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.model.UserProfile;

import app.speech.SpeechFlags;

import app.text.StringUtils;

import app.workout4.EventLogger;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ReportLogSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0 carries the stage index across the suspension in logGuideEvent, since L$0 is not read
     * again after resuming.
     */
    public int I$0;
    public Object L$0;
    public int label;

    public ReportLogSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportLogSuspend reportLogSuspend = new ReportLogSuspend(2, continuation);
        reportLogSuspend.L$0 = obj;
        return reportLogSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportLogSuspend) create((UserProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String stageName;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        int i2;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            int i3 = this.I$0;
            ResultKt.throwOnFailure(obj);
            i2 = i3;
        } else {
            ResultKt.throwOnFailure(obj);
            i2 = ((UserProfile) this.L$0).getStageIndex();
            // The appended number is stageIndex + 1, so stage 0 ends the name in 1 and stage 2
            // ends it in 3.
            String eventName = StringUtils.concat("", "", new StringBuilder().append(c_2.o("", "")).append(i2 + 1));
            EventLogger.INSTANCE.logGuideEvent(AppContextHolder.getContext(), eventName);
            EventLogger.logSplitEvent(AppContextHolder.getContext(), eventName);
            EventLogger.logRuleEvent(EventLogger.INSTANCE, AppContextHolder.getContext(), eventName);
            EventLogger.logProfileEvent(EventLogger.INSTANCE, AppContextHolder.getContext(), eventName);
            EventLogger.logRegionEvent(EventLogger.INSTANCE, AppContextHolder.getContext(), eventName);
            EventLogger eventLogger = EventLogger.INSTANCE;
            Context context = AppContextHolder.getContext();
            boolean isSupported = SpeechFlags.INSTANCE.isSupported(context);
            Context logContext = AppContextHolder.getContext();
            // The message joins the support flag and the name with an underscore, for example
            // "false_" followed by the name when speech is not supported.
            String msg = isSupported + "_" + eventName;
            this.I$0 = i2;
            this.label = 1;
            if (eventLogger.logGuideEvent(logContext, msg, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Indexes 0 to 3 each pick their own label, and every other index, negative ones included,
        // takes the last fallback.
        if (i2 == 0) {
            stageName = c_2.o("", "");
        } else if (i2 == 1) {
            stageName = c_2.o("", "");
        } else if (i2 == 2) {
            stageName = c_2.o("", "");
        } else {
            stageName = i2 != 3 ? c_2.o("", "") : c_2.o("", "");
        }
        EventLogger.logDynamicEvent(AppContextHolder.getContext(), c_2.o("", ""), stageName);
        return Unit.INSTANCE;
    }
}

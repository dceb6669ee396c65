/*
 * A suspend lambda bound to a ReminderManager that logs status after a region refresh. It
 * refreshes the region code through PurchaseVerifier.secondaryInstance. When the code is 3, it
 * logs analytics events. It then sends a guide event through EventLogger, whose message joins a
 * status string chosen by region code with whether SpeechFlags reports support. Step 0 starts,
 * step 1 resumes after the region refresh, and step 2 resumes after the event log. The steps after
 * the refresh appear twice, once for a direct return and once for a step-1 resumption.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import app.speech.SpeechFlags;
import app.workout4.EventLogger;
import app.workout4.PurchaseVerifier;
import app.workout7.AppUtilities;
import text.StringUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusCheckJob extends SuspendLambda implements Function2 {
	/**
	 * Holds the manager across the region-refresh suspension only; it is cleared before the final
	 * suspension.
	 */
	public ReminderManager target;
	public int step;
	public final ReminderManager host;

	public StatusCheckJob(ReminderManager reminderManager, Continuation completion) {
		super(2, completion);
		this.host = reminderManager;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		return new StatusCheckJob(this.host, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((StatusCheckJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		int i = this.step;
		ReminderManager reminderManager;
		if (i != 0) {
			if (i == 1) {
				reminderManager = this.target;
				ResultKt.throwOnFailure(obj);
			} else if (i != 2) {
				throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
			} else {
				// A step-2 resumption only checks for failure, because the event has already been
				// sent.
				ResultKt.throwOnFailure(obj);
				return Unit.INSTANCE;
			}
			// The region code is read only after refreshRegionCode has completed, so both the
			// analytics check and the status text see the value current at that point.
			if (PurchaseVerifier.regionCode == 3) {
				AppUtilities.logEventToAnalytics(reminderManager, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""));
				AppUtilities.logEventIfNew(reminderManager, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""));
			}
			SpeechFlags.INSTANCE.getClass();
			boolean supported = SpeechFlags.isSupported(reminderManager);
			String status = PurchaseVerifier.regionCode == 3 ? com.bumptech.glide.c_2.o("", "")
					: com.bumptech.glide.c_2.o("", "");
			EventLogger eventLogger = EventLogger.INSTANCE;
			// The support flag is appended as the text "true" or "false" and placed after the
			// status string in the message.
			String message = StringUtils.buildString("", "", status, new StringBuilder().append(supported));
			// target is cleared before the last suspension, because the step-2 resumption no
			// longer needs the manager.
			this.target = null;
			this.step = 2;
			if (eventLogger.logGuideEvent(reminderManager, message, this) == coroutineSingletons) {
				return coroutineSingletons;
			}
		} else {
			ResultKt.throwOnFailure(obj);
			PurchaseVerifier secondaryInstance = PurchaseVerifier.secondaryInstance;			reminderManager = this.host;
			// Kept in target so a step-1 resumption can recover the manager after the refresh
			// suspends.
			this.target = reminderManager;
			this.step = 1;
			if (secondaryInstance.refreshRegionCode(reminderManager, this) == coroutineSingletons) {
				return coroutineSingletons;
			}
			if (PurchaseVerifier.regionCode == 3) {
				AppUtilities.logEventToAnalytics(reminderManager, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""));
				AppUtilities.logEventIfNew(reminderManager, com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""));
			}
			SpeechFlags.INSTANCE.getClass();
			boolean supported = SpeechFlags.isSupported(reminderManager);
			String status = PurchaseVerifier.regionCode == 3 ? com.bumptech.glide.c_2.o("", "")
					: com.bumptech.glide.c_2.o("", "");
			EventLogger eventLogger = EventLogger.INSTANCE;
			String message = StringUtils.buildString("", "", status, new StringBuilder().append(supported));
			target = null;
			step = 2;
			if (eventLogger.logGuideEvent(reminderManager, message, this) == coroutineSingletons) {
				return coroutineSingletons;
			}
		}
		return Unit.INSTANCE;
	}
}

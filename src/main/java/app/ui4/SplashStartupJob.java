/*
 * The splash screen's startup sequence, written as a suspend state machine. It refreshes
 * RemoteConfig, then refreshes the region code through PurchaseVerifier.secondaryInstance, then
 * branches on RemoteConfig.useLocal. When useLocal is false, it asks PromptPolicy whether to
 * prompt, stores the answer in PromptPolicy.initialized and opens the plan or main screen. When it
 * is true, it awaits SplashActivity.resolveStart, sets the lastPromptDay preference to true, and
 * finishes the splash. The step field holds the case to resume in, and pending holds a value
 * across one suspension.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import app.settings2.PromptPolicy;
import app.speech.RemoteConfig;
import app.ui7.CommonUtils;
import app.workout4.PurchaseVerifier;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import prefs.PreferenceDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity;

public final class SplashStartupJob extends SuspendLambda implements Function2 {
	/**
	 * Holds the activity before the config refresh, then null after it, then the PromptPolicy that
	 * case 4 reads back after shouldShowPrompt.
	 */
	public Object pending;
	public int step;
	public final SplashActivity activity;

	public SplashStartupJob(SplashActivity splashActivity, Continuation completion) {
		super(2, completion);
		this.activity = splashActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		return new SplashStartupJob(this.activity, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((SplashStartupJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		int i = this.step;
		SplashActivity splashActivity = this.activity;
		PromptPolicy promptPolicy;
		boolean booleanValue;
		switch (i) {
			// The cases have no break. When a call returns without suspending, control drops into
			// the next case, so cases 0, 1, 2 and 3 run as one sequence.
			case 0:
				ResultKt.throwOnFailure(obj);
				RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
				
				this.pending = splashActivity;
				this.step = 1;
				if (remoteConfig.refresh(this) == coSingletons) {
					return coSingletons;
				}
			case 1:
				ResultKt.throwOnFailure(obj);
				PurchaseVerifier secondaryInstance = PurchaseVerifier.secondaryInstance;
				
				this.pending = null;
				this.step = 2;
				if (secondaryInstance.refreshRegionCode(splashActivity, this) == coSingletons) {
					return coSingletons;
				}
			case 2:
				ResultKt.throwOnFailure(obj);
				if (!RemoteConfig.useLocal) {
					promptPolicy = PromptPolicy.INSTANCE;
					
					this.pending = promptPolicy;
					// The step jumps to 4, not 3, so resuming after shouldShowPrompt goes straight
					// to the prompt-result case and skips resolveStart.
					this.step = 4;
					obj = promptPolicy.shouldShowPrompt(false, this);
					if (obj == coSingletons) {
						return coSingletons;
					}
					booleanValue = ((Boolean) obj).booleanValue();
					promptPolicy.getClass();
					PromptPolicy.initialized = booleanValue;
					CommonUtils.openPlanOrMain(splashActivity);
					return Unit.INSTANCE;
				}
				// Only the useLocal path reaches step 3. Case 3 is where it resumes after
				// resolveStart.
				this.step = 3;
				if (SplashActivity.resolveStart(splashActivity, this) == coSingletons) {
					return coSingletons;
				}
			case 3:
				ResultKt.throwOnFailure(obj);
				promptPolicy = PromptPolicy.INSTANCE;
				promptPolicy.getClass();
				KProperty[] kPropertyArr = PromptPolicy.delegatedProperties;
				// Index 3 of the delegated property array is paired with the lastPromptDay
				// delegate, and both the read and the write below use it.
				KProperty kProperty = kPropertyArr[3];
				PreferenceDelegate preferenceStore = PromptPolicy.lastPromptDay;
				// The value is written only while it is false, so this sets it to true once and
				// never back to false.
				if (!((Boolean) preferenceStore.getValue(promptPolicy, kProperty)).booleanValue()) {
					preferenceStore.setValue(promptPolicy, kPropertyArr[3], Boolean.TRUE);
				}
				splashActivity.finish();
				return Unit.INSTANCE;
			case 4:
				promptPolicy = (PromptPolicy) this.pending;
				ResultKt.throwOnFailure(obj);
				booleanValue = ((Boolean) obj).booleanValue();
				promptPolicy.getClass();
				PromptPolicy.initialized = booleanValue;
				CommonUtils.openPlanOrMain(splashActivity);
				return Unit.INSTANCE;
			default:
				throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
		}
	}
}

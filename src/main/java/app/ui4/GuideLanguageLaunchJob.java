/*
 * A coroutine body that routes the user onward from the guide-language screen. It first awaits
 * GuideLanguageActivityB.ensureDefaultProfile. For user group 1 it then opens guide generation and
 * finishes. Otherwise it enables the preference store, asks PromptPolicy whether to prompt and
 * stores the answer in PromptPolicy.initialized. Finally it starts the plan screen when the store
 * is locked, or the main screen when it is not, and finishes the activity. The stage field records
 * the suspension point to resume from. The code after each await is written out once for a direct
 * return and once for a later resumption.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import app.helper.AppHelper;
import app.settings2.PreferenceStore;
import app.settings2.PromptPolicy;
import app.ui7.CommonUtils;
import app.workout.data.ExerciseSettings;
import app.workout.data.GuideVideoDownloader;
import app.workout4.PurchaseVerifier;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

public final class GuideLanguageLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the PromptPolicy across the stage-2 suspension, so the resumed call can write the
	 * answer back onto it.
	 */
	public PromptPolicy settings;
	/**
	 * The resume label: 0 is a fresh start, 1 resumes after ensureDefaultProfile and 2 resumes
	 * after shouldShowPrompt. Any other value throws IllegalStateException.
	 */
	public int stage;
	public final GuideLanguageActivityB activity;

	public GuideLanguageLaunchJob(GuideLanguageActivityB guideLanguageActivityB, Continuation completion) {
		super(2, completion);
		this.activity = guideLanguageActivityB;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		return new GuideLanguageLaunchJob(this.activity, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		// Each invoke builds a new instance through create, so every launch starts at stage 0 with
		// no leftover settings.
		return ((GuideLanguageLaunchJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		int i = this.stage;
		GuideLanguageActivityB guideLanguageActivityB = this.activity;
		PromptPolicy promptPolicy;
		// A non-zero stage means a suspended call has completed. obj then carries that call's
		// result, or a failure that throwOnFailure rethrows.
		if (i != 0) {
			if (i == 1) {
				ResultKt.throwOnFailure(obj);
			} else if (i == 2) {
				promptPolicy = this.settings;
				ResultKt.throwOnFailure(obj);
				// On a stage-2 resumption, obj is the Boolean produced by shouldShowPrompt.
				boolean booleanValue = ((Boolean) obj).booleanValue();
				promptPolicy.getClass();
				PromptPolicy.initialized = booleanValue;
				KProperty[] delegatedProperties = GuideLanguageActivityB.delegatedProperties;
				guideLanguageActivityB.getClass();
				PlanActivity.Companion.getClass();
				// A locked store sends the user to the plan screen, with the guide id derived from
				// the exercise index. Otherwise the user goes to the main screen.
				if (PreferenceStore.INSTANCE.getLocked()) {
					AppHelper.startPlanActivity(2, GuideVideoDownloader.getGuideId(ExerciseSettings.INSTANCE.getIndex()), guideLanguageActivityB);
				} else {
					MainActivity.Companion.getClass();
					WorkoutNavigator.startMain(guideLanguageActivityB);
				}
				// The next screen is started before finish, so the user never lands back on this
				// activity through the back stack.
				guideLanguageActivityB.finish();
				return Unit.INSTANCE;				
			} else {
				throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
			}
			// A stage-1 resumption continues here, running the same steps as the fresh path
			// without calling ensureDefaultProfile again.
			if (PurchaseVerifier.userGroup == 1) {
				CommonUtils.openGuideGenerating(guideLanguageActivityB, com.bumptech.glide.c_2.o("", ""));
				guideLanguageActivityB.finish();
				return Unit.INSTANCE;
			}
			PreferenceStore.INSTANCE.setEnabled(true);
			promptPolicy = PromptPolicy.INSTANCE;
			this.settings = promptPolicy;
			// The stage and settings are set before the call, so if it suspends, the next
			// invokeSuspend goes straight to the stage-2 branch with the policy at hand.
			this.stage = 2;
			obj = promptPolicy.shouldShowPrompt(false, this);
			if (obj == coroutineSingletons) {
				return coroutineSingletons;
			}
			boolean booleanValue = ((Boolean) obj).booleanValue();
			promptPolicy.getClass();
			PromptPolicy.initialized = booleanValue;
			KProperty[] delegatedProperties = GuideLanguageActivityB.delegatedProperties;
			guideLanguageActivityB.getClass();
			PlanActivity.Companion.getClass();
			if (PreferenceStore.INSTANCE.getLocked()) {
				AppHelper.startPlanActivity(2, GuideVideoDownloader.getGuideId(ExerciseSettings.INSTANCE.getIndex()), guideLanguageActivityB);
			} else {
				MainActivity.Companion.getClass();
				WorkoutNavigator.startMain(guideLanguageActivityB);
			}
			guideLanguageActivityB.finish();
			return Unit.INSTANCE;
		}
		ResultKt.throwOnFailure(obj);

		// The stage is set before the await, so a suspended ensureDefaultProfile resumes in the
		// stage-1 branch.
		this.stage = 1;
		if (GuideLanguageActivityB.ensureDefaultProfile(guideLanguageActivityB, this) == coroutineSingletons) {
			return coroutineSingletons;
		}
		// User group 1 skips the prompt check and the choice between plan and main.
		if (PurchaseVerifier.userGroup == 1) {
			CommonUtils.openGuideGenerating(guideLanguageActivityB, com.bumptech.glide.c_2.o("", ""));
			guideLanguageActivityB.finish();
			return Unit.INSTANCE;
		}
		PreferenceStore.INSTANCE.setEnabled(true);
		promptPolicy = PromptPolicy.INSTANCE;
		this.settings = promptPolicy;
		this.stage = 2;
		obj = promptPolicy.shouldShowPrompt(false, this);
		if (obj == coroutineSingletons) {
			return coroutineSingletons;
		}
		boolean booleanValue2 = ((Boolean) obj).booleanValue();
		promptPolicy.getClass();
		PromptPolicy.initialized = booleanValue2;
		KProperty[] delegatedProperties = GuideLanguageActivityB.delegatedProperties;
		guideLanguageActivityB.getClass();
		PlanActivity.Companion.getClass();
		if (PreferenceStore.INSTANCE.getLocked()) {
			AppHelper.startPlanActivity(2, GuideVideoDownloader.getGuideId(ExerciseSettings.INSTANCE.getIndex()), guideLanguageActivityB);
		} else {
			MainActivity.Companion.getClass();
			WorkoutNavigator.startMain(guideLanguageActivityB);
		}
		guideLanguageActivityB.finish();
		return Unit.INSTANCE;
	}
}

/*
 * Coroutine run from the guide language screen that sets up default user data and then replaces
 * the screen with the right next one. After initDefaultUserData, a user group of 1 goes straight
 * to the guide generating screen. Otherwise the preference store is enabled, and
 * shouldShowPrompt(false) supplies the value stored in PromptPolicy.initialized. The locked
 * preference then chooses between the plan screen for the current guide and the main screen. Both
 * exits finish the language screen.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.settings2.PreferenceStore;
import app.settings2.PromptPolicy;
import app.workout.data.ExerciseSettings;
import app.workout.data.GuideVideoDownloader;
import app.helper.AppHelper;
import app.ui7.CommonUtils;
import app.workout4.PurchaseVerifier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

public final class GuideLanguageStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuideLanguageActivity activity;
    /**
     * Held across the prompt suspension and restored when label 2 resumes.
     */
    public PromptPolicy promptPolicy;
    public int label;

    public GuideLanguageStartCoroutine(GuideLanguageActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GuideLanguageStartCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((GuideLanguageStartCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        GuideLanguageActivity guideLanguageActivity = this.activity;
        PromptPolicy policy;
        // State 2 resumes with the prompt result; states 0 and 1 run the user data setup first
        resume: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                    }
                    policy = this.promptPolicy;
                    ResultKt.throwOnFailure(obj);
                    break resume;
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                // Label 1 is set first, so a suspended setup resumes at the user group check.
                this.label = 1;
                if (GuideLanguageActivity.initDefaultUserData(guideLanguageActivity, this) == suspended) {
                    return suspended;
                }
            }
            // The user group is read only after setup has completed.
            if (PurchaseVerifier.userGroup == 1) {
                CommonUtils.openGuideGenerating(guideLanguageActivity, com.bumptech.glide.c_2.o("", ""));
                guideLanguageActivity.finish();
                return Unit.INSTANCE;
            }
            PreferenceStore.INSTANCE.setEnabled(true);
            policy = PromptPolicy.INSTANCE;
            this.promptPolicy = policy;
            this.label = 2;
            Object shouldShow = policy.shouldShowPrompt(false, this);
            if (shouldShow == suspended) {
                return suspended;
            }
            // When shouldShowPrompt returns without suspending, its value replaces the resume
            // result, so both paths share the cast below.
            obj = shouldShow;
        }
        // The result is cast to Boolean and unboxed, so a null value would throw
        // NullPointerException.
        boolean booleanValue = (Boolean) obj;
        PromptPolicy.initialized = booleanValue;
        KProperty[] properties = GuideLanguageActivity.bindingProperties;
        guideLanguageActivity.getClass();
        PlanActivity.Companion.getClass();
        // When locked, the plan screen opens with 2 and the guide id for the current exercise
        // index. Otherwise the main screen opens.
        if (PreferenceStore.INSTANCE.getLocked()) {
            AppHelper.startPlanActivity(2, GuideVideoDownloader.getGuideId(ExerciseSettings.INSTANCE.getIndex()), guideLanguageActivity);
        } else {
            MainActivity.Companion.getClass();
            WorkoutNavigator.startMain(guideLanguageActivity);
        }
        guideLanguageActivity.finish();
        return Unit.INSTANCE;
    }
}

/*
 * Runs the guide's start sequence as a coroutine. It awaits initUnitDefaults with showAds, turns
 * on PreferenceStore and ConsentStore, then awaits PromptPolicy.shouldShowPrompt(false) and stores
 * the Boolean in PromptPolicy.initialized. Finally it shows a loaded interstitial with a
 * GuideAdCallback attached, or calls startGuideFlow directly. The state field records where to
 * resume: 0 is a fresh start, 1 follows initUnitDefaults and 2 follows shouldShowPrompt.
 */
package app.guide2;

import kotlin.coroutines.Continuation;
import app.settings2.ConsentStore;
import app.settings2.PreferenceStore;
import app.settings2.PromptPolicy;
import adloader.AdConfig2;
import adloader.ScreenAdSlotA;
import adloader.ScreenAdSlotB;
import ads.InterstitialAdManager;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GuideStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps the PromptPolicy instance across the suspension in shouldShowPrompt so that state 2
     * can read it back.
     */
    public PromptPolicy promptPolicy;
    public int state;
    public final UserGuideSimpleActivity activity;
    public final boolean showAds;

    public GuideStartCoroutine(UserGuideSimpleActivity activity, boolean showAds, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.showAds = showAds;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GuideStartCoroutine(this.activity, this.showAds, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GuideStartCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PromptPolicy policy;
        // Each state first rethrows a failed result through throwOnFailure; any state other than
        // 0, 1 or 2 throws IllegalStateException.
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The state moves to 1 before the call, so if initUnitDefaults suspends, the next
                // invokeSuspend enters case 1 and continues with the same steps that follow here.
                this.state = 1;
                if (UserGuideSimpleActivity.initUnitDefaults(this.activity, this.showAds, this) == suspended) {
                    return suspended;
                }
                PreferenceStore.INSTANCE.setEnabled(true);
                ConsentStore.INSTANCE.setAdsEnabled(true);
                policy = PromptPolicy.INSTANCE;
                promptPolicy = policy;
                this.state = 2;
                result = policy.shouldShowPrompt(false, (Continuation) this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            // Resumes after initUnitDefaults suspended and repeats the steps that case 0 runs when
            // it did not suspend.
            case 1:
                ResultKt.throwOnFailure(result);
                PreferenceStore.INSTANCE.setEnabled(true);
                ConsentStore.INSTANCE.setAdsEnabled(true);
                policy = PromptPolicy.INSTANCE;
                promptPolicy = policy;
                this.state = 2;
                result = policy.shouldShowPrompt(false, (Continuation) this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 2:
                policy = this.promptPolicy;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // result must be a Boolean here, whether it came straight from shouldShowPrompt or arrived
        // on resume in case 2; any other type throws ClassCastException.
        boolean booleanValue = ((Boolean) result).booleanValue();
        PromptPolicy.initialized = booleanValue;
        // Show an interstitial before the guide if one is loaded, otherwise start right away
        if (AdConfig2.isAdFree()) {
            InterstitialAdManager adManager = ScreenAdSlotB.instance;
            if (adManager.isLoaded()) {
                // The callback is set before show so it is in place when show runs; kind 1 pairs
                // with slot B here and kind 0 with slot A below.
                ScreenAdSlotB.callback = new GuideAdCallback(this.activity, 1);
                adManager.show(this.activity);
            } else {
                this.activity.startGuideFlow();
            }
        } else {
            InterstitialAdManager adManager2 = ScreenAdSlotA.instance;
            if (adManager2.isLoaded()) {
                ScreenAdSlotA.callback = new GuideAdCallback(this.activity, 0);
                adManager2.show(this.activity);
            } else {
                this.activity.startGuideFlow();
            }
        }
        return Unit.INSTANCE;
    }
}

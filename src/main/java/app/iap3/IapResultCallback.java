/*
 * Zero-argument callback that runs one of two flows on an IapActivityV3, chosen by kind, and logs
 * events against a second activity reference, target. Kind 0 continues the activity's flow, either
 * directly or after an interstitial ad; any other kind starts the purchase flow. Both flows then
 * log through EventLogger against target and call loadData and logEvent on activity.
 */
package app.iap3;

import ads.InterstitialAdManager;

import adloader.InterstitialAdSlot;

import app.ui4.ActivityCallback;

import app.workout4.EventLogger;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;

public final class IapResultCallback implements Function0 {
    public final IapActivityV3 activity;
    public final int kind;
    public final IapActivityV3 target;

    public IapResultCallback(IapActivityV3 activity, IapActivityV3 target, int i) {
        this.kind = i;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                IapActivityV3 target = this.target;
                IapActivityV3 activity = this.activity;
                int defaultValue = IapActivityV3.DEFAULT_VALUE;
                activity.getClass();
                InterstitialAdManager interstitialAdManager = InterstitialAdSlot.instance;
                // Without a loaded ad, continue right away; otherwise continue from the ad callback
                if (!interstitialAdManager.isLoaded()) {
                    activity.trackElapsedTime("", false);
                    activity.proceed();
                } else {
                    // The callback is installed before show so that it is in place when the ad
                    // reports back; continuing the flow is then left to that callback instead of
                    // running here.
                    InterstitialAdSlot.callback = new ActivityCallback(activity, 4);
                    interstitialAdManager.show(activity);
                }
                // This logging runs whether or not an ad was shown, right after proceed or show
                // returns.
                EventLogger eventLogger = EventLogger.INSTANCE;
                eventLogger.getClass();
                EventLogger.logDualEvent(target, c_2.o("", ""), c_2.o("", ""));
                EventLogger.logPrefixedEvent(target, c_2.o("", ""));
                activity.loadData(c_2.o("", ""));
                activity.logEvent(c_2.o("", ""));
                return Unit.INSTANCE;
            }
            default: {
                IapActivityV3 target = this.target;
                IapActivityV3 activity = this.activity;
                // Any kind other than 0 takes this branch; the purchase flow starts before the
                // same event calls are made, in a different order.
                IapActivityV3.startPurchaseFlow(activity, c_2.o("", ""));
                EventLogger eventLogger = EventLogger.INSTANCE;
                eventLogger.getClass();
                EventLogger.logPrefixedEvent(target, c_2.o("", ""));
                EventLogger.logDualEvent(target, c_2.o("", ""), c_2.o("", ""));
                activity.loadData(c_2.o("", ""));
                activity.logEvent(c_2.o("", ""));
                return Unit.INSTANCE;
            }
        }
    }
}

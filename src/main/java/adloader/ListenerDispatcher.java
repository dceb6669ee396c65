/*
 * Routes each Dismissable callback to one of several static targets, chosen by the kind value
 * fixed at construction. Kind 0 fans every call out to all listeners in
 * NativeAdFullScreenHelper.registry, and kind 1 forwards to ConditionalTextProvider.pendingAd.
 * Kinds 2, 3, 5 and 7 forward to the static callback of a ScreenAdSlot class. Kinds 4, 6 and 8
 * post to the shared AnalyticsTracker dispatcher, and 6 and 8 also call into ScreenAdSlotD and
 * AdLoadTimeReporter. Many branches write the shared static flag AdConfig2.adFreeCached, so the
 * order in which callbacks arrive across instances decides its value.
 */
package adloader;

import android.content.Context;

import app.events.AnalyticsTracker;
import app.events.EventDispatcher;
import callbacks.Dismissable;

import java.util.Iterator;

/** Forwards ad listener callbacks to the target selected by {@code kind}. */
public final class ListenerDispatcher extends Dismissable {
    /**
     * Set once in the constructor and never changed, so an instance always routes to the same
     * target. Values 0 to 8 have branches. Every callback ignores any other value except onEvent
     * and onAttach, whose default branches treat it exactly like 8.
     */
    public final int kind;

    /**
     * No range check is made on i; see the field for how unlisted values behave.
     */
    public ListenerDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public void onStart() {
        // Only kind 0 reacts; every other kind ignores onStart.
        switch (this.kind) {
            case 0:
                // The registry is a shared static collection, so every kind-0 instance fans out to
                // the same listeners, in the registry iterator's order; an empty registry makes
                // the call a no-op.
                Iterator<Dismissable> it = NativeAdFullScreenHelper.registry.iterator();
                while (it.hasNext()) {
                    it.next().onStart();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onStop() {
        // Kinds 2, 3, 5 and 7 share one pattern: clear AdConfig2.adFreeCached, then forward to
        // that slot class's static callback when it is set. Kinds 6 and 8 first hand a request to
        // the analytics dispatcher, then clear the flag. Kind 4 and unlisted values do nothing.
        switch (this.kind) {
            case 0:
                Iterator<Dismissable> it = NativeAdFullScreenHelper.registry.iterator();
                while (it.hasNext()) {
                    it.next().onStop();
                }
                return;
            case 1:
                // The static field is read once into a local, so the null check and the call use
                // the same reference even if pendingAd is reassigned in between.
                AdLoadCallback adLoadCallback = ConditionalTextProvider.pendingAd;
                if (adLoadCallback != null) {
                    adLoadCallback.onStop();
                }
                // The background start time is recorded whether or not a pending ad exists, and
                // only after that ad's onStop has returned.
                AppForegroundObserver.backgroundStartTime = System.currentTimeMillis();
                return;
            case 2:
                // getClass() on the singleton throws NullPointerException when AdConfig2.instance
                // is null, so the flag is written only once the config object exists; the same
                // guard precedes every write to the flag in this class.
                AdConfig2.instance.getClass();
                // Cleared before the slot callback runs, so the callback already observes false.
                AdConfig2.adFreeCached = false;
                ScreenAdSlotA screenAdSlotA = ScreenAdSlotA.instance;
                // When the slot has no callback the stop is simply dropped; nothing is kept for a
                // callback set later.
                Dismissable dismissable = ScreenAdSlotA.callback;
                if (dismissable != null) {
                    dismissable.onStop();
                    return;
                }
                return;
            case 3:
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                ScreenAdSlotB screenAdSlotB = ScreenAdSlotB.instance;
                Dismissable dismissable2 = ScreenAdSlotB.callback;
                if (dismissable2 != null) {
                    dismissable2.onStop();
                    return;
                }
                return;
            case 4:
            default:
                return;
            case 5:
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                ScreenAdSlotC screenAdSlotC = ScreenAdSlotC.instance;
                Dismissable dismissable3 = ScreenAdSlotC.callback;
                if (dismissable3 != null) {
                    dismissable3.onStop();
                    return;
                }
                return;
            case 6:
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                analyticsTracker.getClass();
                // If no dispatcher is set, the analytics step is skipped, but the flag is still
                // cleared and the slot callback still runs.
                EventDispatcher eventDispatcher = AnalyticsTracker.dispatcher;
                if (eventDispatcher != null) {
                    eventDispatcher.fetchByType(com.bumptech.glide.c_2.o("", ""), new LazyValueSupplier(4));
                }
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                // Kind 6 is the only onStop branch that both notifies analytics and forwards to a
                // slot callback; kind 8 notifies analytics but forwards nowhere.
                Dismissable activityCallback = ScreenAdSlotD.callback;
                if (activityCallback != null) {
                    activityCallback.onStop();
                    return;
                }
                return;
            case 7:
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                ScreenAdSlotE screenAdSlotE = ScreenAdSlotE.instance;
                Dismissable dismissable4 = ScreenAdSlotE.callback;
                if (dismissable4 != null) {
                    dismissable4.onStop();
                    return;
                }
                return;
            case 8:
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                analyticsTracker2.getClass();
                EventDispatcher eventDispatcher2 = AnalyticsTracker.dispatcher;
                if (eventDispatcher2 != null) {
                    eventDispatcher2.fetchByType(com.bumptech.glide.c_2.o("", ""), new LazyValueSupplier(7));
                }
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                AdLoadTimeReporter adLoadTimeReporter = AdLoadTimeReporter.instance;
                return;
        }
    }

    @Override
    public void onResume() {
        // Like onStart, only kind 0 forwards, to each listener in the registry.
        switch (this.kind) {
            case 0:
                Iterator<Dismissable> it = NativeAdFullScreenHelper.registry.iterator();
                while (it.hasNext()) {
                    it.next().onResume();
                }
                return;
            case 1:
            default:
                return;
        }
    }

    @Override
    public final void onEvent(String str) {
        // Kinds 0, 1, 2, 3, 5 and 7 pass str on unchanged. Kinds 4, 6 and the default ignore str
        // and post to the dispatcher with a false flag. Kinds 0, 1 and 4 leave
        // AdConfig2.adFreeCached alone; all others clear it.
        switch (this.kind) {
            case 0:
                Iterator<Dismissable> it = NativeAdFullScreenHelper.registry.iterator();
                while (it.hasNext()) {
                    it.next().onEvent(str);
                }
                return;
            case 1:
                AdLoadCallback adLoadCallback = ConditionalTextProvider.pendingAd;
                if (adLoadCallback != null) {
                    adLoadCallback.onEvent(str);
                    return;
                }
                return;
            case 2:
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                ScreenAdSlotA screenAdSlotA = ScreenAdSlotA.instance;
                Dismissable dismissable = ScreenAdSlotA.callback;
                if (dismissable != null) {
                    dismissable.onEvent(str);
                    return;
                }
                return;
            case 3:
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                ScreenAdSlotB screenAdSlotB = ScreenAdSlotB.instance;
                Dismissable dismissable2 = ScreenAdSlotB.callback;
                if (dismissable2 != null) {
                    dismissable2.onEvent(str);
                    return;
                }
                return;
            case 4:
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                analyticsTracker.getClass();
                EventDispatcher eventDispatcher = AnalyticsTracker.dispatcher;
                if (eventDispatcher != null) {
                    // The dispatcher call is kind 4's only effect, so a null dispatcher makes this
                    // branch do nothing at all.
                    eventDispatcher.runOnMainThread(com.bumptech.glide.c_2.o("", ""), new LazyValueSupplier(0), false);
                    return;
                }
                return;
            case 5:
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                ScreenAdSlotC screenAdSlotC = ScreenAdSlotC.instance;
                Dismissable dismissable3 = ScreenAdSlotC.callback;
                if (dismissable3 != null) {
                    dismissable3.onEvent(str);
                    return;
                }
                return;
            case 6:
                // Logged with false here and with true in onAttach. It runs before the flag is
                // cleared and before the dispatcher check, so it happens even without a
                // dispatcher.
                ScreenAdSlotD.logLoadResult(false);
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                analyticsTracker2.getClass();
                EventDispatcher eventDispatcher2 = AnalyticsTracker.dispatcher;
                if (eventDispatcher2 != null) {
                    eventDispatcher2.runOnMainThread(com.bumptech.glide.c_2.o("", ""), new LazyValueSupplier(2), false);
                }
                ScreenAdSlotD screenAdSlotD = ScreenAdSlotD.instance;
                return;
            case 7:
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                ScreenAdSlotE screenAdSlotE = ScreenAdSlotE.instance;
                Dismissable dismissable4 = ScreenAdSlotE.callback;
                if (dismissable4 != null) {
                    dismissable4.onEvent(str);
                    return;
                }
                return;
            default:
                // Taken by kind 8 and by any unlisted kind; it mirrors kind 6 with
                // AdLoadTimeReporter in place of ScreenAdSlotD.
                AdLoadTimeReporter.reportLoadTime(false);
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = false;
                AnalyticsTracker analyticsTracker3 = AnalyticsTracker.instance;
                analyticsTracker3.getClass();
                EventDispatcher eventDispatcher3 = AnalyticsTracker.dispatcher;
                if (eventDispatcher3 != null) {
                    eventDispatcher3.runOnMainThread(com.bumptech.glide.c_2.o("", ""), new LazyValueSupplier(8), false);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Routes like onEvent, but no branch touches AdConfig2.adFreeCached. The analytics kinds
        // pass true where onEvent passes false, each with its own LazyValueSupplier argument.
        switch (this.kind) {
            case 0:
                Iterator<Dismissable> it = NativeAdFullScreenHelper.registry.iterator();
                while (it.hasNext()) {
                    it.next().onAttach(context);
                }
                return;
            case 1:
                AdLoadCallback adLoadCallback = ConditionalTextProvider.pendingAd;
                if (adLoadCallback != null) {
                    adLoadCallback.onAttach(context);
                    return;
                }
                return;
            case 2:
                ScreenAdSlotA screenAdSlotA = ScreenAdSlotA.instance;
                Dismissable dismissable = ScreenAdSlotA.callback;
                if (dismissable != null) {
                    dismissable.onAttach(context);
                    return;
                }
                return;
            case 3:
                ScreenAdSlotB screenAdSlotB = ScreenAdSlotB.instance;
                Dismissable dismissable2 = ScreenAdSlotB.callback;
                if (dismissable2 != null) {
                    dismissable2.onAttach(context);
                    return;
                }
                return;
            case 4:
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                analyticsTracker.getClass();
                EventDispatcher eventDispatcher = AnalyticsTracker.dispatcher;
                if (eventDispatcher != null) {
                    eventDispatcher.runOnMainThread(com.bumptech.glide.c_2.o("", ""), new LazyValueSupplier(1), true);
                    return;
                }
                return;
            case 5:
                ScreenAdSlotC screenAdSlotC = ScreenAdSlotC.instance;
                Dismissable dismissable3 = ScreenAdSlotC.callback;
                if (dismissable3 != null) {
                    dismissable3.onAttach(context);
                    return;
                }
                return;
            case 6:
                // Runs before the dispatcher check, so the result is logged even when no
                // dispatcher is registered.
                ScreenAdSlotD.logLoadResult(true);
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                analyticsTracker2.getClass();
                EventDispatcher eventDispatcher2 = AnalyticsTracker.dispatcher;
                if (eventDispatcher2 != null) {
                    eventDispatcher2.runOnMainThread(com.bumptech.glide.c_2.o("", ""), new LazyValueSupplier(5), true);
                }
                ScreenAdSlotD screenAdSlotD = ScreenAdSlotD.instance;
                return;
            case 7:
                ScreenAdSlotE screenAdSlotE = ScreenAdSlotE.instance;
                Dismissable dismissable4 = ScreenAdSlotE.callback;
                if (dismissable4 != null) {
                    dismissable4.onAttach(context);
                    return;
                }
                return;
            default:
                // As in kind 6, the reporter is called first, whether or not a dispatcher exists.
                AdLoadTimeReporter.reportLoadTime(true);
                AnalyticsTracker analyticsTracker3 = AnalyticsTracker.instance;
                analyticsTracker3.getClass();
                EventDispatcher eventDispatcher3 = AnalyticsTracker.dispatcher;
                if (eventDispatcher3 != null) {
                    eventDispatcher3.runOnMainThread(com.bumptech.glide.c_2.o("", ""), new LazyValueSupplier(9), true);
                    return;
                }
                return;
        }
    }

    @Override
    public void setActive(boolean z) {
        // Kinds 2, 3, 5, 6, 7 and 8 copy z into AdConfig2.adFreeCached instead of clearing it,
        // which makes setActive(true) the only call in this class that can set the flag to true.
        // Kinds 0 and 1 forward z without touching the flag; kind 4 and unlisted kinds do nothing.
        switch (this.kind) {
            case 0:
                Iterator<Dismissable> it = NativeAdFullScreenHelper.registry.iterator();
                while (it.hasNext()) {
                    it.next().setActive(z);
                }
                return;
            case 1:
                AdLoadCallback adLoadCallback = ConditionalTextProvider.pendingAd;
                if (adLoadCallback != null) {
                    adLoadCallback.setActive(z);
                    return;
                }
                return;
            case 2:
                AdConfig2.instance.getClass();
                // Example: setActive(true) on kind 2 leaves adFreeCached true until
                // setActive(false), or an onStop or onEvent on kinds 2, 3, 5, 6, 7 or 8, clears
                // it.
                AdConfig2.adFreeCached = z;
                Dismissable dismissable = ScreenAdSlotA.callback;
                if (dismissable != null) {
                    dismissable.setActive(z);
                    return;
                }
                return;
            case 3:
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = z;
                Dismissable dismissable2 = ScreenAdSlotB.callback;
                if (dismissable2 != null) {
                    dismissable2.setActive(z);
                    return;
                }
                return;
            case 4:
            default:
                return;
            case 5:
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = z;
                Dismissable dismissable3 = ScreenAdSlotC.callback;
                if (dismissable3 != null) {
                    dismissable3.setActive(z);
                    return;
                }
                return;
            case 6:
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                analyticsTracker.getClass();
                EventDispatcher eventDispatcher = AnalyticsTracker.dispatcher;
                if (eventDispatcher != null) {
                    // z goes to both the dispatcher and the flag, so both receive the same value;
                    // the dispatcher call happens first and is skipped when no dispatcher is set.
                    eventDispatcher.fetchTypeAsync(com.bumptech.glide.c_2.o("", ""), new LazyValueSupplier(3), z);
                }
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = z;
                Dismissable activityCallback = ScreenAdSlotD.callback;
                if (activityCallback != null) {
                    activityCallback.setActive(z);
                    return;
                }
                return;
            case 7:
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = z;
                Dismissable dismissable4 = ScreenAdSlotE.callback;
                if (dismissable4 != null) {
                    dismissable4.setActive(z);
                    return;
                }
                return;
            case 8:
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                analyticsTracker2.getClass();
                EventDispatcher eventDispatcher2 = AnalyticsTracker.dispatcher;
                if (eventDispatcher2 != null) {
                    eventDispatcher2.fetchTypeAsync(com.bumptech.glide.c_2.o("", ""), new LazyValueSupplier(6), z);
                }
                AdConfig2.instance.getClass();
                AdConfig2.adFreeCached = z;
                AdLoadTimeReporter adLoadTimeReporter = AdLoadTimeReporter.instance;
                return;
        }
    }

    @Override
    public void onRequest(Context context) {
        // Only kinds 0, 6 and 8 react: kind 0 forwards the context, while 6 and 8 only record a
        // start time and never use the context.
        switch (this.kind) {
            case 0:
                Iterator<Dismissable> it = NativeAdFullScreenHelper.registry.iterator();
                while (it.hasNext()) {
                    it.next().onRequest(context);
                }
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
            default:
                return;
            case 6:
                ScreenAdSlotD screenAdSlotD = ScreenAdSlotD.instance;
                // Wall-clock milliseconds from System.currentTimeMillis; each request overwrites
                // the previous value, so overlapping requests keep only the latest start.
                ScreenAdSlotD.loadStartTime = System.currentTimeMillis();
                return;
            case 8:
                AdLoadTimeReporter adLoadTimeReporter = AdLoadTimeReporter.instance;
                // Same overwrite rule as kind 6, stored on AdLoadTimeReporter instead.
                AdLoadTimeReporter.startTime = System.currentTimeMillis();
                return;
        }
    }
}

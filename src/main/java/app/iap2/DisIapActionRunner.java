/*
 * Collects six zero-argument actions for DisIapActivity into one Function0, chosen by the action
 * code given at construction. Codes 0 to 2 read intent extras: an int that defaults to 0, and two
 * strings that fall back to empty. Code 3 logs analytics events and passes a new DisIapLoadAction
 * to av.i0_2.r. Code 4 passes a new DisIapLoadingCoroutine to the same method. Any other code logs
 * an event and finishes the activity. Branches that only act return Unit.
 */
package app.iap2;

import app.analytics.AnalyticsTracker;
import app.workout4.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity;

public final class DisIapActionRunner implements Function0 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 4 takes the default branch, which
     * closes the activity.
     */
    public final int action;
    public final DisIapActivity activity;

    public DisIapActionRunner(DisIapActivity disIapActivity, int i) {
        action = i;
        activity = disIapActivity;
    }

    @Override
    public final Object invoke() {
        int i = action;

        // Returned by codes 1 and 2 when their extra is absent, so those branches never return
        // null.
        String decodeString = "";
        DisIapActivity disIapActivity = this.activity;

        switch (i) {
            case 0:
                int i2 = DisIapActivity.INITIAL_STATE;
                // A missing extra yields 0 through the default argument of getIntExtra.
                return Integer.valueOf(disIapActivity.getIntent().getIntExtra(com.bumptech.glide.c_2.o("", ""), 0));
            case 1:
                int i3 = DisIapActivity.INITIAL_STATE;
                String stringExtra = disIapActivity.getIntent().getStringExtra(com.bumptech.glide.c_2.o("", ""));
                return stringExtra != null ? stringExtra : decodeString;
            case 2:
                int i4 = DisIapActivity.INITIAL_STATE;
                String stringExtra2 = disIapActivity.getIntent().getStringExtra(com.bumptech.glide.c_2.o("", ""));
                return stringExtra2 != null ? stringExtra2 : decodeString;
            case 3:
                String decodeString2 = com.bumptech.glide.c_2.o("", "");
                int i5 = DisIapActivity.INITIAL_STATE;
                // Both analytics calls send a text that IapUtils.lookupText finds in the
                // activity's view model; logEventToAnalytics and logEventOnce are separate calls
                // with their own event names.
                AnalyticsTracker.logEventToAnalytics(disIapActivity, decodeString2, IapUtils.lookupText(disIapActivity.getViewModel(), com.bumptech.glide.c_2.o("", "")));
                AnalyticsTracker.logEventOnce(disIapActivity, com.bumptech.glide.c_2.o("", ""), IapUtils.lookupText(disIapActivity.getViewModel(), com.bumptech.glide.c_2.o("", "")));
                EventLogger eventLogger = EventLogger.INSTANCE;
                String decodeString3 = com.bumptech.glide.c_2.o("", "");
                decodeString = com.bumptech.glide.c_2.o("", "");
                eventLogger.getClass();
                EventLogger.logDualEvent(disIapActivity, decodeString3, decodeString);
                // The activity, null and a new DisIapLoadAction are passed with 3 as the last
                // argument. Code 4 differs: it passes fv.q_2.a and 2.
                av.i0_2.r(androidx.lifecycle.c1_2.h(disIapActivity), null, new DisIapLoadAction(disIapActivity, null), 3);
                return Unit.INSTANCE;
            case 4:
                int i6 = DisIapActivity.INITIAL_STATE;
                androidx.lifecycle.v_2 lifecycleScope = androidx.lifecycle.c1_2.h(disIapActivity);
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                // Code 4 does no logging and only hands DisIapLoadingCoroutine to the same
                // launcher as code 3.
                av.i0_2.r(lifecycleScope, fv.q_2.a, new DisIapLoadingCoroutine(disIapActivity, null), 2);
                return Unit.INSTANCE;
            default:
                EventLogger eventLogger2 = EventLogger.INSTANCE;
                String decodeString4 = com.bumptech.glide.c_2.o("", "");
                decodeString = com.bumptech.glide.c_2.o("", "");
                eventLogger2.getClass();
                // The default branch logs first and closes second, so any unexpected code also
                // ends the screen.
                EventLogger.logDualEvent(disIapActivity, decodeString4, decodeString);
                disIapActivity.finish();
                return Unit.INSTANCE;
        }
    }
}

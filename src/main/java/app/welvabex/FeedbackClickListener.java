/*
 * Click handler, shared through INSTANCE, that opens the feedback screen. It takes the holder from
 * AdsInitializer.instance as a MultiCallbackAdapter and passes its target, cast to MainActivity,
 * to AppContextHolder.openFeedback.
 */
package app.welvabex;

import android.view.View;

import app.util.MultiCallbackAdapter;

import util.AppContextHolder;

import tts.AdsInitializer;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity;

public final class FeedbackClickListener implements View.OnClickListener {
    public static final FeedbackClickListener INSTANCE = new FeedbackClickListener();

    @Override
    public final void onClick(View view) {
        MultiCallbackAdapter adapter = (MultiCallbackAdapter) AdsInitializer.instance.holder;
        // With no holder the click does nothing; a failure while casting target or opening the
        // screen is printed, not thrown.
        if (adapter != null) {
            try {
                int initialValue = NewFeedbackActivity.INITIAL_VALUE;
                AppContextHolder.openFeedback((MainActivity) adapter.target);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

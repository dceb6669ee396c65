/*
 * Reads the owner dialog's rating at click time, not when the listener is built, so the star count
 * picked last is the one acted on.
 */
package rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import feedback.FeedbackHelper;
import settings.RateConfig;

/** The rate dialog's button: five stars open the store page, fewer open the feedback screen; the dialog closes. */
public final class RateButtonClick implements View.OnClickListener {
    public final RateDialog owner;
    public final Context context;
    public final RateConfig state;
    public final Dialog dialog;

    public RateButtonClick(RateDialog owner, Context context, RateConfig state, Dialog dialog) {
        this.dialog = dialog;
        this.owner = owner;
        this.context = context;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        int rating = owner.rating;
        // With no star picked (0 or less), the click does nothing and the dialog stays open.
        if (rating <= 0) {
            return;
        }
        dialog.dismiss();
        if (rating == 5) {
            RateIntentLauncher.openStore(context, state);
        } else if (context instanceof Activity) {
            FeedbackHelper.INSTANCE.openFeedback((Activity) context);
        }
    }
}

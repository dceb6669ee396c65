/*
 * Handles clicks for a FeedbackDialog, with action choosing the response. 0 opens a page for the
 * dialog's activity through PageLauncher, 1 closes the dialog, and any other value logs an
 * analytics event and then closes it.
 */
package app.feedback;

import android.view.View;

import app.workout7.AppUtilities;

import com.bumptech.glide.c_2;

import nav.PageLauncher;

public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final FeedbackDialog owner;

    public ClickHandler(FeedbackDialog owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PageLauncher.open(this.owner.activity);
                return;
            case 1:
                this.owner.close();
                return;
            default:
                {
                    // Logs the event before closing the dialog.
                    FeedbackDialog dialog = this.owner;
                    AppUtilities.logEventToAnalytics(dialog.activity, c_2.o("", ""), "");
                    dialog.close();
                    return;
                }
        }
    }
}

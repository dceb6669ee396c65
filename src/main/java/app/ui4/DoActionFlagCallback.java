/*
 * Dismissable hook that keeps one of DoActionActivity's two pending flags in step with its own
 * active state and calls the matching resume method when that state ends. variant 0 works with
 * pendingPrimary and resumePrimary; any other value works with pendingSecondary and
 * resumeSecondary. setActive records the flag and resumes as soon as it turns false. onStop
 * resumes only if the flag is still set, so a flow left pending at stop time is resumed once.
 */
package app.ui4;

import callbacks.Dismissable;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity;

public final class DoActionFlagCallback extends Dismissable {
    public final int variant;
    public final DoActionActivity activity;

    public DoActionFlagCallback(DoActionActivity doActionActivity, int i) {
        super();
        this.variant = i;
        this.activity = doActionActivity;
    }

    @Override
    public final void setActive(boolean z) {
        switch (this.variant) {
            case 0:
                DoActionActivity doActionActivity = this.activity;
                doActionActivity.pendingPrimary = z;
                if (!z) {
                    doActionActivity.resumePrimary();
                }
                break;
            default:
                DoActionActivity doActionActivity2 = this.activity;
                doActionActivity2.pendingSecondary = z;
                if (!z) {
                    doActionActivity2.resumeSecondary();
                }
                break;
        }
    }

    @Override
    public final void onStop() {
        switch (this.variant) {
            case 0:
                DoActionActivity doActionActivity = this.activity;
                if (doActionActivity.pendingPrimary) {
                    // Clearing the flag before resuming stops a later onStop from resuming the
                    // same flow a second time.
                    doActionActivity.pendingPrimary = false;
                    doActionActivity.resumePrimary();
                }
                break;
            default:
                DoActionActivity doActionActivity2 = this.activity;
                if (doActionActivity2.pendingSecondary) {
                    doActionActivity2.pendingSecondary = false;
                    doActionActivity2.resumeSecondary();
                }
                break;
        }
    }
}

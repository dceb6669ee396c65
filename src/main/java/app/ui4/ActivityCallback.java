/*
 * Routes dismiss events from a Dismissable to one of several screens, chosen by an integer kind
 * fixed at construction. For kinds 0, 2, 3, 4 and 6, setActive stores a pending flag on the target
 * screen. A false value runs that screen's follow-up step at once. A true value leaves it for
 * onStop, which runs the same step only if the flag is still set and clears the flag first.
 * onAttach serves kinds 1 and 5 by sending a dismiss-type event to the screen's view model, and
 * each method ignores the kinds it does not list.
 */
package app.ui4;

import android.content.Context;

import callbacks.Dismissable;
import androidx.appcompat.app.AppCompatActivity;
import app.helper.AppHelper;
import app.instruction.ui.ActiveState;
import adloader.ScreenAdSlotA;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideGeneratingActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

// Forwards the callbacks to the screen that kind selects
public final class ActivityCallback extends Dismissable {
    /**
     * The target is cast to the class that kind implies, so a kind that does not match the target
     * throws ClassCastException on the first event that reaches it.
     */
    public final AppCompatActivity target;
    /**
     * 0 is DayTrainListActivity, 1 PlanActivity, 2 IAPActivity, 3 IAPActivityV2, 4 IapActivityV3,
     * 5 DisInstructionActivity and 6 GuideGeneratingActivity.
     */
    public final int kind;

    public ActivityCallback(AppCompatActivity baseActivity, int i) {
        super();
        this.kind = i;
        this.target = baseActivity;
    }

    @Override
    public final void onStop() {
        // Runs the step that setActive(true) deferred. When the flag is false, nothing happens.
        switch (this.kind) {
            case 0:
                DayTrainListActivity dayTrainListActivity = (DayTrainListActivity) this.target;
                // The flag is cleared before the step runs, so a second onStop does nothing until
                // setActive(true) is called again.
                if (dayTrainListActivity.pendingRefresh) {
                    dayTrainListActivity.pendingRefresh = false;
                    dayTrainListActivity.loadTrainDetail();
                    return;
                }
                return;
            case 2:
                IAPActivity iAPActivity = (IAPActivity) this.target;
                if (iAPActivity.retryPending) {
                    iAPActivity.retryPending = false;
                    iAPActivity.openPlanOrMain();
                    return;
                }
                return;
            case 3:
                IAPActivityV2 iAPActivityV2 = (IAPActivityV2) this.target;
                if (iAPActivityV2.pendingResume) {
                    iAPActivityV2.pendingResume = false;
                    // Only this deferred route resets the shared ad slot before logging and
                    // navigating. The setActive(false) route skips the reset.
                    ScreenAdSlotA.instance.reset();
                    iAPActivityV2.logPurchaseResult("", false);
                    iAPActivityV2.navigateToMain();
                    return;
                }
                return;
            case 4:
                IapActivityV3 iapActivityV3 = (IapActivityV3) this.target;
                if (iapActivityV3.needsRefresh) {
                    iapActivityV3.needsRefresh = false;
                    ScreenAdSlotA.instance.reset();
                    // Same arguments as the immediate path: an empty string and false.
                    iapActivityV3.trackElapsedTime("", false);
                    iapActivityV3.proceed();
                    return;
                }
                return;
            case 6:
                GuideGeneratingActivity guideGeneratingActivity = (GuideGeneratingActivity) this.target;
                if (guideGeneratingActivity.wasRestored) {
                    guideGeneratingActivity.wasRestored = false;
                    GuideResultActivityV2.Companion.getClass();
                    // Opens the result screen with the current status value, then finishes the
                    // generating screen.
                    GuideResultActivityV2.Companion.start(guideGeneratingActivity, (String) guideGeneratingActivity.statusValue.getValue());
                    guideGeneratingActivity.finish();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        AppCompatActivity baseActivity = this.target;
        // Only kinds 1 and 5 react to attach. For any other kind, this method does nothing.
        switch (this.kind) {
            case 1:
                // Kind 1 closes the home check-in dialog through the plan screen's view model.
                PlanActivity.Companion defaultPlanState = PlanActivity.Companion;
                ((PlanActivity) baseActivity).getViewModel().dismissHomeCheckInDialog();
                break;
            case 5:
                // Kind 5 sends the ActiveState event to the instruction screen's view model.
                int initialState = DisInstructionActivity.INITIAL_STATE;
                ((DisInstructionActivity) baseActivity).getViewModelInstance().onEvent(ActiveState.INSTANCE);
                break;
        }
    }

    @Override
    public final void setActive(boolean z) {
        // z is stored as the pending flag in every listed case. With false, the follow-up step
        // runs now. With true, it waits for onStop.
        switch (this.kind) {
            case 0:
                DayTrainListActivity dayTrainListActivity = (DayTrainListActivity) this.target;
                dayTrainListActivity.pendingRefresh = z;
                if (!z) {
                    dayTrainListActivity.loadTrainDetail();
                    break;
                }
                break;
            case 2:
                IAPActivity iAPActivity = (IAPActivity) this.target;
                iAPActivity.retryPending = z;
                if (!z) {
                    iAPActivity.openPlanOrMain();
                    break;
                }
                break;
            case 3:
                IAPActivityV2 iAPActivityV2 = (IAPActivityV2) this.target;
                iAPActivityV2.pendingResume = z;
                if (!z) {
                    iAPActivityV2.logPurchaseResult("", false);
                    iAPActivityV2.navigateToMain();
                    break;
                }
                break;
            case 4:
                IapActivityV3 iapActivityV3 = (IapActivityV3) this.target;
                iapActivityV3.needsRefresh = z;
                if (!z) {
                    iapActivityV3.trackElapsedTime("", false);
                    iapActivityV3.proceed();
                    break;
                }
                break;
            case 6:
                GuideGeneratingActivity guideGeneratingActivity = (GuideGeneratingActivity) this.target;
                guideGeneratingActivity.wasRestored = z;
                // With false, the guide result screen opens at once and the generating screen
                // finishes.
                if (!z) {
                    GuideResultActivityV2.Companion.getClass();
                    GuideResultActivityV2.Companion.start(guideGeneratingActivity, (String) guideGeneratingActivity.statusValue.getValue());
                    guideGeneratingActivity.finish();
                    break;
                }
                break;
        }
    }
}

/*
 * Handles back presses for several screens through one OnBackPressedCallback. The action is chosen
 * by the kind given at construction, and the stored target is cast to the matching type on every
 * press. Kinds cover a plain function, a FragmentManager back stack, and activities that finish,
 * report an event before a purchase step, or start a coroutine. While the callback is enabled, the
 * press is consumed even when a case does nothing.
 */
package androidx.activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.c_2;

import app.text.ArrayUtils;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import guide.FloatUpdater;
import app.iap2.LuckySpinStage;
import app.iap2.PurchaseOffer;
import app.iap2.SessionMode;
import screens.ScreenController;
import app.workout7.AppUtilities;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

public final class i0_2 extends OnBackPressedCallback {

    /**
     * Starts enabled, so the callback intercepts back presses as soon as it is added to a
     * dispatcher.
     */
    public i0_2(final Object owner, final int kind) {
        super(true);
        this.kind = kind;
        this.target = owner;
    }

    public final int kind;
    public final Object target;


    /**
     * Starts disabled, so presses pass through until setEnabled(true) is called.
     */
    public i0_2(int i, Object obj, boolean z) {
        super(false);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        String text = "";
        Object target = this.target;
        switch (this.kind) {
            // The function receives this callback, so it can disable or remove it.
            case 0:
                ((Function1) target).invoke(this);
                return;
            case 1:
                FragmentManager fm = (FragmentManager) target;
                // Runs queued transactions first, so the back stack count includes them before
                // deciding to pop.
                fm.executePendingTransactions();
                // With an empty back stack, the press is forwarded to the host activity's own
                // dispatcher instead of being swallowed here.
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStackImmediate();
                } else {
                    ((OnBackPressedDispatcherOwner) fm.getHost().onGetHost()).getOnBackPressedDispatcher().onBackPressed();
                }

                return;
            case 2:
                ((WorkoutSettingsActivityV2) target).finish();
                return;
            case 3:
                ((ScreenController) target).handleBack();
                return;
            case 4: {
                IAPActivity activity = (IAPActivity) target;
                String eventName = c_2.o("", "");
                String text2;
                // The two label parts depend on whether the purchase state is 1. They are joined
                // through ArrayUtils.join and reported before the purchase starts.
                if (activity.getPurchaseState() == 1) {
                    text2 = "";
                } else {
                    text = "";
                    text2 = "";
                }
                String[] parts = {c_2.o(text, text2)};
                AppUtilities.report(activity, eventName, ArrayUtils.join(c_2.o("", ""), 62, parts));
                activity.startPurchase();
                return;
            }
            case 5: {
                IAPActivityV2.Companion requestCode = IAPActivityV2.Companion;
                IAPActivityV2 activity = (IAPActivityV2) target;
                PurchaseOffer value = activity.viewModel().getUiStateFlow().getValue();
                // Back press is only reported while no purchase flow is in progress
                if (!value.isFirstPurchase() && value.getSpecialOfferStage() == SessionMode.NONE
                        && value.getLuckySpinStage() == LuckySpinStage.NONE && !value.isSpinAvailable()) {
                    String eventName = c_2.o("", "");
                    String text2;
                    if (activity.entryMode() == 1) {
                        text2 = "";
                    } else {
                        text = "";
                        text2 = "";
                    }
                    String[] parts = {c_2.o(text, text2)};
                    AppUtilities.report(activity, eventName, ArrayUtils.join(c_2.o("", ""), 62, parts));
                    // A press during an active first purchase, special offer or lucky spin stage
                    // does nothing.
                    activity.showPurchaseDialog();
                }
                return;
            }
            case 6: {
                IapActivityV3.Companion requestCode = IapActivityV3.Companion;
                // At step 0 the press is consumed without finishing the activity.
                if (((IapActivityV3) target).getCurrentStep() != 0) ((IapActivityV3) target).finish();
                return;
            }
            case 7: {
                DisInstructionActivity.Companion requestCode = DisInstructionActivity.Companion;
                ((DisInstructionActivity) target).finish();
                return;
            }
            default: {
                GuideResultActivityV2.Companion config = GuideResultActivityV2.Companion;
                GuideResultActivityV2 activity = (GuideResultActivityV2) target;
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled when
                // the activity is destroyed; the activity is not finished here.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FloatUpdater(activity, null));
                return;
            }
        }
    }
}

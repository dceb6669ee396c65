package androidx.activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.c1_2;

import com.bumptech.glide.c_2;

import arrays.ArrayUtils;
import backpress.BackPressHandler;
import kotlinx.coroutines.BuildersKt;
import flow.ValueFlow;
import guide.FloatUpdater;
import app.iap2.LuckySpinStage;
import app.iap2.PurchaseOffer;
import app.iap2.SessionMode;
import screens.ScreenController;
import strings.ByteStrings;
import app.workout7.AppUtilities;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideResultActivityV2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

public final class i0_2 extends OnBackPressedCallback {

    public i0_2(final Object owner, final int kind) {
        super(true);
        this.kind = kind;
        this.target = owner;
    }

    public final int kind;
    public final Object target;


    public i0_2(int i, Object obj, boolean z) {
        super(false);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a() {
        String text = "";
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((BackPressHandler) target).invoke(this);
                return;
            case 1:
                FragmentManager fm = (FragmentManager) target;
                fm.E(true);
                if (fm.h.a) {
                    fm.U(-1, 0, null);
                } else {
                    fm.g.c();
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
                if (activity.isVariant) {
                    text2 = "";
                } else {
                    text = "";
                    text2 = "";
                }
                String[] parts = {c_2.o(text, text2)};
                AppUtilities.report(activity, eventName, ArrayUtils.join(c_2.o("", ""), 62, parts));
                activity.close();
                return;
            }
            case 5: {
                int requestCode = IAPActivityV2.requestCode;
                IAPActivityV2 activity = (IAPActivityV2) target;
                LuckySpinStage value = (LuckySpinStage) ((ValueFlow) activity.getViewModel().uiState.flow).getValue();
                // Back press is only reported while no purchase flow is in progress
                if (!value.loading && value.sessionMode == SessionMode.DEFAULT
                        && value.offer == PurchaseOffer.DEFAULT && !value.closing) {
                    String eventName = c_2.o("", "");
                    String text2;
                    if (activity.isVariant) {
                        text2 = "";
                    } else {
                        text = "";
                        text2 = "";
                    }
                    String[] parts = {c_2.o(text, text2)};
                    AppUtilities.report(activity, eventName, ArrayUtils.join(c_2.o("", ""), 62, parts));
                    activity.close();
                }
                return;
            }
            case 6: {
                int requestCode = IapActivityV3.requestCode;
                ((IapActivityV3) target).handleBack();
                return;
            }
            case 7: {
                int requestCode = DisInstructionActivity.requestCode;
                ((DisInstructionActivity) target).finish();
                return;
            }
            default: {
                ByteStrings config = GuideResultActivityV2.SHARED_CONFIG;
                GuideResultActivityV2 activity = (GuideResultActivityV2) target;
                BuildersKt.launch(c1_2.h(activity), null, new FloatUpdater(activity, null), 3);
                return;
            }
        }
    }
}

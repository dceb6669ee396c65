/*
 * Runs one of three actions on the owning SettingsFragment, chosen by variant. Variant 0
 * dispatches ErrorState to the fragment's view model and returns Unit. Variant 1 returns the
 * container_view found under e0(). Any other variant returns a new UpgradeDialogHelper built from
 * d0().
 */
package actioninfo;

import app.prefs3.ErrorState;
import app.workout4.UpgradeDialogHelper;
import com.cytevex.widget.setting.view.ContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class SettingsAction implements Function0 {
    public final int variant;
    public final SettingsFragment owner;

    public SettingsAction(SettingsFragment settingsFragment, int i) {
        this.variant = i;
        this.owner = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsFragment settingsFragment = this.owner;
        switch (this.variant) {
            case 0: {
                int code = SettingsFragment.DEFAULT_CODE;
                settingsFragment.getViewModel().dispatch(ErrorState.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                int code = SettingsFragment.DEFAULT_CODE;
                // findViewById returns null when no view has this id; a view of another type makes
                // the cast throw ClassCastException.
                return (ContainerView) settingsFragment.e0().findViewById(R.id.container_view);
            }
            default: {
                int code = SettingsFragment.DEFAULT_CODE;
                return new UpgradeDialogHelper(settingsFragment.d0());
            }
        }
    }
}

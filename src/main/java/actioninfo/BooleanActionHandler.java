/*
 * Adapts a Function1 callback to the owning SettingsFragment: it casts its argument to Boolean and
 * then has the fragment rebuild its settings list, returning Unit for either variant.
 */
package actioninfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanActionHandler implements Function1 {
    public final int variant;
    public final SettingsFragment owner;

    public BooleanActionHandler(SettingsFragment settingsFragment, int i) {
        this.variant = i;
        this.owner = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SettingsFragment settingsFragment = this.owner;
        int variant = this.variant;
        ((Boolean) obj).getClass();
        int code = SettingsFragment.DEFAULT_CODE;
        switch (variant) {
            case 0:
                settingsFragment.buildSettingsList();
                return Unit.INSTANCE;
            default:
                settingsFragment.buildSettingsList();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Turns one callback value into a launched coroutine that saves it, with the coroutine chosen by
 * the kind fixed at construction. Every launch goes on the stored ActionHandler scope and is not
 * awaited. Kind 3 is the only branch that reads an Integer. All other kinds read a Boolean, and
 * the call returns Unit once the job is launched.
 */
package app.debug;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import scope.ActionHandler;

public final class BooleanLaunchAction implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 20 each have their own coroutine, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Scope passed to BuildersKt.launch in every branch.
     */
    public final ActionHandler scope;

    public BooleanLaunchAction(int kind, ActionHandler scope) {
        this.kind = kind;
        this.scope = scope;
    }

    public final Object invoke(Object p1) {
        // kind 3 receives an Integer instead of a Boolean
        boolean enabled = this.kind != 3 && ((Boolean) p1).booleanValue();
        switch (this.kind) {
            case 0:
                // Each branch passes null as the second argument, a null completion to the
                // coroutine constructor and 3 as the last argument, in the same pattern at every
                // site.
                BuildersKt.launch(this.scope, null, new SaveSetting14(enabled, null), 3);
                break;
            case 1:
                BuildersKt.launch(this.scope, null, new FlagSaveCoroutineC(enabled, null), 3);
                break;
            case 2:
                BuildersKt.launch(this.scope, null, new SetDebugFlagCoroutine(enabled, null), 3);
                break;
            case 3:
                // The value is read as an Integer here: for example, invoke(5) on kind 3 launches
                // SetIntSettingCoroutine with 5, while enabled stays false and goes unused.
                BuildersKt.launch(this.scope, null, new SetIntSettingCoroutine(((Integer) p1).intValue(), null), 3);
                break;
            case 4:
                BuildersKt.launch(this.scope, null, new SetReminderFlagCoroutine(enabled, null), 3);
                break;
            case 5:
                BuildersKt.launch(this.scope, null, new SetBooleanFlagCoroutine(enabled, null), 3);
                break;
            case 6:
                BuildersKt.launch(this.scope, null, new FlagSaveCoroutineA(enabled, null), 3);
                break;
            case 7:
                BuildersKt.launch(this.scope, null, new FlagSaveCoroutineB(enabled, null), 3);
                break;
            case 8:
                BuildersKt.launch(this.scope, null, new FlagSaveCoroutineD(enabled, null), 3);
                break;
            case 9:
                BuildersKt.launch(this.scope, null, new FlagSaveCoroutineE(enabled, null), 3);
                break;
            case 10:
                BuildersKt.launch(this.scope, null, new FlagSaveCoroutineF(enabled, null), 3);
                break;
            case 11:
                BuildersKt.launch(this.scope, null, new PreferenceSaveCoroutine(enabled, null), 3);
                break;
            case 12:
                BuildersKt.launch(this.scope, null, new SaveSetting21(enabled, null), 3);
                break;
            case 13:
                BuildersKt.launch(this.scope, null, new UpdateFlagCoroutine(enabled, null), 3);
                break;
            case 14:
                BuildersKt.launch(this.scope, null, new SaveSetting22(enabled, null), 3);
                break;
            case 15:
                BuildersKt.launch(this.scope, null, new SaveSetting23(enabled, null), 3);
                break;
            case 16:
                BuildersKt.launch(this.scope, null, new StoreFlagJobA(enabled, null), 3);
                break;
            case 17:
                BuildersKt.launch(this.scope, null, new StoreFlagJobB(enabled, null), 3);
                break;
            case 18:
                BuildersKt.launch(this.scope, null, new StoreFlagJobC(enabled, null), 3);
                break;
            case 19:
                BuildersKt.launch(this.scope, null, new StoreFlagJobD(enabled, null), 3);
                break;
            case 20:
                BuildersKt.launch(this.scope, null, new StoreFlagJobE(enabled, null), 3);
                break;
            default:
                BuildersKt.launch(this.scope, null, new SetNotifyFlagCoroutine(enabled, null), 3);
                break;
        }
        // Unit is returned whichever branch ran, so callers get no job handle and cannot wait for
        // the save.
        return Unit.INSTANCE;
    }
}

package action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the rate dialog's owner runs once the user is done with it ([action] may be null). */
public final class ActionWrapper {
    public final int kind;
    public final Object owner;
    public final Function0<Unit> action;

    public ActionWrapper(int kind, Object owner, Function0<Unit> action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }
}

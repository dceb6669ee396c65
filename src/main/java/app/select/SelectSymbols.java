/*
 * Defines the default select mode and shared marker objects for select state and results. Each
 * marker is its own NamedSymbol instance, so an identity comparison tells them apart.
 */
package app.select;

import app.concurrent.NamedSymbol;

public abstract class SelectSymbols {

    public static final SelectMode defaultMode;
    public static final NamedSymbol stateReg;
    public static final NamedSymbol stateCompleted;
    public static final NamedSymbol stateCancelled;
    public static final NamedSymbol noResult;

    static {
        defaultMode = SelectMode.DEFAULT;
        stateReg = new NamedSymbol("STATE_REG", 0);
        stateCompleted = new NamedSymbol("STATE_COMPLETED", 0);
        stateCancelled = new NamedSymbol("STATE_CANCELLED", 0);
        noResult = new NamedSymbol("NO_RESULT", 0);
        paramClause0 = new NamedSymbol("PARAM_CLAUSE_0", 0);
    }

    /**
     * Assigned in the static block above; Java allows a static block to assign a static field
     * declared later, as long as the block does not read it.
     */
    public static final NamedSymbol paramClause0;

}
